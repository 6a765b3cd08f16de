/*
 * Holds the region UUIDs and the Bluetooth LE scan filters built from them for beacon scanning.
 */
package dalravio.mobile_sdk.beacons

import android.bluetooth.le.ScanFilter

import java.util.UUID

internal object AltBeaconUtils {
    internal val REGION_101_UUID: UUID get() = UUID.fromString("55FF336E-DF4B-46C5-A49D-7403A537A101")
    internal val REGION_103_UUID: UUID get() = UUID.fromString("55FF336E-DF4B-46C5-A49D-7403A537A103")

    /**
     * A new list is built on each read, and it filters only on REGION_101_UUID.
     */
    val scanFilters: List<ScanFilter> get() = listOf(createIBeaconFilter(REGION_101_UUID))
}
