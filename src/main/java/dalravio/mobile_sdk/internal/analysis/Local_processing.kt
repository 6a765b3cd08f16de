/*
 * Builds an analysis request for a stored ticket: the ticket's request proto is assembled from the
 * database, its replay is parsed, and both go with the transit data repository to the request
 * factory.
 */
package dalravio.mobile_sdk.internal.analysis

import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.ticket.data.parseReplayFromProto
import dalravio.ticket_analysis.TicketAnalysisRequest

internal suspend fun buildRequest(
    database: MobileDB,
    transitDataRepository: TransitDataRepository,
    ticket: LocalTicket,
): TicketAnalysisRequest {
    val requestProto = buildRequestProto(database, ticket)
    return TicketAnalysisRequestFactory.buildRequest(
        transitDataRepository = transitDataRepository,
        replay = parseReplayFromProto(requestProto.replay),
    )
}
