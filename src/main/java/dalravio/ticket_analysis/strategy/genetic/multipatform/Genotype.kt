/*
 * Pairs a leg chromosome with its fitness, computed once by the supplied function when the
 * Genotype is built. The chromosome's indices, distance, validity and covered stop times feed a
 * multi-line debug report. toString gives a one-line summary only in debug binaries and the
 * default object string otherwise.
 */
package dalravio.ticket_analysis.strategy.genetic.multipatform

import no.brarania.sanntid_api.PassengerType
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.indented
import dalravio.ticket_analysis.strategy.genetic.domain.ITicketLegChromosome
import dalravio.ticket_analysis.strategy.genetic.domain.InvalidChromosomeException
import dalravio.ticket_analysis.strategy.genetic.domain.distance
import dalravio.ticket_analysis.strategy.genetic.domain.isValid
import dalravio.ticket_analysis.strategy.genetic.domain.validate
import dalravio.ticket_pricing.BillingTransportMode

class Genotype(
    val chromosome: ITicketLegChromosome,
    fitnessFunction: ChromosomeFitnessFunction,
) {
    /**
     * Evaluated eagerly in the constructor, so later reads never call the fitness function again.
     */
    val fitness: Int = fitnessFunction.fitness(chromosome)

    fun toDebugString(): String {
        val sb = StringBuilder()

        val journey = chromosome.journey

        val fromStopTime = chromosome.fromStopTimeDescription.stopTime
        val toStopTime = chromosome.toStopTimeDescription.stopTime
        val billingTransportMode = BillingTransportMode.resolve(
            PassengerType.ADULT, // TODO
            fromStopTime, toStopTime,
        )

        sb.append("${journey.linePublicCode} ${journey.destination} - ${chromosome.fromStopTimeIndex}..${chromosome.toStopTimeIndex} ${fromStopTime.platform.name} ${toStopTime.platform.name}").append('\n')
        sb.indented {
            // An invalid chromosome is only flagged here, and the rest of the report still prints.
            if (!chromosome.isValid())
                append("INVALID").append('\n')

            append("fitness = $fitness").append('\n')
            append("distance=${chromosome.distance}").append('\n')
            append("billingTransportMode = ${billingTransportMode.name}").append('\n')
            append("price = TODO").append('\n')
            append("stopTimes:").append('\n')
            // The end index is inclusive, so it is raised by one for subList's exclusive end;
            // indices 2..5 print entries 2, 3, 4 and 5.
            for (item in chromosome.journeyDescription.stopTimes.subList(chromosome.fromStopTimeIndex, chromosome.toStopTimeIndex + 1)) {
                indented { append(item.toDebugString()).append('\n') }
            }
        }
       
        return sb.toString()
    }

    override fun toString(): String = if (PlatformsCompat.isDebugBinary()) {
        // validate() signals failure by throwing; the exception's message, or its toString when
        // the message is null, replaces VALID.
        val validation = try { chromosome.validate(); "VALID" } catch (e: InvalidChromosomeException) { e.message ?: e.toString() }
        "Genotype(fitness=${fitness}, ${validation}, ${chromosome})"
    } else {
        super.toString()
    }
}
