/*
 * Decides whether active-vehicle tracking may run in low power by checking a prediction against
 * consumer state, the latest beacon scan and the latest recognized activity. shouldUseLowPower
 * runs its checks in a fixed order and returns HighPower carrying the reason of the first one that
 * fails, else LowPower. The congruence helpers answer with a three-valued Boolean?: true confirms
 * the conclusion, false contradicts it, null means there is no usable evidence. In fast mode
 * neither signal may contradict and one must confirm, while otherwise only two contradictions
 * force high power.
 */
package no.brarania.active_vehicle

import java.time.Duration
import java.time.Instant

import no.brarania.active_vehicle.PowerMode.HighPower
import no.brarania.active_vehicle.PowerMode.LowPower
import no.brarania.sanntid_api.Activity
import no.brarania.sanntid_api.TransportModeActivity

/**
 * High power is kept while the embark time lies within this window of the conclusion timestamp,
 * measured in absolute value so either order counts.
 */
private val kHighPowerModeUntilEmbarkedForThisLong: Duration = Duration.ofSeconds(60)

fun shouldUseLowPower(
    consumerInfo: ActiveVehicleConsumerAggregateInfo,
    conclusion: ActiveVehiclePrediction,
    lastBeaconScan: BeaconScanResult?,
    lastActivityRecognized: ActivityRecognized?
): PowerMode {
    // A prediction that names a vehicle needs 0.9 confidence, one without a vehicle only 0.5; for
    // example 0.7 passes without a vehicle but forces HighPower with one.
    if (conclusion.vehicle != null) {
        if (conclusion.vehicleConfidence < 0.90) {
            return HighPower("conclusion.vehicleConfidence < 0.9 && vehicle != null")
        }
    } else {
        if (conclusion.vehicleConfidence < 0.5) {
            return HighPower("conclusion.vehicleConfidence < 0.5")
        }
    }

    // All these conditions will result in high power usage.
    if (consumerInfo.waitingForConclusion) return HighPower("waitingForConclusion")
    // Fires only when a vehicle with a tripId exists, since a null chain gives null, which never
    // equals 0.
    if (conclusion.vehicle?.tripId?.tripId == 0) return HighPower("Missing vehicle tripId")
    // Both bounds are inclusive, so exactly 0.2 or 0.8 also counts as inconclusive.
    if (conclusion.onTransitConfidence in 0.2F..0.8F) return HighPower("Inconclusive onTransitConfidence")

    if (consumerInfo.fastMode) {
        if (!isActivityBeaconAndConclusionCongruent(lastActivityRecognized, lastBeaconScan, conclusion)) {
            return HighPower("Inconsistent activityConstraint")
        }
    } else {
        val beaconScanAndConclusionCongruent = isBeaconScanAndConclusionCongruent(conclusion.timestamp, lastBeaconScan, conclusion)
        val activityAndConclusionCongruent = isActivityAndConclusionCongruent(lastActivityRecognized, conclusion)

        // Comparing with false means a null answer never triggers, and a single contradiction is
        // tolerated outside fast mode.
        if (beaconScanAndConclusionCongruent == false && activityAndConclusionCongruent == false) {
            return HighPower("Inconsistent beaconScan and activityConstraint")
        }
    }
    // Applies only when no vehicle is predicted, the mode is neither rail nor water, end
    // confidence is below 0.9 and the consumer waits for an end.
    if (conclusion.recognizedTransportMode != TransportModeActivity.ACTIVITY_RAIL &&
        conclusion.recognizedTransportMode != TransportModeActivity.ACTIVITY_WATER &&
        conclusion.vehicle == null &&
        conclusion.rawEndConfidence < 0.90 &&
        consumerInfo.waitingForEnd) {
        return HighPower("Waiting for end")
    }

    // Inclusive range: an end confidence of 0.95 or 0.1 passes, while 0.5 forces HighPower.
    if (conclusion.rawEndConfidence in 0.2..0.9) return HighPower("Inconclusive endConfidence")

    consumerInfo.latestEmbarkTime?.let {
        if (Duration.between(it, conclusion.timestamp).abs() < kHighPowerModeUntilEmbarkedForThisLong) {
            return HighPower("Embarked recently")
        }
    }

    return LowPower
}

// Neither signal may contradict the conclusion, and at least one of them must confirm it.
private fun isActivityBeaconAndConclusionCongruent(
    activityRecognized: ActivityRecognized?,
    beaconScan: BeaconScanResult?,
    conclusion: ActiveVehiclePrediction
): Boolean {
    val beaconScanAndConclusionCongruent =
        isBeaconScanAndConclusionCongruent(conclusion.timestamp, beaconScan, conclusion)
    val activityAndConclusionCongruent =
        isActivityAndConclusionCongruent(activityRecognized, conclusion)

    // Any contradiction fails; when both answers are null the final check is also false, so fast
    // mode with no evidence stays in high power.
    if (beaconScanAndConclusionCongruent == false) {
        return false
    } else if (activityAndConclusionCongruent == false) {
        return false
    }

    return beaconScanAndConclusionCongruent == true || activityAndConclusionCongruent == true
}

private fun isActivityAndConclusionCongruent(
    activityRecognized: ActivityRecognized?,
    conclusion: ActiveVehiclePrediction
): Boolean? {
    if (activityRecognized != null) {
        // The prediction counts as on transit when it has a vehicle id or a rail or water mode.
        val onTransit = conclusion.vehicle?.vehicleId != null
                || conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_WATER
                || conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL

        // STILL agrees with anything, IN_VEHICLE must match onTransit, running or walking must
        // oppose it, and any other activity gives no evidence.
        return when(activityRecognized.activity) {
            Activity.STILL -> true
            Activity.IN_VEHICLE -> onTransit
            Activity.RUNNING, Activity.WALKING -> !onTransit
            else -> null
        }
    }
    return null
}

private fun isBeaconScanAndConclusionCongruent(
    timestamp: Instant,
    beaconScan: BeaconScanResult?,
    conclusion: ActiveVehiclePrediction
): Boolean? {
    // Only a scan less than 20 seconds older than the conclusion is used; a scan stamped after the
    // conclusion gives a negative duration and is accepted too.
    if (beaconScan != null && Duration.between(beaconScan.timestamp, timestamp) < Duration.ofSeconds(20)) {
        val beaconVehicles = beaconScan.vehicleIds
        val conclusionVehicle = conclusion.vehicle
        // With a vehicle: seeing it confirms, seeing only others contradicts, seeing nothing while
        // the vehicle has known beacons contradicts, and otherwise the answer falls through to
        // null.
        if (conclusionVehicle != null) {
            if (conclusionVehicle.vehicleId in beaconVehicles) {
                return true
            } else if (beaconVehicles.isNotEmpty()) {
                return false // We would expect the conclusion vehicle to be visible in the list of detected vehicles.
            } else if (beaconScan.lookupBeaconsForVehicle(conclusionVehicle.vehicleId).isNotEmpty()) {
                return false // We would expect the beacon scan to pick up something from a beacon we are active in.
            }
        } else {
            when {
                conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL -> return beaconScan.isOnRail
                conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_WATER -> return beaconScan.isOnWater
                else -> {
                    // Without a vehicle or rail or water mode, the scan agrees only if it saw no
                    // vehicles and reports neither water nor rail.
                    val allGood = beaconVehicles.isEmpty()
                            && !beaconScan.isOnWater
                            && !beaconScan.isOnRail
                    return allGood
                }
            }
        }
    }
    return null
}
