/*
 * Offers two separate duplicate checks for scan results, plus helpers that switch the beacon scan
 * cycle between normal and priority timing. isNewPacket keeps a set of MAC-plus-scan-record
 * buffers until clearSeen empties it. isDuplicate uses a cache keyed by MAC address whose entries
 * expire after the configured duplicate period.
 */
package com.brinelio.kettle.core.observer

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.google.common.cache.RemovalListener
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.BeaconScanManager
import com.brinelio.kettle.core.manager.ConfigManager
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class PacketDeduplicator {
    private val seenPackets = HashSet<ByteBuffer>()
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private lateinit var detectedPackets: Cache<String, Long>

    init {
        // ceil(180 * 0.05) is 9, so cleanUp runs every 9 seconds and removes expired entries even
        // without reads or writes; the initial delay lets the cache below be assigned before the
        // task first reads it.
        scheduler.scheduleAtFixedRate(
            { detectedPackets.cleanUp() },
            ceil(180 * 0.05).toLong(),
            ceil(180 * 0.05).toLong(),
            TimeUnit.SECONDS
        )
        detectedPackets =
            CacheBuilder.newBuilder()
            .maximumSize(500)
            .expireAfterWrite(ConfigManager.get().configuration.beacon.default.duplicatePeriodMillis, TimeUnit.MILLISECONDS)
            .removalListener(RemovalListener<String, Long> { })
            .softValues()
            .build<String, Long>()
    }

    @Synchronized
    fun clearSeen() {
        seenPackets.clear()
    }

    private fun lowerScanFrequency() {
        if (detectedPackets.getIfPresent("lowerFreq") == null) {
            KettleLogger.warn("DPD", "Lowering scan frequency")
            BeaconScanManager.get().startScanCycle(
                scanPeriod = ConfigManager.get().configuration.beacon.scanPeriodMillis,
                betweenScan = ConfigManager.get().configuration.beacon.scanBetweenPeriodMillis,
            )
        }
    }

    private fun raiseScanFrequency() {
        // Priority timing applies only when the cache is empty, meaning isDuplicate recorded no
        // address within the duplicate period.
        if (detectedPackets.size() == 0L) {
            KettleLogger.warn("DPD", "Raising scan frequency")
            BeaconScanManager.get().startScanCycle(
                scanPeriod = ConfigManager.get().configuration.beacon.priorityScanPeriodMillis,
                betweenScan = ConfigManager.get().configuration.beacon.priorityScanBetweenPeriodMillis
            )
        }
    }

    @Synchronized
    fun isNewPacket(bluetoothScanResult: ScanPacket) : Boolean {
        val macByteArray = bluetoothScanResult.device.address.toByteArray(Charsets.UTF_8)
        val manufacturerByteArray = bluetoothScanResult.scanRecord.bytes

        // Rewind puts the position back to zero, since ByteBuffer equality and hashing use only
        // the bytes from position to limit; two identical packets therefore give equal keys.
        val bytes = ByteBuffer.allocate(macByteArray.size + manufacturerByteArray.size);
        bytes.put(macByteArray)
        bytes.put(manufacturerByteArray)
        bytes.rewind()

        // Once 1000 packets are stored, only look up without adding new ones
        return if (seenPackets.size == 1000) {
            !seenPackets.contains(bytes)
        } else {
            seenPackets.add(bytes)
        }
    }

    fun isDuplicate(bluetoothScanResult: ScanPacket) : Boolean {
        // The first call for an address stores it and reports false, and later calls within the
        // period report true. Reads do not refresh the entry, so expiry counts from that first
        // write.
        val cached = detectedPackets.getIfPresent(bluetoothScanResult.device.address)
        return if (cached == null) {
            detectedPackets.put(bluetoothScanResult.device.address, 0)
            false
        } else {
            true
        }
    }

    companion object
}
