/*
 * Implements ServiceJourney over parallel stop-time arrays that are indexed alike, one entry per
 * stop. Each stop points at a quay by its slot in the shared QuayPackedList. Construction checks
 * that there is at least one stop and that all arrays have equal length, and otherwise throws
 * ProtoParserException tagged with the journey id. Stop times and the start and end instants are
 * derived on demand, while equality and hashing depend only on journeyId.
 */
package dalravio.transit.data.codec.lite

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.ProtoParserException
import no.brarania.dalravio.transit_data.StopTimeFrozen
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.TransportSubMode
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

public class ServiceJourneyImpl internal constructor(
    override val journeyId: JourneyId,
    override val transportMode: VehicleTransportMode,
    override val transportSubMode: TransportSubMode?,
    override val lineId: String,
    override val linePublicCode: String,
    override val destination: String,
    override val polylineId: JourneyPolylineId,
    val quayList: QuayPackedList,
    val stopTimeQuayIndex: IntArray,
    val stopTimeArrivalTime: IntArray,
    val stopTimeDepartureTime: IntArray,
    val stopTimeBoarding: BooleanArray,
    val stopTimeAlighting: BooleanArray,
) : ServiceJourney {
    init {
        checkNotCorrupt(stopTimeQuayIndex.size > 0) { "Illegal ServiceJourney: stopTimeCount = ${stopTimeQuayIndex.size}" }
        checkNotCorrupt(stopTimeArrivalTime.size == stopTimeQuayIndex.size)
        checkNotCorrupt(stopTimeDepartureTime.size == stopTimeQuayIndex.size)
        checkNotCorrupt(stopTimeDepartureTime.size == stopTimeQuayIndex.size)
        checkNotCorrupt(stopTimeBoarding.size == stopTimeQuayIndex.size)
        checkNotCorrupt(stopTimeAlighting.size == stopTimeQuayIndex.size)
    }

    /**
     * Builds a fresh view over this journey's arrays on every access, with no copying.
     */
    override val stopTimes: List<StopTimeFrozen> get() =
        StopTimeList(this)

    /**
     * Times are stored as epoch seconds, so a value of 3600 becomes the instant 3600 seconds after
     * the epoch. The init checks make first() and last() safe from empty arrays.
     */
    override val scheduledStartTime: Instant
        get() = Instant.fromEpochSeconds(stopTimeDepartureTime.first().toLong())

    override val scheduledEndTime: Instant
        get() = Instant.fromEpochSeconds(stopTimeArrivalTime.last().toLong())

    override fun hashCode(): Int =
        this.journeyId.hashCode()

    /**
     * Matches any ServiceJourney implementation with the same journeyId, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceJourney && (this.journeyId == other.journeyId)

    /**
     * Returns true if any stop's quay slot is in the set. An empty set gives false.
     */
    fun overlapsQuayIndex(quayIndices: Set<Int>) =
        stopTimeQuayIndex.any(quayIndices::contains)

    override fun toString(): String {
        return "ServiceJourney($journeyId, $scheduledStartTime, $linePublicCode $destination)"
    }

    // Throws when the given condition does not hold.
    @Throws(ProtoParserException::class)
    private inline fun checkNotCorrupt(corrupt: Boolean, reason: () -> String = { "" }) {
        if (!corrupt) {
            // The reason lambda is evaluated only when throwing, and the message reads
            // "<journeyId>: <reason>".
            throw ProtoParserException("$journeyId: ${reason()}")
        }
    }
}
