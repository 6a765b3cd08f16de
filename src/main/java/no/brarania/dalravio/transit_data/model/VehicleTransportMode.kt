/*
 * Lists vehicle transport modes, each carrying an integer that matches the proto number
 * fromProtoNumber maps back to it.
 */
package no.brarania.dalravio.transit_data.model

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

enum class VehicleTransportMode(val sanntidOrdinal: Int) {
    Bus(2),
    Rail(7),
    Water(4),
    ;

    companion object {
        fun fromProtoNumber(number: Int): VehicleTransportMode? {
            return when (number) {
                // Zero means no mode and returns null silently. Any other unmatched number, such
                // as 3, is reported in debug binaries and also yields null.
                0 -> null
                2 -> Bus
                7 -> Rail
                4 -> Water
                else -> {
                    if (PlatformsCompat.isDebugBinary()) {
                        recordAssertFailure("debugRequire", "Invalid VehicleTransportMode proto number: $number")
                    }
                    null
                }
            }
        }
    }
}
