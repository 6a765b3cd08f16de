/*
 * Getters shared by BeaconMonitorState messages and their builders.
 */
package no.brarania.sanntid_api;

public interface BeaconMonitorStateOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getMajor();

    int getMinor();

    int getStateValue();
    /**
     * Unknown numbers map to UNRECOGNIZED; getStateValue keeps them.
     */
    BeaconMonitorState.CLRegionState getState();

    com.google.protobuf.ByteString getUuid();
}
