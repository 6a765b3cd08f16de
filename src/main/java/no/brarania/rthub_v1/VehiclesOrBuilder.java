/*
 * Extends MessageLiteOrBuilder without declaring any members of its own.
 */
package no.brarania.rthub_v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VehiclesOrBuilder extends
        MessageLiteOrBuilder {
}
