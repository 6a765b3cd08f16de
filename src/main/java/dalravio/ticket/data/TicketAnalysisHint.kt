/*
 * Models the constraints a ticket places on a trip as subclasses of one sealed hierarchy. Each
 * subclass overrides only the checks it cares about, and the base class supplies permissive
 * defaults in which every stop time is allowed and nothing is required. A trip arrives as a list
 * of TicketLegDescription and is judged by isSatisfiedBy, which runs isCompliant on each leg's
 * journey, boarding stop time and alighting stop time, then demands that every transport mode the
 * hint requires appears on some leg. The requiresEmbark, requiresDisembark and requiresJourney
 * queries are not used by isSatisfiedBy and are answered separately. Every hint property is a val,
 * and several subclasses only record a debug assertion failure on incomplete input instead of
 * throwing.
 */
package dalravio.ticket.data

import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.ServiceJourney.StopTime
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Every subclass is declared in this class body, so a when over hints can be exhaustive without an
 * else branch.
 */
sealed class TicketAnalysisHint {
    /**
     * A "soft" rule that may or may not allow disembarking at [toStopTime]
     */
    data class ToStopTime(
        val toStopTime: StopTime,
        val type: HintConstraintType,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        init {
            // Debug builds only record the failure, release builds ignore it
            if (PlatformsCompat.isDebugBinary() && !toStopTime.alighting) {
                recordAssertFailure("debugRequire", "toStopTime.alighting must be true")
            }
        }

        /**
         * REQUIRE accepts the exact target stop time and any stop time on other journeys, so it
         * only narrows alighting on the target's journey. For example, a hint for journey A at
         * stop 5 rejects stop 4 of A but accepts stop 4 of B. FORBID rejects only that one stop
         * time, and EXHAUSTIVE accepts only that stop time on any journey.
         */
        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean =
            when (this.type) {
                HintConstraintType.REQUIRE -> (stopTime == this.toStopTime || stopTime.journeyId != this.toStopTime.journeyId)
                HintConstraintType.FORBID -> stopTime != this.toStopTime
                HintConstraintType.EXHAUSTIVE -> stopTime == this.toStopTime
            }

        /**
         * REQUIRE and EXHAUSTIVE make the target journey's mode mandatory, so isSatisfiedBy fails
         * unless some leg uses that mode. FORBID requires nothing.
         */
        override fun requiresTransportMode(transportMode: VehicleTransportMode): Boolean =
            when (this.type) {
                HintConstraintType.REQUIRE -> transportMode == this.toStopTime.journey.transportMode
                HintConstraintType.FORBID -> false
                HintConstraintType.EXHAUSTIVE -> transportMode == this.toStopTime.journey.transportMode
            }

        /**
         * Compares platform id and journey id rather than the whole stop time, so another stop
         * time of the same journey at the same platform also counts. Only REQUIRE reports a
         * requirement.
         */
        override fun requiresDisembark(stopTime: StopTime): Boolean =
            when (this.type) {
                HintConstraintType.REQUIRE -> stopTime.platform.id == this.toStopTime.platform.id && stopTime.journeyId == this.toStopTime.journeyId
                HintConstraintType.FORBID -> false
                HintConstraintType.EXHAUSTIVE -> false
            }

        override fun toString(): String = "$type disembark at $toStopTime"
    }

    /**
     * A "soft" rule that may or may not allow embarking at [fromStopTime]
     */
    data class FromStopTime(
        val fromStopTime: StopTime,
        val type: HintConstraintType,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        /**
         * Mirrors the ToStopTime check, but for the boarding flag.
         */
        init {
            if (PlatformsCompat.isDebugBinary() && !fromStopTime.boarding) {
                recordAssertFailure("debugRequire", "fromStopTime.boarding must be true")
            }
        }

        /**
         * Same shape as ToStopTime.allowsDisembarking, applied to boarding. Under REQUIRE,
         * boarding on any other journey is still accepted.
         */
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean =
            when (type) {
                HintConstraintType.REQUIRE -> stopTime == this.fromStopTime || stopTime.journeyId != this.fromStopTime.journeyId
                HintConstraintType.FORBID -> stopTime != this.fromStopTime
                HintConstraintType.EXHAUSTIVE -> stopTime == this.fromStopTime
            }

        override fun requiresTransportMode(transportMode: VehicleTransportMode): Boolean =
            when (this.type) {
                HintConstraintType.REQUIRE -> transportMode == this.fromStopTime.journey.transportMode
                HintConstraintType.FORBID -> false
                HintConstraintType.EXHAUSTIVE -> transportMode == this.fromStopTime.journey.transportMode
            }

        /**
         * Like ToStopTime.requiresDisembark, this matches by platform id plus journey rather than
         * by stop time equality.
         */
        override fun requiresEmbark(stopTime: StopTime): Boolean =
            when (this.type) {
                HintConstraintType.REQUIRE -> stopTime.platform.id == this.fromStopTime.platform.id && fromStopTime.journeyId == stopTime.journeyId
                HintConstraintType.FORBID -> false
                HintConstraintType.EXHAUSTIVE -> false
            }

        /**
         * Unlike the other checks in this class, this one ignores type, so even a FORBID hint
         * reports its journey as required.
         */
        override fun requiresJourney(serviceJourney: ServiceJourney): Boolean = fromStopTime.journeyId == serviceJourney.journeyId

        override fun toString(): String = "$type embark at $fromStopTime"
    }

