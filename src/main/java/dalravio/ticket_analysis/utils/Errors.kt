package dalravio.ticket_analysis.utils

import no.brarania.dalravio.transit_data.model.JourneyId
import dalravio.proto.analysis.TicketAnalysisWarningCompat
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_analysis.proto.TicketAnalysisWarning

/**
 * Turns an exception into an analysis warning carrying its stack trace.
 */
fun Exception.toTicketAnalysisWarning(
    message: String,
    legs: List<TicketLegDescription> = emptyList(),
    journeyId: JourneyId? = null
): TicketAnalysisWarningCompat = TicketAnalysisWarningCompat(
    code = TicketAnalysisWarning.WarningCode.E_EXCEPTION_CAUGHT,
    message = message,
    errorMessage = stackTraceToString(),
    journeyId = journeyId,
    legs = legs.map { it.toProto() }
)
