package dalravio.ticket_analysis.models

import no.brarania.dalravio.transit_data.model.JourneyId

/**
 * Vehicle id and journey id.
 */
data class VehicleJourneyId(
    val vehicleId: Int,
    val journeyId: JourneyId,
)
