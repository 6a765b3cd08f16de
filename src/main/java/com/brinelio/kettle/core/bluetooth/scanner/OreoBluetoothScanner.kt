/*
 * Runs BLE scanning through a PendingIntent, so matches arrive as broadcasts to
 * BeaconBroadcastReceiver instead of a callback object. `startScan` builds an iBeacon filter for
 * one fixed UUID plus an Eddystone filter, checks the adapter, Bluetooth state, the PendingIntent
 * and the scan permission, then starts a LOW_POWER, ALL_MATCH scan. `stopScan` cancels using the
 * same PendingIntent. The LE scanner and the PendingIntent are each created lazily on first access
 * and then kept. The scanning flag changes only through `setScanning`; start and stop leave it
 * untouched.
 */
package com.brinelio.kettle.core.bluetooth.scanner

import android.Manifest
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import androidx.core.app.ActivityCompat
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.bluetooth.broadcast.BeaconBroadcastReceiver
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.util.extension.createEddystoneFilter
import com.brinelio.kettle.core.util.extension.createIBeaconFilter
import com.brinelio.kettle.core.util.extension.getBluetoothAdapter
import com.brinelio.kettle.core.util.extension.isBluetoothOn
import java.util.UUID

internal class OreoBluetoothScanner(
    private val bluetoothScanSettings: BluetoothScanSettings,
) : BluetoothScanner {
    override fun configure(delay: Long, runDuration: Long, foregroundScanningEnabled: Boolean) {
        // no-op
    }

    companion object

    private var scanningFlag: Boolean = false

    private val scanner: BluetoothLeScanner
        get() = scannerLazy.value

    /**
     * A null context returns before either lazy value is touched.
     */
    override fun stopScan(context: Context?) {
        if (context == null) {
            return
        }
        try {
            val bluetoothAdapter = context.getBluetoothAdapter()
            // Stopping needs the PendingIntent the scan was started with. If it resolved to null,
            // no scan could have been started with it.
            if (bluetoothAdapter == null || !bluetoothAdapter.isBluetoothOn() || pendingIntent == null) {
                return
            }

            scanner.stopScan(pendingIntent as PendingIntent)
        } catch (e: Exception) {
            KettleLogger.error(e, "OreoScanner", "Failed to start bluetooth scan")
        }
    }

    /**
     * Evaluated once per instance. If Bluetooth is off at first access, null is cached, and
     * startScan and stopScan keep returning early afterwards.
     */
    private val pendingIntentLazy: Lazy<PendingIntent?> =
        lazy {
            val context = KettleApi.getApplicationContext()
            val intent = Intent(context, BeaconBroadcastReceiver::class.java)
            intent.putExtra("o-scan", true)
            val adapter = KettleApi.getApplicationContext().getBluetoothAdapter()
            if (adapter != null && adapter.isBluetoothOn()) {
                // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent for this
                // receiver and refreshes its extras. FLAG_MUTABLE lets the system add scan results
                // to the intent.
                PendingIntent.getBroadcast(
                    KettleApi.getApplicationContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                null
            }
        }

    private val pendingIntent: PendingIntent? by pendingIntentLazy

    private val scannerLazy: Lazy<BluetoothLeScanner> =
        lazy {
            val bluetoothManager =
                KettleApi.getApplicationContext()
                    .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

            // No null check is made here. It first runs only when `scanner` is accessed, which
            // start and stop reach only after their adapter checks pass.
            bluetoothManager.adapter.bluetoothLeScanner
        }

    override fun startScan(context: Context?) {
        val wildcardUuid = ParcelUuid.fromString("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF")
        try {
            val scanFilters =
                listOf(
                    ScanFilter.Builder().createIBeaconFilter(UUID.fromString("55FF336E-DF4B-46C5-A49D-7403A537A108")),
                    ScanFilter.Builder().createEddystoneFilter()
                )

            // The filters are built before this check, so a null context still builds them but
            // starts nothing.
            if (context == null) {
                return
            }
            val bluetoothAdapter = context.getBluetoothAdapter()
            // Skips the scan when the adapter is missing, Bluetooth is off, no PendingIntent
            // exists, or scanning is not permitted (BLUETOOTH_SCAN from Android 12, location before).
            if (bluetoothAdapter == null || !bluetoothAdapter.isBluetoothOn() || pendingIntent == null || ActivityCompat.checkSelfPermission(
                    context,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN else Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // Settings are rebuilt on every start. With the factory's functions this means zero
            // report delay, or 1 ms for Samsung BALANCED (not used here), plus the builder's
            // default callback type.
            scanner.startScan(
                scanFilters,
                bluetoothScanSettings.toScanSettings(
                    BluetoothScanSettings.PowerMode.LOW_POWER,
                    BluetoothScanSettings.CallbackMode.ALL_MATCH
                ),
                this.pendingIntent!!
            )
        } catch (e: Exception) {
            // Any exception, including a SecurityException, is logged and swallowed, so the caller
            // sees no failure apart from the log.
            KettleLogger.error(e, "OreoScanner", "Failed to start bluetooth scan")
        }
    }

    override fun isScanning(): Boolean = scanningFlag

    override fun setScanning(scanning: Boolean) {
        this.scanningFlag = scanning
    }
}
