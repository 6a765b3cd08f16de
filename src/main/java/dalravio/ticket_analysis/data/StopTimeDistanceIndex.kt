package dalravio.ticket_analysis.data

sealed interface StopTimeDistanceIndex {

  /**
   * Signed distance along the polyline between a stop time and a polyline point
   */
  fun distanceToStopTime(stopTimeIndex: Int, polylineIndex: Int): Float

  companion object {

    fun build(
      polylineDistances: FloatArray,
      polylineStopTimeIndexes: IntArray,
    ): StopTimeDistanceIndex {
      // The optimized index's backward scan assumes ascending indexes. Any other order uses the
      // unoptimized index.
      return if (polylineStopTimeIndexes.isStrictlyIncreasing()) {
        // indexes are ascending
        OptimizedStopTimesDistanceIndex(polylineDistances, polylineStopTimeIndexes)
      } else {
        // fallback to unoptimized version for weird input data
        UnoptimizedStopTimesDistanceIndex(polylineDistances, polylineStopTimeIndexes)
      }
    }
  }

}
