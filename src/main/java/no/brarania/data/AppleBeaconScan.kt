/*
 * Holds one beacon scan, its timestamp and the set of beacon identifiers it saw, and answers
 * BeaconScanResult queries. Vehicle ids and transport flags are derived from the beacons on every
 * read, not cached. In debug binaries, construction checks the timestamp and records assertion
 * failures without throwing.
 */
package no.brarania.data

import java.time.Instant

import kotlin.time.Duration.Companion.hours

import kotlinx.datetime.Clock
import kotlinx.datetime.toKotlinInstant

import no.brarania.active_vehicle.BeaconScanResult
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.debugValidTicketTelemetryEventRange

internal data class AppleBeaconScan(
    override val timestamp: Instant,
    override val beacons: Set<AppleBeaconIdentifier>,
) : BeaconScanResult {
    init {
        // Converted to a kotlinx Instant so it can be compared with Clock.System.now() and the
        // debug range.
        val recordedTime = timestamp.toKotlinInstant()
        if (PlatformsCompat.isDebugBinary()) {
            val inValidRange = recordedTime in debugValidTicketTelemetryEventRange
            if (PlatformsCompat.isDebugBinary() && !inValidRange) {
                recordAssertFailure(
                    "debugCheck",
                    "recordedTime $recordedTime not in valid range $debugValidTicketTelemetryEventRange: $this"
                )
            }
            // A timestamp of now plus 7 hours passes; now plus 9 hours is recorded as being in the
            // future.
            val notInFuture = recordedTime < Clock.System.now() + 8.hours
            if (PlatformsCompat.isDebugBinary() && !notInFuture) {
                recordAssertFailure(
                    "debugCheck",
                    "recordedTime $recordedTime is in the future: $recordedTime"
                )
            }
        }
    }

    override val vehicleIds: Set<Int>
        get() = this.beacons.mapNotNull { it.vehicleId }.toSet()

    override val isOnRail: Boolean
        get() = this.beacons.any { it.isRail }

    override val isOnWater: Boolean
        get() = this.beacons.any { it.isWater }

    override val isOnBus: Boolean
        get() = this.beacons.any { it.isBus }

    override val isUnrecognizedBeaconFound: Boolean
        get() = this.beacons.any { it.isUnrecognized() }

    /**
     * The answer comes from the local dictionary, independent of this scan's own beacons.
     */
    override fun lookupBeaconsForVehicle(vehicleId: Int): List<AppleBeaconIdentifier> =
        vehicleBeaconDictionaryLocal.lookupBeaconsForVehicleId(vehicleId)
}
