/*
 * Answers signed stop-to-point distances along a polyline whose stop-time polyline indexes run in
 * ascending order. It precomputes per-stop gaps, then combines a scan for the nearest preceding
 * stop with directionalSum.
 */
package dalravio.ticket_analysis.data

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

internal class OptimizedStopTimesDistanceIndex(
  private val polylineDistances: FloatArray,
  private val stopTimePolylineIndexes: IntArray,
): StopTimeDistanceIndex {
  /**
   * Element i is the polyline length from stop i-1 to stop i. Stop 0 gets 0, so a directional sum
   * over these gives the distance between stops.
   */
  private val stopTimeDistances = FloatArray(stopTimePolylineIndexes.size) {
    if (it > 0) {
      polylineDistances.sumRange(stopTimePolylineIndexes[it - 1], stopTimePolylineIndexes[it])
    } else {
      0f
    }
  }

  override fun distanceToStopTime(stopTimeIndex: Int, polylineIndex: Int): Float {
    if (PlatformsCompat.isDebugBinary && stopTimeIndex !in stopTimePolylineIndexes.indices) {
      recordAssertFailure("debugRequire", "stopTimeIndex not in range... $stopTimeIndex not in ${stopTimePolylineIndexes.indices}")
    }
    if (PlatformsCompat.isDebugBinary && polylineIndex !in polylineDistances.indices) {
      recordAssertFailure("debugRequire", "polylineIndex not in range... $polylineIndex not in ${polylineDistances.indices}")
    }

    // of stopTimePolylineIndexes, find the closest one that is less than polylineIndex
    var closestStopTimeIndex = -1
    // Scans backwards, so the last stop whose polyline index is below polylineIndex wins.
    for (i in stopTimePolylineIndexes.indices.reversed()) {
      if (stopTimePolylineIndexes[i] < polylineIndex) {
        closestStopTimeIndex = i
        break
      }
    }

    val closestStopTimePolylineIndex =
      if (closestStopTimeIndex != -1) {
        stopTimePolylineIndexes[closestStopTimeIndex]
      } else {
        // With no stop before the point, the polyline part becomes sumRange(p, p) = 0.
        polylineIndex
      }
    // With polylineDistances [1,2,3,4] and stop indexes [0,2,3], stopTimeDistances is [0,3,3]. For
    // stop 0 and point 3, the closest stop is 1, so the result is sumRange(2,3)=3 plus
    // directionalSum(0,1)=3, giving 6.
    return polylineDistances.sumRange(closestStopTimePolylineIndex, polylineIndex) + stopTimeDistances.directionalSum(stopTimeIndex, closestStopTimeIndex)
  }
}
