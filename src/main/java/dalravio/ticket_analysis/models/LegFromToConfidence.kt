/*
 * Groups a stop-time index range with from and to accuracy scores and a distance confusion matrix.
 */
package dalravio.ticket_analysis.models

data class LegFromToConfidence(
  val stopTimeRange: IntRange,
  val fromAccuracy: Float,
  val toAccuracy: Float,
  val confusionMatrix: DistanceConfusionMatrix,
)
