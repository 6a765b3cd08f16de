/*
 * Holds a journey description and two stop time indices to satisfy ITicketLegChromosome, with no
 * other state; in debug binaries its toString shows the journey and both bounding stop times.
 */
package dalravio.ticket_analysis.strategy.genetic.multipatform

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.strategy.genetic.domain.ITicketLegChromosome
import dalravio.ticket_analysis.strategy.genetic.domain.TicketJourneyDescription

/**
 * Leg chromosome covering the stop times of a journey from [fromStopTimeIndex] to
 * [toStopTimeIndex], both inclusive.
 */
class LegChromosome(
    override val journeyDescription: TicketJourneyDescription,
    override val fromStopTimeIndex: Int,
    override val toStopTimeIndex: Int
): ITicketLegChromosome {
    override fun toString(): String = if (PlatformsCompat.isDebugBinary()) {
        // Reads the ServiceJourney's own stop times, relying on their positional match with the
        // description's stop time list.
        val fromStopTime = journeyDescription.journey.stopTimes[fromStopTimeIndex]
        val toStopTime = journeyDescription.journey.stopTimes[toStopTimeIndex]
        "${journeyDescription.journey} ${fromStopTime}..${toStopTime}"
    } else {
        super.toString()
    }
}