    /**
     * Restricts boarding on one journey to a platform given by id and leaves every other journey
     * untouched.
     */
    data class EmbarkPlatform(
        val platformId: String,
        val journeyId: JourneyId,
        val source: HintSource,
        val constraint: HintConstraintType,
    ) : TicketAnalysisHint() {
        init {
            if (PlatformsCompat.isDebugBinary() && platformId == "") {
                recordAssertFailure("debugRequire", "platformId required")
            }
        }

        /**
         * Stop times on other journeys fall through to true. REQUIRE and EXHAUSTIVE behave the
         * same: the journey may only be boarded at platformId. FORBID rejects boarding at that
         * platform. For example, REQUIRE with platform P1 on journey J returns false for boarding
         * J at P2 but true for boarding K at P2.
         */
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean {
            if (stopTime.journeyId == this.journeyId) {
                when (this.constraint) {
                    HintConstraintType.REQUIRE ->
                        if (stopTime.platform.id != this.platformId) {
                            return false
                        }

                    HintConstraintType.FORBID ->
                        if (stopTime.platform.id == this.platformId) {
                            return false
                        }

                    HintConstraintType.EXHAUSTIVE ->
                        if (stopTime.platform.id != this.platformId) {
                            return false
                        }
                }
            }

            return true
        }

        /**
         * Reports only under REQUIRE, even though EXHAUSTIVE restricts boarding just as strictly
         * in allowsEmbarking.
         */
        override fun requiresEmbark(stopTime: StopTime): Boolean =
            constraint == HintConstraintType.REQUIRE &&
                stopTime.platform.id == platformId &&
                this.journeyId == stopTime.journeyId

        /**
         * True only for the hinted journey and only under REQUIRE.
         */
        override fun requiresJourney(serviceJourney: ServiceJourney): Boolean =
            serviceJourney.journeyId == journeyId && constraint == HintConstraintType.REQUIRE

        override fun toString() = "embark $journeyId at $platformId"
    }

    /**
     * The alighting counterpart of EmbarkPlatform. It overrides no requires check, so it can
     * reject legs but never makes a platform mandatory.
     */
    data class DisembarkPlatform(
        val platformId: String,
        val journeyId: JourneyId,
        val source: HintSource,
        val constraint: HintConstraintType,
    ) : TicketAnalysisHint() {
        init {
            if (PlatformsCompat.isDebugBinary() && platformId == "") {
                recordAssertFailure("debugRequire", "platformId required")
            }
        }

        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean {
            if (stopTime.journeyId == this.journeyId) {
                when (this.constraint) {
                    HintConstraintType.REQUIRE ->
                        if (stopTime.platform.id != this.platformId) {
                            return false
                        }

                    HintConstraintType.FORBID ->
                        if (stopTime.platform.id == this.platformId) {
                            return false
                        }

                    HintConstraintType.EXHAUSTIVE ->
                        if (stopTime.platform.id != this.platformId) {
                            return false
                        }
                }
            }

            return true
        }
    }

    /**
     * Matches the name of the boarding platform's stop place against publicCodes. REQUIRE places
     * no limit, FORBID rejects names in the set, and EXHAUSTIVE accepts only names in the set, so
     * an empty set under EXHAUSTIVE rejects every boarding.
     */
    data class FromStopPlaceConstraint(
        val publicCodes: Set<String>,
        val type: HintConstraintType,
    ) : TicketAnalysisHint() {
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean =
            when (type) {
                HintConstraintType.REQUIRE -> true
                HintConstraintType.FORBID -> !publicCodes.contains(stopTime.platform.stopPlace.name)
                HintConstraintType.EXHAUSTIVE -> publicCodes.contains(stopTime.platform.stopPlace.name)
            }
    }

    /**
     * The alighting counterpart of FromStopPlaceConstraint, with the same three cases and the same
     * empty-set behaviour.
     */
    data class ToStopPlaceConstraint(
        val publicCodes: Set<String>,
        val type: HintConstraintType,
    ) : TicketAnalysisHint() {
        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean =
            when (type) {
                HintConstraintType.REQUIRE -> true

                HintConstraintType.FORBID -> !publicCodes.contains(stopTime.platform.stopPlace.name)
                HintConstraintType.EXHAUSTIVE ->
                    publicCodes.contains(
                        stopTime.platform.stopPlace.name,
                    )
            }
    }

    /**
     * A "soft" rule that contains a license to travel on specific [JourneyIds]
     */
    data class JourneyIds(
        val journeyId: JourneyId,
    ) : TicketAnalysisHint() {
        /**
         * Answers only requiresJourney, so this hint never causes isSatisfiedBy to reject a trip.
         */
        override fun requiresJourney(serviceJourney: ServiceJourney): Boolean = this.journeyId == serviceJourney.journeyId
    }

