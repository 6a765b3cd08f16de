package com.brinelio.kettle.core.model;

/**
 * Service States
 *
 * Enabled/disabled states for certain device services, each with a numeric code.
 */
public enum ServiceState {
    /**
     * The hundreds digit names the service; the last digit is 0 for disabled and 1 for enabled.
     */
    LocationDisabled(100),
    LocationEnabled(101),
    BluetoothDisabled(200),
    BluetoothEnabled(201),
    WifiDisabled(300),
    WifiEnabled(301);

    private final int code;

    ServiceState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
