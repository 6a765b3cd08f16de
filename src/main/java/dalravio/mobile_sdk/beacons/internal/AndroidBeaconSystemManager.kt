/*
 * Implements BeaconSystemManager on the Android Bluetooth stack: it starts and stops
 * PendingIntent-based LE scans and exposes a flow of Bluetooth state and permission change
 * broadcasts. Starting and stopping both check Bluetooth permission first, then walk
 * BluetoothManager to adapter to LE scanner, returning early at the first missing piece. No
 * Bluetooth object is cached: each call fetches them again through the context.
 */
package dalravio.mobile_sdk.beacons.internal

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dalravio.mobile_sdk.DalravioPermissions
import dalravio.mobile_sdk.ext.registerReceiver
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

private const val TAG = "AndroidBeaconSystemManager"

class AndroidBeaconSystemManager(
    private val context: Context
) : BeaconSystemManager {

    /**
     * The getter runs on every access; an exception from getSystemService is logged and yields
     * null, which startScanner reports as BluetoothManagerMissing and stopScanner as false.
     */
    private val mBluetoothManager: BluetoothManager?
        get() = try {
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        } catch (e: Exception) {
            Log.e(TAG, "Failed getting BluetoothManager", e)
            null
        }

    /** Emits whenever a [BluetoothAdapter.ACTION_STATE_CHANGED], [BluetoothAdapter.ACTION_SCAN_MODE_CHANGED]
     * or permission changed intent is received.
     */
    override fun receiveStateChangedEventFlow(): Flow<Unit> {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
        filter.addAction("dalravio.mobile_sdk.intent.action.PERMISSION_CHANGED")
        // Every broadcast is mapped to Unit, so collectors learn only that something changed, not
        // which action fired.
        return context.registerReceiver(filter, "BeaconInterface.receiveStateChangedEventFlow")
            .map { }
    }

    override fun startScanner(
        filters: List<ScanFilter>,
        settings: ScanSettings,
        intent: PendingIntent
    ): StartScannerResult {
        // startScanner runs this thread check before doing anything else.
        debugCheckIsMainThread()
        val missingPermission = DalravioPermissions.getMissingBluetoothPermission(context)
        if (missingPermission != null) {
            return StartScannerResult.PermissionDenied(missingPermission)
        }
        val bluetoothManager = mBluetoothManager ?: return StartScannerResult.BluetoothManagerMissing
        val bluetoothAdapter = bluetoothManager.adapter ?: return StartScannerResult.AdapterMissing
        val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner ?: return StartScannerResult.LeScannerMissing
        // A disabled adapter is reported as AdapterMissing, the same as no adapter. Because this
        // check comes after the scanner lookup, a disabled adapter with no scanner reports
        // LeScannerMissing instead.
        if (!bluetoothAdapter.isEnabled) return StartScannerResult.AdapterMissing
        val errorCode = try {
            bluetoothLeScanner.startScan(filters, settings, intent)
        } catch (e: SecurityException) {
            Logger.error(TAG, "Unexpected SecurityException starting scanner", e)
            return StartScannerResult.PermissionDenied("startScan() failed: $e")
        }
        // startScan returns an int status where 0 means success; any other value becomes Denied
        // carrying that status.
        return if (errorCode != 0)
            StartScannerResult.Denied(errorCode).also {
                Log.e(TAG, "Failed to start scanner because $it")
            }
        else
            StartScannerResult.Success
    }

    /**
     * Returns false only when a precondition fails. Unlike startScanner, it does not check whether
     * the adapter is enabled, and exceptions from stopScan are logged and still return true.
     */
    override fun stopScanner(intent: PendingIntent): Boolean {
        if (DalravioPermissions.getMissingBluetoothPermission(context) != null) {
            return false
        }
        val bluetoothManager = mBluetoothManager ?: return false
        val bluetoothAdapter = bluetoothManager.adapter ?: return false
        val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner ?: return false
        try {
            bluetoothLeScanner.stopScan(intent)
        } catch (e: SecurityException) {
            Logger.error(TAG, "Unexpected SecurityException stopping scanner", e)
        } catch (e: Exception) {
            Logger.error(TAG, "Likely OEM bug whilst calling stopScan(intent)", e)
        }
        return true
    }

}
