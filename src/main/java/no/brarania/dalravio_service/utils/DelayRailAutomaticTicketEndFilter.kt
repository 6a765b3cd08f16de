package no.brarania.dalravio_service.utils

import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.toKotlinInstant
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.active_vehicle.RealTimeModelFeaturesImpl
import no.brarania.active_vehicle.TransportModeActivityDataPoint
import no.brarania.dalravio_service.LocationProxy
import no.brarania.sanntid_api.TransportModeActivity

/**
 * Forbids ending a ticket automatically while rail travel is still likely:
 * - when rail transit mode is detected (this also records the embark time)
 * - within a grace period after the last detected rail embark
 * - when rail beacons are detected
 * - when the phone may still be close to train tracks
 *
 * The first matching reason is attached to the prediction.
 */
internal class DelayRailAutomaticTicketEndFilter {
    /**
     * Kept across calls to next. It stays null until a rail mode is recognized and nothing here
     * resets it.
     */
    private var lastEmbarkedTime: Instant? = null

    fun next(prediction: ActiveVehiclePrediction): ActiveVehiclePrediction {
        // Without ML features no check runs and the prediction passes through unchanged.
        val mlFeatures = prediction.mlFeatures
            ?: return prediction

        // The comparison below is strict. An embark 4m59s before the prediction still forbids
        // ending, and exactly 5m allows it.
        val gracePeriod = 5.toDuration(DurationUnit.MINUTES)
        // Checks are evaluated in order, and only until the first one yields a reason.
        val dontEndTicketReasons = sequenceOf<() -> String?>(
            /**
             * Immediately trigger a "lastEmbarkedTime = prediction.timestamp" if
             * a new rail trip is detected.
             */
            {
                "recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL".takeIf {
                    // This side effect restarts the grace period on every rail detection. The
                    // sequence is lazy, so later checks do not run for this prediction.
                    if (prediction.recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL) {
                        lastEmbarkedTime = prediction.timestamp
                        return@takeIf true
                    } else {
                        false
                    }
                }
            },
            /**
             * Check time since we last embarked on a train. Should be more than [gracePeriod] ago.
             */
            {
                // No grace period applies before the first rail detection. A prediction
                // timestamped before the embark time gives a negative duration, which also forbids
                // ending.
                lastEmbarkedTime?.let { embarkedTime ->
                    val durationSinceLastEmbarked =
                        prediction.timestamp.toKotlinInstant() - embarkedTime.toKotlinInstant()
                    ("Must wait $gracePeriod before automatic end." +
                        " durationSinceLastEmbarked=$durationSinceLastEmbarked").takeIf {
                        durationSinceLastEmbarked < gracePeriod
                    }
                }
            },
            /**
             * Check for beacons
             */
            {
                "railBeaconDetected = true".takeIf {
                    isRailBeaconDetected(prediction)
                }
            },
            /**
             * Check distance to rail
             */
            {
                // The distance check only applies once a rail embark has been recorded.
                if (lastEmbarkedTime != null) {
                    // Assumes mlFeatures is a RealTimeModelFeaturesImpl; any other type throws
                    // ClassCastException.
                    val state = (mlFeatures as RealTimeModelFeaturesImpl).currentState
                    val phonePosition: LocationProxy? = state.phonePosition
                    val mlTransportMode: TransportModeActivityDataPoint? = state.transportMode

                    when {
                        // Missing data counts as a reason, so uncertainty keeps the ticket open.
                        phonePosition == null -> "Missing phonePosition"
                        mlTransportMode == null -> "Missing mlTransportMode"
                        else -> {
                            val distanceToRail = mlTransportMode.distanceToRail
                            // Worst case assumes the phone is two accuracy radii closer. For
                            // example, 120m to rail with 30m accuracy gives 60m and allows ending,
                            // but 40m accuracy gives 40m and forbids it.
                            val locationErrorMargin = phonePosition.accuracy * 2
                            val thresholdMeters = 50.0

                            val minimumDistanceToRail = distanceToRail - locationErrorMargin

                            if (minimumDistanceToRail < thresholdMeters) {
                                "Close to train tracks. " +
                                    "${minimumDistanceToRail}m currently " +
                                    "(must be at least ${thresholdMeters}m away)"
                            } else {
                                null
                            }
                        }
                    }
                } else {
                    null
                }
            },
        ).mapNotNull { it() }

        /**
         * Special case [kByterminalenPosition]: when the user is at this terminal,
         * none of the reasons above forbid ending the ticket.
         */
        val dontEndTicketReason = dontEndTicketReasons.firstOrNull()
            ?.takeIf { !isOnByterminalen(prediction) }

        return if (dontEndTicketReason != null) {
            prediction.forbidTicketEnd(dontEndTicketReason)
        } else {
            // Else: we let whatever the rest of the filters says
            prediction
        }
    }
}
