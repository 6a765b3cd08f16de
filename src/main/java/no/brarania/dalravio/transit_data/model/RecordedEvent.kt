/*
 * Gives an event the instant at which it was recorded.
 */
package no.brarania.dalravio.transit_data.model

import kotlinx.datetime.Instant

public interface RecordedEvent {
    public val recordedTime: Instant
}
