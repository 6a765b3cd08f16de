/*
 * Reacts to two kinds of broadcasts. When the adapter state changes, it restarts beacon scanning
 * once Bluetooth turns on and Bluetooth consent is enabled. Any other intent is treated as a
 * background BLE scan delivery, and each of its results is converted to a packet and passed to
 * BeaconScanManager.
 */
package com.brinelio.kettle.core.bluetooth.broadcast

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.util.extension.toBluetoothPacket

class BeaconBroadcastReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent?) {
		if (context == null || intent == null) return

		if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
			if (ConsentType.BLUETOOTH.isEnabled) {
				val state = intent.getIntExtra(
					BluetoothAdapter.EXTRA_STATE,
					-1
				)

				if (state == BluetoothAdapter.STATE_ON) {
					BeaconScanManager.get().startScanning()
				}
			}
			return
		}

		// otherwise assume this is a scan result
		val type = intent.getIntExtra(
			BluetoothLeScanner.EXTRA_CALLBACK_TYPE,
			-1,
		)

		// Without a callback type the intent is not a scan delivery, so it is dropped.
		if (type == -1) return

		val errorCode = intent.getIntExtra(
			BluetoothLeScanner.EXTRA_ERROR_CODE,
			-1,
		)
		// A reported error is only logged, and any result list is still read.
		if (errorCode != -1) {
			KettleLogger.info(TAG, "Passive background scan failed with error code: $errorCode")
		}

		val scans = intent.getParcelableArrayListExtra<ScanResult>(
			BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT
		) ?: emptyList()

		if (scans.isEmpty()) return

		for (result in scans) {
			BeaconScanManager.get().onPacketReceived(result.toBluetoothPacket())
		}
	}

	companion object {
		private const val TAG = "SBR"
	}
}
