/*
 * Builds the iBeacon scan filter and extracts major and minor identifiers from raw scan records.
 * The filter and the parser assume the same manufacturer-data layout: two prefix bytes, sixteen
 * UUID bytes, then a two-byte major and a two-byte minor.
 */
package dalravio.mobile_sdk.beacons

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.util.SparseArray

import androidx.core.util.valueIterator

import java.util.UUID

import kotlin.sequences.asSequence

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

import dalravio.libs.io_utils.toByteArray
import dalravio.libs.io_utils.toHex

private const val TAG = "BeaconConfig"

/**
 * Filter on Apple manufacturer data with the iBeacon prefix and the given proximity UUID.
 */
public fun createIBeaconFilter(uuid: UUID): ScanFilter {
    val data = ByteArray(18)
    data[0] = 2
    data[1] = 21
    // Copies all 16 UUID bytes into positions 2 through 17.
    uuid.toByteArray().copyInto(data, 2, 0, 16)
    // An all-0xFF mask means every one of the 18 bytes must match exactly: both prefix bytes and
    // the whole UUID.
    val mask = ByteArray(18)
    for (i in mask.indices) {
        mask[i] = 0xFF.toByte()
    }
    return ScanFilter.Builder().setManufacturerData(76, data, mask).build()
}

/**
 * Uses the first manufacturer-data entry of at least 22 bytes and does not check its UUID. Bytes
 * 18–19 give the major and 20–21 the minor. It is null when there is no manufacturer data or no
 * entry is long enough.
 */
public val ScanRecord.asAppleBeacon: AppleBeaconIdentifier?
    get() {
        return manufacturerSpecificData?.let { manufacturerData ->
            val data = manufacturerData.valueIterator().asSequence().find {
                it.size >= 22
            }
            if (data != null) {
                val major = data.copyOfRange(18, 20)
                val minor = data.copyOfRange(20, 22)
                AppleBeaconIdentifier(
                    major = major.fromUint16(),
                    minor = minor.fromUint16()
                )
            } else {
                null
            }
        }

    }

private val SparseArray<ByteArray>.debugDescription
    get() = valueIterator().asSequence().joinToString(", ") {
        "ByteArray(size=${it.size}, content=${it.toHex()})"
    }

internal fun ByteArray.fromUint16(): Int {
    require(size == 2) {
        "fromUint16 requires ByteArray length 2, was $size"
    }
    // Big-endian unsigned read: toUByte avoids sign extension, so [0x01, 0x02] gives 1*256+2 = 258
    // and [0xFF, 0xFF] gives 65535 rather than a negative value.
    return this[0].toUByte().toInt() * 256 + this[1].toUByte().toInt()
}
