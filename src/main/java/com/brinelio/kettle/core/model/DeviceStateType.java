package com.brinelio.kettle.core.model;

/**
 * Device state type
 *
 * Types of device service and permission states.
 */
public enum DeviceStateType {
    /**
     * The first four constants are service states; the last four are permissions.
     */
    LocationState,
    BluetoothState,
    WifiState,
    ActivityState,
    LocationPermission,
    WifiPermission,
    BluetoothPermission,
    ActivityRecognitionPermission
}
