/*
 * Holds one compile-time switch, which is set to false.
 */
package dalravio.ticket_analysis

object TicketAnalysisConfig {
    const val UNCERTAINTIES_ENABLED = false
}
