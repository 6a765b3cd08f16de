/*
 * Decides whether the legs found for a ticket could really have happened, and returns the first
 * reason they could not. The whole-ticket check compares the legs against the GPS position log. It
 * then walks the legs in pairs through the transfer checks, which are stay-seated rules, an
 * adjacency shortcut, subset detection and redundant-route detection. The isOverpayment flag tells
 * whether the bad result would overcharge the rider. A null result means the legs look plausible.
 */
package dalravio.ticket_analysis

import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.StopPlace
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.data.ImplausibleReason

object PlausibilityEvaluator {
    /**
     * These are sets of stop-place names that count as adjacent to each other even when they share
     * no id, name or groupId; names must match exactly.
     */
    private val stopPlaceGroups = listOf(
        setOf(
            "Kongsgata", "Jernbaneveien", "Vaktapoteket", "Stavanger bussterminal", "Byparken",
            "Olav Vs gate", "Stavanger stasjon"
        ),
        setOf("Jåttåvågen", "Jåttåvågen stasjon"),
        setOf("Sandnes Sentrum stasjon", "Ruten", "Sandnes bussterminal Ruten"),
        setOf("Mariero","Mariero stasjon"),
        setOf("Sola kulturhus", "Sande skole"),
        setOf("Torvmyrå", "Jakob Askelands vei")
    )

    /**
     * The checks run in a fixed order and stop at the first failure. That order is empty legs
     * against a disembark ending, then GPS distance to the first and last stop, then each
     * transfer, then each leg's time order.
     */
    internal fun TicketAnalysisRequest.getImplausibleReason(legs: List<TicketLegDescription>): ImplausibleReason? {
        if (ticket.endedReason == TicketEndedReason.DISEMBARK_VEHICLE && legs.isEmpty()) {
            return ImplausibleReason(false, "endedReason is DISEMBARK_VEHICLE but legs are empty")
        }
        if (legs.isNotEmpty()) {
            val fromStopTime = legs.first().fromStopTime
            val toStopTime = legs.last().toStopTime

            // The cast needs every logged event to be a PositionRecorded, and minOf throws on an
            // empty log. A single position close enough to the stop is enough to pass.
            val closestStartDistance =
                positionLog.sortedList.minOf { (it as TicketTelemetryEvent.PositionRecorded).distanceTo(fromStopTime) }

            val closestEndDistance =
                positionLog.sortedList.minOf { (it as TicketTelemetryEvent.PositionRecorded).distanceTo(toStopTime) }

            // The start is checked first, so when both ends are over 5_000 only the start reason
            // is returned.
            if (closestStartDistance > 5_000f) {
                return ImplausibleReason(
                    true,
                    "Very high GPS minimum distance to fromStopTime: $fromStopTime, closestDistance = $closestStartDistance"
                )
            }
            if (closestEndDistance > 5_000f) {
                return ImplausibleReason(
                    true,
                    "Very high GPS minimum distance to toStopTime: $toStopTime, closestDistance = $closestEndDistance"
                )
            }
        }

        var prevLeg: TicketLegDescription? = null
        for (leg in legs) {

            // The first leg has no previous leg, so it only gets the time check; every later leg
            // has its transfer checked before its own times.
            prevLeg?.let { previousLeg ->
                getTransferImplausibleReason(
                    previousLeg,
                    leg
                )?.let { reason ->
                    return ImplausibleReason(
                        reason.isOverpayment,
                        "Implausible transfer from $previousLeg to $leg because: ${reason.reason}"
                    )
                }
            }

            if (leg.startedTime > leg.endedTime) {
                return ImplausibleReason(isOverpayment = true, "startedTime before endedTime forbidden. leg=$leg")
            }

            prevLeg = leg
        }
        return null
    }


