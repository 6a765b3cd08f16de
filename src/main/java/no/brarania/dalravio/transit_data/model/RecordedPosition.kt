/*
 * Joins a recorded timestamp and coordinates in a single type.
 */
package no.brarania.dalravio.transit_data.model

public interface RecordedPosition : RecordedEvent, Coordinates
