package dalravio.ticket_pricing.guarantee

/**
 * Throws IllegalArgumentException unless zoneCount is between 1 and 5 inclusive.
 */
internal fun requireValidZoneCount(zoneCount: Int) {
    require(zoneCount in 1..5) { "Invalid zones: $zoneCount" }
}
