/*
 * Marker interface that extends MessageLiteOrBuilder and declares no accessors.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PriceEstimateOrBuilder extends
        MessageLiteOrBuilder {
}
