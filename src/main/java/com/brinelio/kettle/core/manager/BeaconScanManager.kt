package com.brinelio.kettle.core.manager

import android.content.Context
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.bluetooth.packet.packets.IBeaconPacket
import com.brinelio.kettle.core.bluetooth.packet.parser.IBeaconParser
import com.brinelio.kettle.core.bluetooth.packet.parser.ServiceDataParser
import com.brinelio.kettle.core.bluetooth.packet.recognizer.EddystoneRecognizer
import com.brinelio.kettle.core.bluetooth.packet.recognizer.IBeaconRecognizer
import com.brinelio.kettle.core.bluetooth.scanner.BleScannerFactory
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.observer.BackgroundModeObserver
import com.brinelio.kettle.core.observer.EddystoneTelemetryCache
import com.brinelio.kettle.core.observer.ElapsedTimeTracker
import com.brinelio.kettle.core.observer.MmiEventProcessor
import com.brinelio.kettle.core.observer.PacketDeduplicator
import com.brinelio.kettle.core.util.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BeaconScanManager private constructor(
    private val context: Context
) {
    companion object : SingletonHolder<BeaconScanManager>(::BeaconScanManager)

    // == Properties & Dependencies
    private val scanner by lazy { BleScannerFactory().createScanner() }

    // === Packet parsing dependencies
    private val tlmRecognizer by lazy { IBeaconRecognizer() }
    private val tlmParser by lazy { IBeaconParser() }

    private val beaconRecognizer by lazy { EddystoneRecognizer() }
    private val beaconParser by lazy { ServiceDataParser() }

    // === Observers
    private val packetObserver by lazy { PacketDeduplicator() }
    private val scanObserver by lazy { MmiEventProcessor() }

    // === Scanning state
    @Volatile
    private var scanningActive = false
    private var modeListenerAdded = false

    // == Methods
    // region Methods
    private fun publishBeaconPacket(packet: IBeaconPacket) {
        DatabaseManager.get().saveBeaconPacket(packet)
    }

    fun startScanCycle(scanPeriod: Long, betweenScan: Long) {
        // Foreground state is read only when a cycle starts, which is why a mode change starts a
        // new cycle.
        val inForeground = BackgroundModeObserver.get().isForeground()


        // Start the scan
        scanner.scan(scanPeriod, betweenScan, inForeground)
    }

    fun onPacketReceived(bluetoothScanResult: ScanPacket) {
        // Each packet gets its own IO coroutine and this call returns at once, so packets are not
        // handled in arrival order.
        CoroutineScope(Dispatchers.IO).launch {
            // Handle iBeacon
            val isTlm = tlmRecognizer.matches(bluetoothScanResult)
            // This branch always ends with a return, so a packet matching both recognizers never
            // reaches the Eddystone branch.
            if (isTlm) {
                // MMI processing, only when enabled in the configuration
                if (ConfigManager.get().configuration.mmi.enabled) {
                    // Runs before the duplicate check, so MMI processing also sees packets that
                    // are dropped later.
                    scanObserver.onScanResult(bluetoothScanResult)
                }

                // Update elapsed time
                ElapsedTimeTracker.get().updateTimestamp()

                // While no scan is running, check whether the packet is distinct in this cycle
                if (!scanner.isScanning()) {
                    // Duplicate check: packet in this cycle
                    val isDistinctPacket = packetObserver.isNewPacket(bluetoothScanResult)

                    // If it is not a distinct packet in this cycle, restart scanning
                    if (!isDistinctPacket) {
                        KettleLogger.info("BSM", "Non-distinct packets detected in a single scan. Restarting scans unnecessary")
                        scanner.restart(true)
                    }
                }

                // A duplicate is dropped before parsing, so it is never saved. A null parse result
                // is dropped without logging.
                if (packetObserver.isDuplicate(bluetoothScanResult)) {
                    KettleLogger.warn("BSM", "Ignoring duplicate packet")
                    return@launch
                }

                // Parse beacon packet
                val packet = tlmParser.parse(bluetoothScanResult) ?: return@launch

                // Publish the beacon packet
                KettleLogger.warn("BSM", "Discovered beacon packet for ${packet.macAddress}")
                publishBeaconPacket(packet)
                return@launch
            }

            // Handle Eddystone
            val isBeacon = beaconRecognizer.matches(bluetoothScanResult)
            if (isBeacon) {
                // EddystoneTLMPacket caching
                if (EddystoneTelemetryCache.get().hasCachedTelemetry(bluetoothScanResult)) return@launch
                // Parse TLM packet
                val packet = beaconParser.parse(bluetoothScanResult) ?: return@launch
                KettleLogger.warn("BSM", "Discovered TLM packet for ${packet.macAddress}")
                EddystoneTelemetryCache.get().cachePacket(packet)
            }
        }
    }

    /**
     * Start a priority scan (only if Bluetooth consent is enabled).
     */
    fun startPriorityScan() {
        // Without Bluetooth consent nothing happens, not even the timestamp update.
        if (ConsentType.BLUETOOTH.isEnabled) {
            ElapsedTimeTracker.get().updateTimestamp()
            startScanCycle(
                ConfigManager.get().configuration.beacon.priorityScanPeriodMillis,
                ConfigManager.get().configuration.beacon.priorityScanBetweenPeriodMillis
            )
        }
    }

    /**
     * Clear all seen packets from the observer's deduplication set.
     */
    fun clearPackets() {
        // After clearing, packets seen before are treated as new again.
        packetObserver.clearSeen()
    }

    // == Start Scanning
    fun startScanning() {
        scanningActive = true
        // Restart the scan cycle when the background mode changes
        if (!modeListenerAdded) {
            modeListenerAdded = true
            BackgroundModeObserver.get().addListener {
                // A mode change restarts with the regular periods, whatever periods the last cycle
                // used. The listener is added once and only acts while scanning is active.
                if (scanningActive) {
                    startScanCycle(
                        ConfigManager.get().configuration.beacon.scanPeriodMillis,
                        ConfigManager.get().configuration.beacon.scanBetweenPeriodMillis
                    )
                }
            }
        }

        KettleLogger.debug("BSM", "Starting bluetooth scan")
        // The cycle is set up before scanner.start is called.
        startScanCycle(
            ConfigManager.get().configuration.beacon.scanPeriodMillis,
            ConfigManager.get().configuration.beacon.scanBetweenPeriodMillis
        )

        // Start the scanner
        scanner.start(context)
    }

    fun stopScanning() {
        KettleLogger.debug("BSM", "Stopping bluetooth scan")
        scanningActive = false
        scanner.stop(context)
    }
    // endregion
}
