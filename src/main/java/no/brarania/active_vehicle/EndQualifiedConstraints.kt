/*
 * Groups three float minimums into one value with structural equality.
 */
package no.brarania.active_vehicle

internal data class EndQualifiedConstraints(
  val minCurrent: Float,
  val minMaxValue: Float,
  val minMinValue: Float
)
