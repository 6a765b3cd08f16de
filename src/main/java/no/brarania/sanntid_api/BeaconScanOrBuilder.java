package no.brarania.sanntid_api;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by BeaconScan and its Builder; the Builder hands out an unmodifiable list, so
 * beacons change only through Builder methods.
 */
public interface BeaconScanOrBuilder extends
        // @@protoc_insertion_point(interface_extends:BeaconScan)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    List<BluetoothBeacon> getBeaconsList();

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    BluetoothBeacon getBeacons(int index);

    /**
     * <pre>
     *  Scan results
     * </pre>
     * <p>
     * repeated .BluetoothBeacon beacons = 1;
     */
    int getBeaconsCount();
}
