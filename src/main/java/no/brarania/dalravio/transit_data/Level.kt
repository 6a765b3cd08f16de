/*
 * Log levels, each paired with an alternate short name in altName.
 */
package no.brarania.dalravio.transit_data

public enum class Level(public val altName: String) {
    FINER("VERBOSE"),
    FINE("DEBUG"),
    WARNING("WARN"),
    SEVERE("ERROR"),
    INFO("INFO"),
}
