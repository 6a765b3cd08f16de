/*
 * Decides whether a leg proposed by a genetic pass, and its rebuild by the leg analysis, should be
 * rejected, by collecting warnings; an empty list means accept. The checks cover how close the
 * position log comes to each rebuilt leg's platforms, the rebuild's embarked confidence, the
 * ticket's time window, overlap with existing legs, and implausible overpaying transfers. They
 * also cover transfer distances to neighbouring legs and the time gap between the genetic leg and
 * the rebuilt legs. The leg-overlap test is exposed separately so callers can reuse it.
 */
package dalravio.ticket_analysis.strategy.genetic

import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.distanceTo
import dalravio.libs.io_utils.duration
import dalravio.proto.analysis.TicketAnalysisWarningCompat
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.PlausibilityEvaluator
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.models.TicketVehicleLegAnalysis.AnalysisResult
import dalravio.ticket_analysis.models.difference
import dalravio.ticket_analysis.models.formatPercentage
import dalravio.ticket_analysis.models.formatPercentageOneDecimal
import dalravio.ticket_analysis.models.intersection
import dalravio.ticket_analysis.models.overlaps
import dalravio.ticket_analysis.proto.TicketAnalysisWarning

/**
 * Lets checks that return at most one nullable warning feed straight into a list.
 */
fun <E> MutableList<E>.addIfNotNull(value: E?) {
    if (value != null) {
        add(value)
    }
}

object GeneticAnalysisResultEvaluator {
    private const val TAG = "GeneticAnalysisResultEvaluator"

