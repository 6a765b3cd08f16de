package no.brarania.active_vehicle

// Represent information about a fetched value, for use in monitoring Active Vehicle service.
interface SensorValueHealth {
    // Short string, without line breaks
    val describeHealth: String
}
