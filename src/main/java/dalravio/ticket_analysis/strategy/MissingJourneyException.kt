/*
 * IOException raised when a journey cannot be loaded; its message is the journey id.
 */
package dalravio.ticket_analysis.strategy

import java.io.IOException

import no.brarania.dalravio.transit_data.model.JourneyId

internal class MissingJourneyException(journeyId: JourneyId): IOException(journeyId.toString()) {
}
