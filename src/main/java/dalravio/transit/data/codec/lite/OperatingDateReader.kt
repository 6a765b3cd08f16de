/*
 * Converts raw snapshot values into model types: a 16-byte polyline hash becomes a hex polyline
 * id, and an integer mode code becomes a transport mode. A null result from either function marks
 * a value the journey reader cannot use.
 */
package dalravio.transit.data.codec.lite

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.libs.io_utils.toHex

/**
 * Requires exactly 16 bytes, which toHex turns into 32 characters. One reserved hex value maps to
 * null, and readServiceJourney drops such journeys.
 */
fun JourneyPolylineId(bytes: ByteArray): JourneyPolylineId? {
    require(bytes.size == 16) {
        "Unexpected md5 byte length: ${bytes.size}"
    }
    val result = bytes.toHex()

    require(result.length == 32) {
        "Bad polyline length: ${result.length} for $result"
    }
    if (result == "00000000000000000000000000000000") {
        return null
    }
    return JourneyPolylineId(result)
}

/**
 * Code 0 maps to null without a log. Unknown codes log a warning and also give null, which the !!
 * in readServiceJourney turns into an exception.
 */
fun Int.toTransportMode() = when(this) {
    0 -> null
    2 -> VehicleTransportMode.Bus
    4 -> VehicleTransportMode.Water
    7 -> VehicleTransportMode.Rail
    else -> {
        LOG.log(Level.WARNING, TAG) { "Unexpected transport mode: $this" }
        null
    }
}

private const val TAG = "OperatingDateReader"
