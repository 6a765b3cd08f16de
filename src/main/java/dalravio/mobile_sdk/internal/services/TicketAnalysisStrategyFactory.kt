/*
 * Declares two builders that each take a TransitDataRepository, one returning a
 * TicketAnalysisStrategy and the other a TicketLegFromToAnalysis, so the caller chooses which
 * repository they use.
 */
package dalravio.mobile_sdk.internal.services

import no.brarania.dalravio.transit_data.repository.TransitDataRepository

import dalravio.ticket_analysis.TicketAnalysisStrategy
import dalravio.ticket_analysis.models.TicketLegFromToAnalysis

public interface TicketAnalysisStrategyFactory {
    public fun build(repository: TransitDataRepository): TicketAnalysisStrategy

    public fun buildLegFromToAnalysis(
        repository: TransitDataRepository
    ): TicketLegFromToAnalysis
}