    /**
     * Only returns warnings if geneticAnalysis has problems,
     *  so should not generate warnings for other reasons (that duplicate ML analysis warnings)
     */
    internal fun TicketAnalysisRequest.getGeneticPlausibilityWarnings(
        geneticLeg: TicketLegDescription,
        mlResult: AnalysisResult, existingLegs: List<TicketLegDescription>
    ): List<TicketAnalysisWarningCompat> {

        // Every check runs and none stops early, so one genetic leg can collect several warnings.
        return buildList {
            addIfNotNull(isGeneticPlausible(mlResult))

            // Exclusive 0.8 threshold: 0.79 warns, 0.8 does not.
            if (mlResult.embarkedConfidence < 0.8) {
                LOG.w(TAG) {
                    """
            Rejecting geneticLeg because low embarkedConfidence
                embarkedConfidence = ${mlResult.embarkedConfidence.formatPercentage}
                geneticLeg = $geneticLeg
                existingLegs = $existingLegs
            """.trimIndent()
                }

                add(
                    TicketAnalysisWarningCompat(
                        TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_LOW_EMBARKED_CONFIDENCE,
                        "mlResult had low embarkedConfidence of ${
                            mlResult.embarkedConfidence.formatPercentageOneDecimal
                        }",

                        legs = mlResult.legs.map { it.toProto() }
                    )
                )
            }

            if (isOutsideTicketTimeRange(this@getGeneticPlausibilityWarnings.ticket, geneticLeg)) {
                add(
                    TicketAnalysisWarningCompat(
                        TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE,
                        "Genetic leg was outside the ticket time range",

                        legs = mlResult.legs.map { it.toProto() }
                    )
                )
            }

            // This check is skipped when the ticket has no endedTime or the ML result has no
            // legs.
            this@getGeneticPlausibilityWarnings.ticket.endedTime?.plus(5.minutes)?.let { ticketEndWithTolerance ->
                if (mlResult.legs.firstOrNull()?.let { it.startedTime > ticketEndWithTolerance } == true) {
                    // Only the first rebuilt leg's start is compared, and the comparison is
                    // strict. With a ticket that ended at 10:00, a start of 10:06 warns and 10:05
                    // does not.
                    add(
                        TicketAnalysisWarningCompat(
                            TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_OUTSIDE_TICKET_TIME_RANGE,
                            "Leg embarkTime was more than 5 minutes after ticket.endedTime",

                            legs = mlResult.legs.map { it.toProto() }
                        )
                    )
                }
            }

            // Adds at most one warning per rebuilt leg, naming the first existing leg it overlaps
            // or resembles.
            for (newLeg in mlResult.legs) {
                val overlappingLeg =
                    existingLegs.firstOrNull { newLeg.overlapsOrIsSimilar(it) }
                if (overlappingLeg != null) {
                    add(
                        TicketAnalysisWarningCompat(
                            TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_OVERLAPS_EXISTING_LEG,
                            "Leg ${newLeg} overlaps ${overlappingLeg} (existing leg)",
                            legs = mlResult.legs.map { it.toProto() }
                        )
                    )
                }
            }

            // Picks the latest-starting existing leg that starts more than one minute before the
            // genetic leg ends. If the genetic leg ends at 10:30, a leg starting at 10:20
            // qualifies and one starting at 10:29:30 does not.
            val previousLeg = existingLegs
                .filter { it.startedTime < geneticLeg.endedTime.minus(1.minutes) }
                .maxByOrNull { it.startedTime }

            if (previousLeg != null) {
                // Only overpayment reasons add a warning; other implausible reasons are only
                // logged.
                PlausibilityEvaluator.getTransferImplausibleReason(
                    previousLeg,
                    geneticLeg
                )?.let { implausibleTransferReason ->
                    LOG.w(TAG) {
                        val messagePart1: String = if (implausibleTransferReason.isOverpayment) {
                            "Rejecting implausible overpayment genetic leg"
                        } else {
                            "Implausible genetic leg without overpayment encountered"
                        }

                        // Falls back to the uuid when serverId is 0.
                        val ticketId = this@getGeneticPlausibilityWarnings.ticket.serverId.takeIf { it != 0 }
                            ?: this@getGeneticPlausibilityWarnings.ticket.uuid

                        """
                $messagePart1:
                     ticketId = $ticketId
                     reason: $implausibleTransferReason
                     geneticLeg: $geneticLeg
                     previousLeg: $previousLeg
                """.trimIndent()
                    }

                    if (implausibleTransferReason.isOverpayment) {
                        add(
                            TicketAnalysisWarningCompat(
                                TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_IMPLAUSIBLE_OVERPAYMENT,
                                "implausibleTransferReason = $implausibleTransferReason",
                                legs = mlResult.legs.map { it.toProto() }
                            )
                        )
                    }
                }
            }

            addAll(
                getGeneticFromStopTimeConsistentWithPreviousLegsWarnings(
                    geneticLeg,
                    existingLegs
                )
            )

            addIfNotNull(isSimilar(geneticLeg, mlResult.legs))
        }
    }

    /**
     * Checks each rebuilt leg in order and returns a warning for the first one that fails. A leg
     * fails when the closest position-log entry is more than 10,000 m from its from platform or
     * its to platform. Needs a non-empty position log, because first() throws on an empty one.
     */
    private fun TicketAnalysisRequest.isGeneticPlausible(
        mlResult: AnalysisResult
    ): TicketAnalysisWarningCompat? {
        for (leg in mlResult.legs) {
            val minFromPlatformDistance = positionLog.sortedList.fold(
                initial = positionLog.sortedList.first().distanceTo(leg.fromStopTime.platform),
                operation = { minValue, place -> minOf(minValue, place.distanceTo(leg.fromStopTime.platform)) }
            ).roundToInt()

            // The rounding happens before the comparison, so 10,000.4 m passes and 10,000.6 m
            // (rounded to 10,001) warns.
            if (minFromPlatformDistance > 10_000) {
                LOG.w(TAG) {
                    "isGeneticPlausible() = false because minFromPlatformDistance = $minFromPlatformDistance" +
                        "m is too big for leg... $leg"
                }

                return TicketAnalysisWarningCompat(
                    TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_FROM_PLATFORM_DISTANCE,
                    "Leg rejected because minFromPlatformDistance = $minFromPlatformDistance (max allowed = 10000)",
                    legs = mlResult.legs.map { it.toProto() }
                )
            }

            val minToPlatformDistance = positionLog.sortedList.fold(
                initial = positionLog.sortedList.first()
                    .distanceTo(leg.toStopTime.platform),
                operation = { minValue, place -> minOf(minValue, place.distanceTo(leg.toStopTime.platform)) }
            ).roundToInt()

            if (minToPlatformDistance > 10_000) {
                LOG.w(TAG) {
                    "isGeneticPlausible() = false because minToPlatformDistance = $minToPlatformDistance" +
                        "m is too big for leg... $leg"
                }

                return TicketAnalysisWarningCompat(
                    TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_HIGH_TO_PLATFORM_DISTANCE,
                    "Leg rejected because minToPlatformDistance = $minToPlatformDistance (max allowed = 10000)",
                    legs = mlResult.legs.map { it.toProto() }
                )
            }
        }

        return null
    }

    /**
     * Returns true when the genetic leg falls outside the ticket's time window, with tolerances on
     * both ends. A ticket with no end time is treated as ending three hours after creation. The
     * start may fall 10 minutes before creation up to 5 minutes after the end; the end may fall
     * from creation up to 10 minutes after the end; both ranges are inclusive. For example, with a
     * ticket from 09:00 to 10:00, a leg from 08:55 to 09:20 passes, and any leg ending at 08:58
     * fails.
     */
    private fun isOutsideTicketTimeRange(ticket: Ticket, geneticLeg: TicketLegDescription): Boolean {
        val endedTime: Instant = ticket.endedTime ?: (ticket.createdTime + 3.hours)

        val ticketTimeRangeDeviated = ticket.createdTime.minus(10.minutes)..endedTime.plus(5.minutes)
        val ticketTimeRangeStrict = ticket.createdTime..endedTime.plus(10.minutes)

        if ((geneticLeg.startedTime in ticketTimeRangeDeviated) &&
            (geneticLeg.endedTime in ticketTimeRangeStrict)) {
            return false
        } else {
            LOG.i(TAG) {
                """
            geneticLeg rejected because isOutsideTicketTimeRange check failed:
                ticketId = ${ticket.serverId}
                geneticLeg = $geneticLeg
                startedTime = ${geneticLeg.startedTime} ($ticketTimeRangeDeviated)                
                endedTime = ${geneticLeg.endedTime} ($ticketTimeRangeStrict)
            """.trimIndent()
            }

            return true
        }
    }

    /**
     * Warns when the genetic leg cannot plausibly connect to the nearest existing leg before it or
     * after it. With no existing legs the result is always empty.
     */
    internal fun getGeneticFromStopTimeConsistentWithPreviousLegsWarnings(
        geneticLeg: TicketLegDescription,
        existingLegs: List<TicketLegDescription>
    ): List<TicketAnalysisWarningCompat> {
        val result = mutableListOf<TicketAnalysisWarningCompat>()

        if (existingLegs.isNotEmpty()) {
            val geneticLegMidTime = geneticLeg.timeMidpoint

            // Split at the genetic leg's midpoint; a leg spanning the midpoint lands in both
            // lists.
            val previousLegs: List<TicketLegDescription> = existingLegs.filter { it.startedTime < geneticLegMidTime }
            val laterLegs: List<TicketLegDescription> = existingLegs.filter { it.endedTime > geneticLegMidTime }

            // The allowed gap grows with the leg's length. For example, a leg of distance 8,000
            // gives 500 + 800 = 1,300.
            val maxTransferDistance = 500 + (geneticLeg.distance * 0.1)

            if (previousLegs.isNotEmpty()) {
                // Uses the nearest previous leg, so this warns only when even the closest previous
                // leg ends too far from the genetic leg's start.
                val closestPreviousLeg = previousLegs.minBy {
                    it.toStopTime.distanceTo(geneticLeg.fromStopTime)
                }

                val transferDistance = closestPreviousLeg.toStopTime.distanceTo(geneticLeg.fromStopTime)
                if (transferDistance > maxTransferDistance) {
                    LOG.w(TAG) {
                        val transferPercentage = (transferDistance.toDouble() / maxTransferDistance).toFloat().formatPercentage

                        """
                Implausible genetic leg because conflicting with earlier legs:
                    ticketId = ${geneticLeg.ticketId}
	                geneticLeg = $geneticLeg 
                    previousLegs = $previousLegs
                    transferDistance = $transferPercentage ( ${transferDistance.roundToInt()}m / ${maxTransferDistance}m)
                """.trimIndent()
                    }

                    result.add(
                        TicketAnalysisWarningCompat(
                            TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER,
                            "Unlikely transfer from $closestPreviousLeg (already accepted leg) to $geneticLeg " +
                                    "(rejected genetic leg). transferDistance ${transferDistance.roundToInt()} is above max $maxTransferDistance",

                            legs = listOf(geneticLeg.toProto())
                        )
                    )
                }
            }

            if (laterLegs.isNotEmpty()) {
                // Mirrors the previous-leg check: the nearest later leg's start is compared with
                // the genetic leg's end.
                val closestLaterLeg = laterLegs.minBy {
                    it.fromStopTime.distanceTo(geneticLeg.toStopTime)
                }

                val transferDistance = closestLaterLeg.fromStopTime.distanceTo(geneticLeg.toStopTime)
                if (transferDistance > maxTransferDistance) {
                    LOG.w(TAG) {
                        val transferPercentage = (transferDistance.toDouble() / maxTransferDistance).toFloat().formatPercentage
                        """
                Implausible genetic leg because conflicting with later legs:
                    ticketId = ${geneticLeg.ticketId}
	                geneticLeg = $geneticLeg 
                    laterLegs = $laterLegs
                    transferDistance = $transferPercentage ( ${transferDistance.roundToInt()}m / ${maxTransferDistance}m)
                """.trimIndent()
                    }

                    result.add(
                        TicketAnalysisWarningCompat(
                            TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_IMPLAUSIBLE_TRANSFER,
                            "Unlikely transfer from $geneticLeg (rejected genetic leg) to $closestLaterLeg " +
                                    "(already accepted leg) to . transferDistance ${transferDistance.roundToInt()} is above max $maxTransferDistance",

                            legs = listOf(geneticLeg.toProto())
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * Sharing a from-platform name or a to-platform name counts as similar whatever the times are.
     * Otherwise the result is true only when the time ranges overlap and the intersection lasts
     * more than 5 minutes; a 4-minute intersection gives false and a 6-minute one gives true.
     */
    internal fun TicketLegDescription.overlapsOrIsSimilar(other: TicketLegDescription): Boolean {
        val thisRange = this.startedTime..this.endedTime
        val otherRange = other.startedTime..other.endedTime

        if (this.fromStopTime.platform.name == other.fromStopTime.platform.name) {
            return true
        } else if (this.toStopTime.platform.name == other.toStopTime.platform.name) {
            return true
        } else {
            val xOverlap = thisRange.overlaps(otherRange).let { overlaps ->
                if (overlaps) {
                    val intersection = thisRange.intersection(otherRange)
                    val overlapMoreThan5Min = intersection.duration > 5.minutes

                    if (overlapMoreThan5Min) {
                        LOG.w(TAG) {
                            """
                    $this overlapsOrIsSimilar $other because overlap is > 5 minutes
                        intersection = $intersection
                        thisRange = $thisRange
                        otherRange = $other
                    """.trimIndent()
                        }
                    }

                    overlapMoreThan5Min
                } else {
                    overlaps
                }
            }

            return xOverlap
        }
    }

    /**
     * Returns null for an empty list or when the difference between the genetic leg's range and
     * the span of the rebuilt legs is under 5 minutes. That span runs from the first leg's start
     * to the last leg's end, so the legs are expected in time order.
     */
    private fun isSimilar(geneticLeg: TicketLegDescription, mlLegs: List<TicketLegDescription>): TicketAnalysisWarningCompat? {
        if (mlLegs.isEmpty()) {
            return null
        } else {
            val geneticTime = geneticLeg.startedTime..geneticLeg.endedTime
            val allMlLegsTime = mlLegs.first().startedTime..mlLegs.last().endedTime

            val timeApart = geneticTime.difference(allMlLegsTime)
            if (timeApart < 5.minutes) {
                return null
            } else {
                return TicketAnalysisWarningCompat(
                    TicketAnalysisWarning.WarningCode.E_GENETIC_LEG_REJECTED_BECAUSE_ML_LEGS_TIME_RANGE_DEVIATED,
                    buildString {
                        appendLine("Genetic result rejected because mlLegs.timeRange and geneticLegs.timeRange did not overlap.")
                        appendLine("timeApart = $timeApart (max allowed = ${5.minutes})")
                        appendLine("geneticTime = $geneticTime ($geneticLeg)")
                        appendLine("mlTime = $allMlLegsTime ($mlLegs)")
                    },

                    legs = mlLegs.map { it.toProto() }
                )
            }
        }
    }
}
