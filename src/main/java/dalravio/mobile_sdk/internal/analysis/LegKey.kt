/*
 * Identifies what a rider is on during a leg: either just a transport mode or a specific vehicle.
 * It also decides whether two consecutive observations belong to the same leg. merge is called
 * with the older key as receiver and the newer key as argument. A non-null result replaces the
 * older key, and toTicketLeg turns the final key plus a time range into a ticket leg.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.proto.ticket.TicketLegCompat

sealed class LegKey {

    abstract val transportMode: VehicleTransportMode

    /**
     * @return Newest [LegKey] if merge succeeds or null
     */
    abstract infix fun merge(other: LegKey): LegKey?

    abstract fun toTicketLeg(startedTime: Instant, endedTime: Instant): TicketLegCompat

    data class TransportMode(override val transportMode: VehicleTransportMode) : LegKey() {

        override fun toTicketLeg(startedTime: Instant, endedTime: Instant): TicketLegCompat {
            return transportMode.toLeg(startedTime, endedTime)
        }

        /**
         * A key of the same mode, including a Vehicle, is returned as is, so a mode-only leg turns
         * into the vehicle once one is detected. A different mode ends the leg.
         */
        override fun merge(other: LegKey): LegKey? {
            return if (transportMode == other.transportMode) other else null
        }
    }

    data class Vehicle(
        val id: Int,
        val tripId: JourneyId?,
        val lineName: String?,
        val destination: String?,
        override val transportMode: VehicleTransportMode,
    ) : LegKey() {
        /**
         * Only empty strings are reported for lineName and destination; null means unknown and is
         * allowed.
         */
        init {
            // Violations are only reported on debug builds
            if (PlatformsCompat.isDebugBinary() && id == 0) {
                recordAssertFailure("debugRequire", "Illegal vehicleId: $id")
            }
            if (PlatformsCompat.isDebugBinary() && lineName == "") {
                recordAssertFailure("debugRequire", "Illegal lineName blank")
            }
            if (PlatformsCompat.isDebugBinary() && destination == "") {
                recordAssertFailure("debugRequire", "Illegal destination blank")
            }
        }

        /**
         * Each call makes a new UUID. Stop indices, distance and confidence are zero, and an
         * unknown line or destination becomes an empty string.
         */
        override fun toTicketLeg(startedTime: Instant, endedTime: Instant): TicketLegCompat {
            return TicketLegCompat(
                uuid = randomUUID(),
                startedTime = startedTime,
                endedTime = endedTime,
                vehicleId = id,
                fromStopTimeIndex = 0,
                toStopTimeIndex = 0,
                fromPlatform = null,
                toPlatform = null,
                distance = 0,
                journeyId = tripId,
                lineTransportMode = transportMode,
                linePublicCode = lineName ?: "",
                destination = destination ?: "",
                analysisConfidence = 0f,
            )
        }

        /**
         * Vehicles merge only when their ids are equal. Each nullable field takes this key's
         * value, else the other's, and two known trip ids that differ reject the merge through the
         * early return. The result keeps this key's transport mode. Example: id 5 with no trip
         * merged with id 5 on trip J gives id 5 on trip J.
         */
        override fun merge(other: LegKey): LegKey? {
            return when (other) {
                is Vehicle -> if (id != other.id) null else Vehicle(
                    id = id,
                    tripId = if (tripId == null || other.tripId == null) tripId ?: other.tripId else {
                        if (tripId != other.tripId) {
                            return null
                        }
                        tripId
                    },
                    lineName = lineName ?: other.lineName,
                    destination = destination ?: other.destination,
                    transportMode = transportMode,
                )

                is TransportMode -> if (transportMode == other.transportMode) this else null
            }
        }
    }
}