    internal fun getTransferImplausibleReason(
        previousLeg: TicketLegDescription,
        leg: TicketLegDescription
    ): ImplausibleReason? {

        // A stay-seated transfer means the same non-null vehicle, with the previous journey's last
        // stop name equal to the next journey's first. It is only allowed end-to-end. If it
        // passes, the adjacency check below still runs.
        if (previousLeg.vehicleId != null && previousLeg.vehicleId == leg.vehicleId &&
            previousLeg.journey.stopTimes.last().platform.stopPlace.name ==
            leg.journey.stopTimes.first().platform.stopPlace.name
        ) {
            val previousEndedAtLastStop = previousLeg.toStopTime == previousLeg.journey.stopTimes.last()
            val nextStartAtFirstStop = leg.fromStopTime.stopTimeIndex == 0

            if (!previousEndedAtLastStop) {
                return ImplausibleReason(
                    isOverpayment = false,
                    "Expected previous leg to end at last stop for stay-seated transfer. " +
                        "fromStopTime was ${previousLeg.toStopTime} instead of ${previousLeg.journey.stopTimes.last()}"
                )
            }
            if (!nextStartAtFirstStop) {
                return ImplausibleReason(
                    isOverpayment = false,
                    "Expected stay seated transfer to start at first stop time. Started at ${leg.fromStopTime} instead of ${leg.journey.stopTimes.first().toString()}"
                )
            }
        }


        // Adjacent places return null at once, so the subset and redundancy checks below only look
        // at transfers between unrelated places.
        if (isStopPlaceAdjacent(previousLeg.toStopTime.platform.stopPlace, leg.fromStopTime.platform.stopPlace)) {
            return null
        }

        getLegIsSubsetOfPreviousLegImplausibleReason(previousLeg, leg)?.let {
            return it
        }

        // Example: the previous leg boards at index 2 of [A,B,C,D,E], giving [C,D,E]. The next leg
        // alights at index 3 of [X,D,Y,Z], and take leaves out the alighting stop, giving [X,D,Y].
        // They share {D}, so the transfer is called redundant.
        val allPlaces = previousLeg.journey.stopTimes.drop(previousLeg.fromStopTime.stopTimeIndex)
            .map { it.platform.stopPlace.name }
        val allNextPlaces =
            leg.journey.stopTimes.take(leg.toStopTime.stopTimeIndex).map { it.platform.stopPlace.name }
        // If the previous leg already passed the next leg's destination by name, and got there
        // earlier than scheduled, the rider could have stayed on.
        previousLeg.embarkedStopTimes.forEach { stopTime ->
            if (stopTime.platform.stopPlace.name == leg.toStopTime.platform.stopPlace.name &&
                stopTime.scheduledArrivalTime < leg.toStopTime.scheduledArrivalTime
            ) {
                return ImplausibleReason(
                    true,
                    "Redundant transfer because previous leg, goes to the platform: $leg"
                )
            }
        }
        val redundantStations = allPlaces.intersect(allNextPlaces.toSet())
        if (redundantStations.isNotEmpty()) {
            return ImplausibleReason(
                true,
                "Redundant transfer, because could have stayed on $leg until one of $redundantStations"
            )
        }

        return null
    }

    internal fun getLegIsSubsetOfPreviousLegImplausibleReason(
        previousLeg: TicketLegDescription,
        leg: TicketLegDescription
    ): ImplausibleReason? {
        // The nearest embarked stops of the previous leg stand in for the next leg's ends. minBy
        // throws if embarkedStopTimes is empty. If the nearest matches are the same stop or come
        // in the wrong order, there is no forward segment, so no reason is given.
        val newFrom =
            previousLeg.embarkedStopTimes.minBy { it.distanceTo(leg.fromStopTime) }
        val newTo =
            previousLeg.embarkedStopTimes.minBy { it.distanceTo(leg.toStopTime) }
        if (newFrom.stopTimeIndex >= newTo.stopTimeIndex) {
            return null
        }

        val fromDistance = newFrom.distanceTo(leg.fromStopTime)
        val toDistance = newTo.distanceTo(leg.toStopTime)
        // Both ends must lie within 500 of the previous leg's stops to flag the transfer.
        if (fromDistance < 500 && toDistance < 500) {

            return ImplausibleReason(
                true,
                "Transfer redundant because $leg is satisfied by segment of previous leg " +
                    "$newFrom..$newTo"
            )
        }

        return null
    }

    /**
     * Two places are adjacent if they have the same id or name, the same non-null groupId, or both
     * appear in one of the fixed groups.
     */
    private fun isStopPlaceAdjacent(previousStopPlace: StopPlace, nextStopPlace: StopPlace): Boolean {
        if (previousStopPlace.id == nextStopPlace.id || previousStopPlace.name == nextStopPlace.name) {
            return true
        }
        if (nextStopPlace.groupId != null && nextStopPlace.groupId == previousStopPlace.groupId) {
            return true
        }
        stopPlaceGroups.forEach { group ->
            if (group.contains(previousStopPlace.name) && group.contains(nextStopPlace.name)) {
                return true
            }
        }
        return false
    }
}
