package dalravio.ticket_analysis.strategy

import no.brarania.dalravio.transit_data.LOG

import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisResult
import dalravio.ticket_analysis.TicketAnalysisStrategy
import dalravio.ticket_analysis.transportModeConstraint
import dalravio.ticket_analysis.strategy.genetic.domain.GeneticInputFactory

/** Implements logic for dealing with Genetic Algorithm's schedule of [getInputs] and [process]. */
interface GeneticAnalysisStrategy : TicketAnalysisStrategy {

    /**
     * Gather data transformations for use in analysis.
     */
    suspend fun getInputs(
        request: TicketAnalysisRequest,
    ): GeneticInputValue {
        // Hints are reduced to a transport-mode constraint before the genetic input is built.
        val hints = request.hints.transportModeConstraint
        return GeneticInputValue(
            GeneticInputFactory(request, hints)
                .getInput(LOG)
        )
    }

    /**
     * This is the default entry point. It builds the inputs itself and freezes no legs. Callers
     * holding inputs from getInputs can call the three-argument overload to reuse them.
     */
    override suspend fun process(request: TicketAnalysisRequest): TicketAnalysisResult {
        val inputs = getInputs(request)
        val frozenLegs: List<TicketLegDescription> = emptyList()
        return process(request, inputs, frozenLegs)
    }

    /**
     * Run genetic algorithm and populate a result.
     * @param inputs Value returned by [getInputs]
     */
    suspend fun process(
        request: TicketAnalysisRequest,
        inputs: GeneticInputValue,
        frozenLegs: List<TicketLegDescription>,
    ): TicketAnalysisResult
}
