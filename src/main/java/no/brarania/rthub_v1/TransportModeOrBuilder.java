/*
 * Type shared by TransportMode and its Builder; adds no members.
 */
package no.brarania.rthub_v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TransportModeOrBuilder extends
        MessageLiteOrBuilder {
}
