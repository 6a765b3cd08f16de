/*
 * Holds one quay matched to a recorded phone position, with arrival and departure instants.
 */
package dalravio.ticket_analysis.strategy.genetic.domain

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.RecordedPosition

/**
 * Only minimumDistance and departureTime are var, so only they change after creation.
 */
internal data class PhonePlatformVertex(val platform: Quay, val phonePosition: RecordedPosition, var minimumDistance: Float, val arrivalTime: Instant,
                               var departureTime: Instant)
