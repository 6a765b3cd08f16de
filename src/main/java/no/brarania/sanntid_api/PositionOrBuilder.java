package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Position and Position.Builder, so fields can be read from either.
 * provider has two getters: getProviderValue returns the raw stored number, while getProvider maps
 * a number with no constant to UNRECOGNIZED.
 */
public interface PositionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>double latitude = 1;</code>
     */
    double getLatitude();

    /**
     * <code>double longitude = 2;</code>
     */
    double getLongitude();

    /**
     * <code>double accuracy = 3;</code>
     */
    double getAccuracy();

    /**
     * <code>double speed = 4;</code>
     */
    double getSpeed();

    /**
     * <code>double speedAccuracy = 5;</code>
     */
    double getSpeedAccuracy();

    /**
     * <code>double altitude = 6;</code>
     */
    double getAltitude();

    /**
     * <code>uint32 heading = 7;</code>
     */
    int getHeading();

    /**
     * <code>bool isMock = 8;</code>
     */
    boolean getIsMock();

    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    int getProviderValue();
    /**
     * <code>.Position.AndroidLocationProvider provider = 9;</code>
     */
    Position.AndroidLocationProvider getProvider();

    /**
     * <code>string providerFallback = 10;</code>
     */
    String getProviderFallback();
    /**
     * <code>string providerFallback = 10;</code>
     */
    ByteString
    getProviderFallbackBytes();
}