    /**
     * A rule that disallows embarking and disembarking on the line [linePublicCode]
     */
    data class RemoveLine(
        val linePublicCode: String,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        init {
            if (PlatformsCompat.isDebugBinary() && linePublicCode == "") {
                recordAssertFailure("debugRequire", "linePublicCode required")
            }
        }

        /**
         * Rejects both boarding and alighting on a matching line. For such a journey no stop time
         * passes, so allowsJourney is false and isCompliant rejects any leg on that line.
         */
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = journey.linePublicCode != this.linePublicCode

        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = journey.linePublicCode != this.linePublicCode

        override fun toString(): String = "Remove line $linePublicCode"
    }

    /**
     * A rule that adds the line [linePublicCode]; it allows every stop time
     */
    data class AddLine(
        val linePublicCode: String,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        init {
            if (PlatformsCompat.isDebugBinary() && linePublicCode == "") {
                recordAssertFailure("debugRequire", "linePublicCode required")
            }
        }

        /**
         * Both overrides return the same value as the base defaults, so this hint never rejects a
         * leg.
         */
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = true

        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = true

        override fun toString(): String = "Add line $linePublicCode"
    }

    /**
     * A rule that requires the transport mode of [journey].
     */
    data class MissingTransferForJourney(
        val journey: ServiceJourney,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        /**
         * Only adds this journey's mode to the modes isSatisfiedBy requires. It places no limit on
         * stops.
         */
        override fun requiresTransportMode(transportMode: VehicleTransportMode): Boolean = transportMode == journey.transportMode
    }

    /**
     * A rule that disallows embarking and disembarking on the line [linePublicCode]
     */
    data class BlockLine(
        val linePublicCode: String,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        /**
         * Applies the same checks as RemoveLine: any leg on a journey with this line code fails
         * isCompliant.
         */
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = journey.linePublicCode != this.linePublicCode

        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = journey.linePublicCode != this.linePublicCode

        override fun toString(): String = "Block line $linePublicCode"
    }

    /**
     * Any journey whose mode is outside the set fails both boarding and alighting, so an empty set
     * rejects every leg. Because every listed mode is also required, isSatisfiedBy needs at least
     * one leg per mode in the set; for example, a two-mode set fails on a trip that uses only one
     * of them.
     */
    data class TransportModes(
        val transportModes: Set<VehicleTransportMode>,
        val source: HintSource,
    ) : TicketAnalysisHint() {
        override fun allowsEmbarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = transportModes.contains(journey.transportMode)

        override fun allowsDisembarking(
            journey: ServiceJourney,
            stopTime: StopTime,
        ): Boolean = transportModes.contains(journey.transportMode)

        override fun requiresTransportMode(transportMode: VehicleTransportMode): Boolean = transportModes.contains(transportMode)
    }

    /**
     * Whether any stop time of [journey] allows embarking or disembarking.
     */
    open fun allowsJourney(journey: ServiceJourney): Boolean =
        journey.stopTimes.any { stopTime ->
            allowsEmbarking(journey, stopTime) ||
                allowsDisembarking(journey, stopTime)
        }

    /**
     * The base defaults accept every stop time and require nothing. Subclasses override only the
     * checks they constrain.
     */
    open fun allowsEmbarking(
        journey: ServiceJourney,
        stopTime: StopTime,
    ): Boolean = true

    open fun allowsDisembarking(
        journey: ServiceJourney,
        stopTime: StopTime,
    ): Boolean = true

    open fun requiresTransportMode(transportMode: VehicleTransportMode): Boolean = false

    open fun requiresDisembark(stopTime: StopTime): Boolean = false

    open fun requiresEmbark(stopTime: StopTime): Boolean = false

    open fun requiresJourney(serviceJourney: ServiceJourney): Boolean = false

    /**
     * A leg passes when its journey has at least one stop time accepted for boarding or alighting,
     * and the leg's own boarding and alighting stop times are both accepted. A journey with no
     * stop times fails allowsJourney, so the leg fails even for hints that restrict nothing.
     */
    open fun isCompliant(leg: TicketLegDescription): Boolean =
        allowsJourney(leg.journey) &&
            allowsEmbarking(leg.journey, leg.fromStopTime) &&
            allowsDisembarking(leg.journey, leg.toStopTime)

    /**
     * Every leg must first pass isCompliant. Then the modes present on the legs are subtracted
     * from the modes this hint requires, and the result must be empty. With an empty leg list the
     * first check passes, so the result depends only on required modes: TransportModes with a
     * non-empty set fails, while RemoveLine passes.
     */
    open fun isSatisfiedBy(legs: List<TicketLegDescription>): Boolean =
        legs.all { leg -> isCompliant(leg) } &&
            VehicleTransportMode.entries
                .filter { requiresTransportMode(it) }
                .minus(legs.map { it.journey.transportMode }.toSet())
                .isEmpty()
}
