/*
 * Getters shared by BatteryLevel messages and their builders.
 */
package no.brarania.sanntid_api;

public interface BatteryLevelOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getPercentageLevel();

    boolean getPowerSaverMode();

    int getLocationMode();

    int getPowerValue();
    /**
     * Stored numbers outside the enum yield UNRECOGNIZED.
     */
    BatteryLevel.PowerMode getPower();
}
