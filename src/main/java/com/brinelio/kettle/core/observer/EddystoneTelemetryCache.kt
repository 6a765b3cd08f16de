/*
 * Keeps recent temperature packets keyed by MAC address so one can be found for an iBeacon packet
 * or a raw scan result from the same device. The cache holds at most 200 entries and drops each
 * one five minutes after it was written. Values are soft references, so a lookup can miss before
 * expiry under memory pressure.
 */
package com.brinelio.kettle.core.observer

import android.content.Context
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.brinelio.kettle.core.bluetooth.packet.ScanPacket
import com.brinelio.kettle.core.bluetooth.packet.packets.IBeaconPacket
import com.brinelio.kettle.core.bluetooth.packet.packets.TemperaturePacket
import com.brinelio.kettle.core.util.SingletonHolder
import java.util.concurrent.TimeUnit

class EddystoneTelemetryCache private constructor(context: Context) {
    private val cache: Cache<String, TemperaturePacket> =
        CacheBuilder.newBuilder()
        .maximumSize(200)
        .expireAfterWrite(5, TimeUnit.MINUTES)
        .softValues()
        .build<String, TemperaturePacket>()

    companion object
    : SingletonHolder<EddystoneTelemetryCache>({ EddystoneTelemetryCache(it) })

    fun getCachedTelemetry(beaconPacket: IBeaconPacket): TemperaturePacket? {
        return cache.getIfPresent(beaconPacket.macAddress)
    }

    fun cachePacket(eddystoneTelemetryPacket: TemperaturePacket) {
        cache.put(eddystoneTelemetryPacket.macAddress, eddystoneTelemetryPacket)
    }

    fun hasCachedTelemetry(bluetoothScanResult: ScanPacket): Boolean {
        return cache.getIfPresent(bluetoothScanResult.device.address) !== null
    }
}
