/*
 * Fails with IllegalStateException when two solutions share a non-empty platform name, while empty
 * names may repeat freely.
 */
package dalravio.ticket_analysis

internal fun checkSolutionsValid(solutions: List<TicketAnalysisUncertainty.LegFromTo.StopTimeSolution>) {
    val platforms = mutableSetOf<String>()
    solutions.forEach { solution ->
        val platform = solution.stopTime.platform.name
        check (platform == "" || platforms.add(platform)) {
            "Duplicate platform $platforms in solutions"
        }
    }
}
