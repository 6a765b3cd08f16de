/*
 * Copies a ticket with the analysis result's legs converted to protos, marks it processed and sets
 * its prices by whether any leg exists.
 */
package dalravio.mobile_sdk.internal.analysis

import dalravio.billing.kroner
import dalravio.proto.ticket.TicketCompat
import dalravio.ticket_analysis.TicketAnalysisResult

internal fun TicketCompat.copyWithAnalysisResult(result: TicketAnalysisResult): TicketCompat {
    val legs = result.legs.map { it.toProto() }

    // With any leg, basePrice is 10 kroner and price is 12; with none, both are 0.
    val controlNorwayTicketPrice = when {
        result.legs.isNotEmpty() -> 10.kroner
        else -> 0.kroner
    }

    return this.copyWithResult(
        legs = legs,
        price = when {
            result.legs.isNotEmpty() -> 12.kroner
            else -> 0.kroner
        },
        basePrice = controlNorwayTicketPrice,
        processed = true,
    )
}
