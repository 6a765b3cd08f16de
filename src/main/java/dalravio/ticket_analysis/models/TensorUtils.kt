package dalravio.ticket_analysis.models

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/** Reverses label smoothing on the array.
 * E.g. for a labelSmoothing of 0.1 and array of [0.0, 0.0, 1.0] becomes [-0.1, -0.1, 1.1].
 * Then this is clamped to [0.0, 1.0] */
internal fun FloatArray.unsmoothLabels(labelSmoothing: Float) {
  if (labelSmoothing == 0f) return // optimise

  val multiplier = 1f + labelSmoothing * 2
  val min = labelSmoothing
  forEachIndexed { index, value ->
    this[index] = (value * multiplier - min)
      .coerceIn(0f, 1f)
  }
}

/**
 * Scales all values by 1 / sum, with the factor bounded to [scalingRange].
 * In debug binaries, a sum above 1f is recorded as an assertion failure.
 */
internal fun FloatArray.scaleSoftmax(scalingRange: ClosedRange<Float>) {
  val sum = sum()
  // Written as !(sum <= 1f) so a NaN sum is also recorded, which sum > 1f would miss.
  if (PlatformsCompat.isDebugBinary() && !(sum <= 1f)) {
    recordAssertFailure("debugCheck", "Softmax sum should be <= 1f. Actual=$sum")
  }
  // A zero sum gives an infinite factor, which the coercion clamps to the range end.
  val boundedSum = (1.0f / sum).coerceIn(scalingRange)
  for (index in indices) {
    this[index] *= boundedSum
  }
}

typealias VehicleId = Int
typealias VehicleProbabilities = FloatArray
