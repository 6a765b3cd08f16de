/*
 * Holds one vehicle position reading behind the VehiclePosition interface and checks it on
 * construction, in debug builds only. The checks report problems through recordAssertFailure
 * rather than throwing. They also split vehicle ids: a rail position must have an id inside a
 * reserved range and no journey id, and every other mode must stay outside that range. A one-time
 * warning covers positions that have a journey id but no line code.
 */
package no.brarania.dalravio.transit_data

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

public class VehiclePositionImpl(
    public override val vehicleId: Int,
    public override val journeyId: JourneyId?,
    public override val linePublicCode: String?,
    public override val destination: String?,
    public override val transportMode: VehicleTransportMode,
    public override val signalrDataEnriched: Int,
    public override val grpcPositionSource: Int,
    public override val grpcPositionType: Int,
    public override val recordedTime: Instant,
    public override val latitude: Float,
    public override val longitude: Float,
) : VehiclePosition {
    init {
        if (PlatformsCompat.isDebugBinary()) {
            // This runs after all constructor properties are assigned, so every field the check
            // reads is already set.
            debugCheckValid(this)
        }
    }

    public override fun toString(): String {
        return if (PlatformsCompat.isDebugBinary()) {
            "VehiclePosition($vehicleId, $linePublicCode, $journeyId, ($latitude, $longitude), ${transportMode.name}, $recordedTime, ${grpcPositionSource}/${grpcPositionType}/$signalrDataEnriched)"
        } else {
            // Release builds fall back to the default Any.toString, so no position or line details
            // appear in the text.
            super.toString()
        }
    }

    companion object {
        /**
         * Shared by all instances and never reset, so the missing-line-code warning appears at
         * most once for as long as the class stays loaded.
         */
        private var WARNING_LOGGED_LINE_PUBLIC_CODE = false
        internal fun debugCheckValid(position: VehiclePosition) {
            if (PlatformsCompat.isDebugBinary()) {
                val linePublicCode = position.linePublicCode
                // A zero vehicleId is treated as missing.
                val hasVehicleId = position.vehicleId != 0
                if (PlatformsCompat.isDebugBinary() && !hasVehicleId) {
                    recordAssertFailure("debugRequire", "Forbidden 0 vehicleId")
                }
                // Only the empty string fails here; null and whitespace-only values pass.
                val hasLinePublicCode = linePublicCode != ""
                if (PlatformsCompat.isDebugBinary() && !hasLinePublicCode) {
                    recordAssertFailure("debugRequire", "linePublicCode.isBlank is forbidden")
                }
                val hasDestination = position.destination != ""
                if (PlatformsCompat.isDebugBinary() && !hasDestination) {
                    recordAssertFailure("debugRequire", "destination.isBlank is forbidden")
                }
                // vehicle ids in 970_000_000 until 980_000_000 are reserved for rail
                if (position.transportMode == VehicleTransportMode.Rail) {
                    val withoutJourneyId = position.journeyId == null
                    if (PlatformsCompat.isDebugBinary() && !withoutJourneyId) {
                        recordAssertFailure("debugRequire", "JourneyId is not supported for RAIL VehiclePosition")
                    }
                    // until excludes the upper bound: 970_000_000 and 979_999_999 pass, while
                    // 980_000_000 fails.
                    val inRailRange = position.vehicleId in 970_000_000 until 980_000_000
                    if (PlatformsCompat.isDebugBinary() && !inRailRange) {
                        recordAssertFailure(
                            "debugRequire",
                            "Illegal vehicleId ${position.vehicleId} for ${position.transportMode}"
                        )
                    }
                } else {
                    // Example: a bus with id 975_000_000 is reported, while one with id
                    // 980_000_000 is accepted.
                    val outsideRailRange = position.vehicleId !in 970_000_000 until 980_000_000
                    if (PlatformsCompat.isDebugBinary() && !outsideRailRange) {
                        recordAssertFailure(
                            "debugRequire",
                            "Illegal vehicleId ${position.vehicleId} for ${position.transportMode}. this range is reserved for rail"
                        )
                    }
                }

                // Fires only for a null line code, not an empty one, and only when a journey id is
                // present.
                if (!WARNING_LOGGED_LINE_PUBLIC_CODE && linePublicCode == null && position.journeyId != null) {
                    WARNING_LOGGED_LINE_PUBLIC_CODE = true
                    val log = LOG
                    val level = Level.WARNING
                    if (log.isLoggable(level, "VehiclePositionImpl")) {
                        // If building the text fails, the failure is logged as severe and
                        // debugCheckValid returns; the flag is already set, so the warning is not
                        // attempted again.
                        val text = try {
                            "VehiclePosition with journeyId, but without linePublicCode was created.... $position... future occurences will not be logged"
                        } catch (e: Exception) {
                            log.severe("VehiclePositionImpl", "Failed evaluation lazyMessage", e)
                            return
                        }
                        log.log(level, "VehiclePositionImpl", text, null)
                    }
                }
            }
        }
    }
}
