/*
 * Picks, for a vehicle snapshot's recorded time, the best cached phone position and the closest
 * cached beacon scan, each within its own time window. Both selectors first drop candidates by
 * whole-second distance and then take the lowest score, returning null when none remain. now()
 * gives the current instant unless mockTimestamp is set.
 */
package no.brarania.active_vehicle

import java.time.Duration
import java.time.Instant
import kotlin.math.abs
import kotlinx.datetime.toJavaInstant
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.services.toJavaInstant
import no.brarania.sanntid_api.VehicleSnapshot
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt

private const val TAG = "ActiveVehicleMultiplexer"

var mockTimestamp: Instant? = null
fun now(): Instant = mockTimestamp ?: TrueTimeExt.now().toJavaInstant()

fun Instant.difference(other: Instant): Duration = Duration.between(this, other)
/**
 * Truncates to whole milliseconds, so a duration of 6 s multiplied by 1.5 gives 9000 ms.
 */
internal operator fun Duration.times(multipliedBy: Double): Duration = Duration.ofMillis((toMillis() * multipliedBy).toLong())

internal val kDisableStreamingThreshold: Duration = Duration.ofSeconds(6)

private val kMaximumVehiclePhonePositionTimeDiff: Duration = Duration.ofSeconds(8)
private val kMaximumVehicleBeaconScanTimeDiff: Duration = Duration.ofSeconds(30)

/**
 * Compares whole epoch seconds only, so 10.9 s and 11.1 s count as 1 second apart.
 */
private fun bestPhonePositionTimeDiff(recordedTime: Instant, phoneGPS: LocationProxy) =
    abs(phoneGPS.timestamp.epochSecond - recordedTime.epochSecond)

fun bestPhonePosition(cachedPositions: List<LocationProxy>, recordedTime: Instant): LocationProxy? {
  // keep only those within kMaximumVehiclePhonePositionTimeDiff
  val filtered = cachedPositions.filter {
    // The bound is strict, so a position exactly 8 seconds away is dropped.
    bestPhonePositionTimeDiff(recordedTime, it) < kMaximumVehiclePhonePositionTimeDiff.seconds
  }

  // return best candidate: find the on closest in time, and also most accurate
  return filtered.minByOrNull {
    // A position 2 s off with accuracy 40 scores 4.0 and beats one 1 s off with accuracy 80, which
    // scores 5.0.
    bestPhonePositionTimeDiff(recordedTime, it) + it.accuracy / 20.0
  }
}

private fun bestBeaconScanTimeDiff(recordedTime: Instant, beaconScan: BeaconScanResult) =
    abs(beaconScan.timestamp.epochSecond - recordedTime.epochSecond)

fun bestBeaconScan(cachedBeaconScans: List<BeaconScanResult>, recordedTime: Instant): BeaconScanResult? {
  // keep only those within kMaximumVehicleBeaconScanTimeDiff
  val filtered = cachedBeaconScans.filter {
    // Any scan that is exactly 30 seconds away is excluded.
    bestBeaconScanTimeDiff(recordedTime, it) < kMaximumVehicleBeaconScanTimeDiff.seconds
  }

  // return best candidate: find the one closest in time
  return filtered.minByOrNull {
    bestBeaconScanTimeDiff(recordedTime, it)
  }
}

// HELPERS
fun positionOlderThanOrEqual(timestamp: Instant): (LocationProxy) -> Boolean {
  // Builds a predicate for filter that is true for positions at or before the given instant.
  return { position: LocationProxy ->
    position.timestamp.isBefore(timestamp) || position.timestamp == timestamp
  }
}

val VehicleSnapshot.recordedTime: Instant
  get() = this.timestamp.toJavaInstant()
