package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import no.brarania.sanntid_api.TransportMode;

/**
 * Read-only view implemented by both LiteJourneyTemplate and its Builder, so callers can read
 * fields without building. Unset strings read as "". getTransportMode gives UNRECOGNIZED for
 * numbers TransportMode lacks, while getTransportModeValue keeps the raw number.
 */
public interface LiteJourneyTemplateOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string lineId = 1;</code>
     * @return The lineId.
     */
    String getLineId();
    /**
     * <code>string lineId = 1;</code>
     * @return The bytes for lineId.
     */
    ByteString
    getLineIdBytes();

    /**
     * <code>string linePublicCode = 2;</code>
     * @return The linePublicCode.
     */
    String getLinePublicCode();
    /**
     * <code>string linePublicCode = 2;</code>
     * @return The bytes for linePublicCode.
     */
    ByteString
    getLinePublicCodeBytes();

    /**
     * <code>TransportMode transportMode = 3;</code>
     * @return The enum numeric value on the wire for transportMode.
     */
    int getTransportModeValue();
    /**
     * <code>TransportMode transportMode = 3;</code>
     * @return The transportMode.
     */
    TransportMode getTransportMode();

    /**
     * <code>string destination = 4;</code>
     * @return The destination.
     */
    String getDestination();
    /**
     * <code>string destination = 4;</code>
     * @return The bytes for destination.
     */
    ByteString
    getDestinationBytes();
}
