package no.brarania.dalravio.transit_data.model

import kotlinx.datetime.LocalDate

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * A [JourneyId] is an identifier for a journey - a trip taken by a vehicle on a specific date.
 *
 * A journey is identified either by the combination of [tripId] and the [operatingDate], or by
 * the combination of [serviceJourneyId] and the [operatingDate]. If present, [serviceJourneyId]
 * contains the ':ServiceJourney:' keyword, for instance "RUT:ServiceJourney:30275491757".
 */
sealed class JourneyId: Comparable<JourneyId> {
    /**
     * internal trip id - in some systems this is the only id supported.
     */
    abstract val tripId: Int?

    /**
     * Service journey id, if available, eg "RUT:ServiceJourney:30275491757".
     */
    abstract val serviceJourneyId: String?

    /**
     * The operating date at the start of the journey
     */
    abstract val operatingDate: LocalDate

    /**
     * Journey identified by trip id and operating date, optionally with a service journey id.
     */
    class ByTripId(override val tripId: Int,
                   override val operatingDate: LocalDate,
                   override val serviceJourneyId: String? = null): JourneyId() {
        /**
         * In debug builds these checks throw, unlike ByServiceJourneyId, which only records
         * failures. Release builds skip all of them.
         */
        init {
            if (PlatformsCompat.isDebugBinary()) {
                require(tripId != 0) { "0 tripid forbidden" }
                require(serviceJourneyId == null || serviceJourneyId.contains(":ServiceJourney:")) { "Invalid service journey id: $serviceJourneyId" }
                require(operatingDate.toEpochDays() != 0) { "Illegal JourneyId.ByTripId.operatingDate.epochDay = 0" }
            }
        }

        override fun toString(): String {
            return "$tripId+$operatingDate"
        }

        /**
         * The date's hash alone: an equal ByTripId may differ in service journey id, and an equal
         * ByServiceJourneyId (or a ByTripId equal through it) in trip id, so only the date is
         * common to every equal pair.
         */
        override fun hashCode(): Int {
            return operatingDate.hashCode()
        }

        /**
         * Two ByTripId with the same date and trip id are equal even when their service journey
         * ids differ. Debug builds log such pairs.
         */
        override fun equals(other: Any?): Boolean {
            if (other is ByTripId) {
                val tripIdEquals = operatingDate == other.operatingDate && tripId == other.tripId
                if(tripIdEquals && PlatformsCompat.isDebugBinary() && serviceJourneyId != null && other.serviceJourneyId != null && serviceJourneyId != other.serviceJourneyId) {
                    if (LOG.isLoggable(Level.WARNING, "JourneyId")) {
                        LOG.log(Level.WARNING, "JourneyId", "Found JourneyId collision. tripId=$tripId, operatingDate=$operatingDate, serviceJourneyId=$serviceJourneyId && ${other.serviceJourneyId}", null)
                    }
                }
                return tripIdEquals
            }
            // Any other JourneyId matches only on the same date and the same non-null service
            // journey id.
            return (serviceJourneyId != null && other is JourneyId && operatingDate == other.operatingDate && serviceJourneyId == other.serviceJourneyId)
        }

        /**
         * Dates order first. On the same date, a ByTripId sorts before any other kind.
         */
        override fun compareTo(other: JourneyId): Int {
            return if (operatingDate == other.operatingDate)
                if (other is ByTripId)
                    tripId.compareTo(other.tripId)
                else
                    Int.MIN_VALUE
            else
                operatingDate.compareTo(other.operatingDate)
        }

        override fun isValid(): Boolean = tripId.isValidTripId()
    }

    /**
     * Service Journey Id is a concatenation of operator identifier, 'ServiceJourney' keyword
     * and an operator id, for instance RUT:ServiceJourney:30275491757
     */
    class ByServiceJourneyId(override val serviceJourneyId: String,
                   override val operatingDate: LocalDate): JourneyId() {
        /**
         * These checks record failures and never throw, so invalid ids still get constructed.
         */
        init {
            if (PlatformsCompat.isDebugBinary() && !serviceJourneyId.contains(":ServiceJourney:")) {
                recordAssertFailure("debugRequire", "Invalid service journey id: $serviceJourneyId")
            }
            if (PlatformsCompat.isDebugBinary() && serviceJourneyId.contains(" ")) {
                recordAssertFailure("debugRequire", "Invalid service journeyId: $serviceJourneyId")
            }
            if (PlatformsCompat.isDebugBinary() && operatingDate.toEpochDays() == 0) {
                recordAssertFailure("debugRequire", "Illegal JourneyId.ByServiceJourneyId.operatingDate.epochDay = 0")
            }
        }

        override fun toString(): String {
            return "$serviceJourneyId+$operatingDate"
        }

        override fun hashCode(): Int {
            return operatingDate.hashCode()
        }

        /**
         * Also equal to a ByTripId that carries the same service journey id and date.
         */
        override fun equals(other: Any?): Boolean {
            return other is JourneyId && operatingDate == other.operatingDate && serviceJourneyId == other.serviceJourneyId
        }

        /**
         * On the same date, this kind sorts after ByTripId.
         */
        override fun compareTo(other: JourneyId): Int {
            return if (operatingDate == other.operatingDate)
                if (other is ByServiceJourneyId)
                    serviceJourneyId.compareTo(other.serviceJourneyId)
                else
                    Int.MAX_VALUE
            else
                operatingDate.compareTo(other.operatingDate)
        }

        override val tripId: Int? get() = null
        override fun isValid(): Boolean { return serviceJourneyId.contains(":ServiceJourney:") }
    }

    /**
     * Check local validation rules. A trip id is valid if it has exactly 8 digits, a service
     * journey id if it contains ':ServiceJourney:'.
     */
    abstract fun isValid(): Boolean
}
