/*
 * Pairs a from error with a to error; getNetError sums the two and nets the result, so 2 m over
 * plus 5 m under gives -3 m.
 */
package dalravio.ticket_analysis.models

data class DistanceConfusionMatrix(
    val fromError: DistanceConfusionError = DistanceConfusionError(),
    val toError: DistanceConfusionError = DistanceConfusionError()
) {
    fun getNetError(): Distance {
        return (fromError + toError).getNetDistance()
    }
}
