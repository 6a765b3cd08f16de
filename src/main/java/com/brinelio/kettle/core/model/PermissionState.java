package com.brinelio.kettle.core.model;

/**
 * Permission state
 *
 * Permission states for certain device services, each with a numeric code.
 */
public enum PermissionState {
    /**
     * Codes are grouped by hundreds: 1xx location, 2xx Wi-Fi, 3xx Bluetooth, 4xx activity
     * recognition.
     */
    LocationUndetermined(100),
    LocationDenied(101),
    LocationWhenInUse(102),
    LocationAlways(103),
    WifiPermitted(200),
    BluetoothPermitted(300),
    ActivityRecognitionPermitted(400);

    private final int code;

    PermissionState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
