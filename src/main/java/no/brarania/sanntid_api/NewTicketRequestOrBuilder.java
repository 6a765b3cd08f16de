/*
 * Read-only accessors shared by the new-ticket request message and its builder, so code can read
 * either one the same way.
 */
package no.brarania.sanntid_api;

public interface NewTicketRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDevice();

    /**
     * When unset this yields the default Device rather than null, so hasDevice is what tells the
     * cases apart.
     */
    Device getDevice();

    int getBatteryLevelPercentage();

    boolean hasSimulatedCreatedTime();

    Timestamp getSimulatedCreatedTime();

    boolean hasPhoneTime();

    Timestamp getPhoneTime();

    long getPhoneClockErrorMillis();

    boolean getAutomaticPurchase();

    boolean getHjhEnabled();

    boolean getHjhEnabledSupported();
}
