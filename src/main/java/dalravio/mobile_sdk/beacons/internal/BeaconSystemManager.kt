/*
 * Hides the platform calls behind one contract: start or stop a scan tied to a PendingIntent, and
 * observe Bluetooth state changes.
 */
package dalravio.mobile_sdk.beacons.internal

import android.app.PendingIntent
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.flow.Flow

interface BeaconSystemManager {
    fun receiveStateChangedEventFlow(): Flow<Unit>
    fun startScanner(filters: List<ScanFilter>, settings: ScanSettings, intent: PendingIntent): StartScannerResult
    fun stopScanner(intent: PendingIntent): Boolean
}
