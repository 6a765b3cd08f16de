/*
 * Names the two feeds a vehicle snapshot can come from and turns proto numbers into them. Unknown
 * numbers fall back to SIGNALR.
 */
package no.brarania.dalravio.transit_data.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

enum class VehicleSnapshotSource {
    SIGNALR,
    GRPC,
    ;

    companion object {
        /**
         * Fixed UTC instant that getVehicleSnapshotsFillingInGaps compares range starts against;
         * ranges starting at or after it read GRPC only.
         */
        internal val SIGNALR_SHUTOFF_TIME = LocalDateTime(2023, 8, 1, 0, 0, 0).toInstant(TimeZone.UTC)

        fun fromProtoNumber(number: Int): VehicleSnapshotSource {
            return when (number) {
                0 -> SIGNALR
                1 -> GRPC
                else -> {
                    // The assertion is recorded only in debug binaries, but every build returns
                    // SIGNALR, so fromProtoNumber(5) gives SIGNALR.
                    if (PlatformsCompat.isDebugBinary()) {
                        recordAssertFailure("debugError", "Unknown VehicleSnapshotSource: $number")
                    }
                    return SIGNALR
                }
            }
        }
    }
}
