package dalravio.ticket_analysis

/** Represents a different strategy to identify the legs of a ticket. */
interface TicketAnalysisStrategy {
    /**
     * Must be called from a coroutine; returns one result per request.
     */
    suspend fun process(request: TicketAnalysisRequest): TicketAnalysisResult
}
