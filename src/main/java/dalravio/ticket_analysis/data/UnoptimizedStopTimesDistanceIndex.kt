package dalravio.ticket_analysis.data

/**
 * Unoptimized implementation of stop time distance index, meant to be used when there are few enough stops
 * that caching is either not needed, or not possible to do efficiently (such as when you expect to only
 * ever query a particular stop time index once).
 */
internal class UnoptimizedStopTimesDistanceIndex(
    private val polylineDistances: FloatArray,
    private val stopTimePolylineIndexes: IntArray
) : StopTimeDistanceIndex {

    override fun distanceToStopTime(stopTimeIndex: Int, polylineIndex: Int): Float {
        return calculatePlatformDistanceAlongPolyline(
            stopTimePolylineIndexes[stopTimeIndex],
            polylineIndex
        )
    }

    /**
     * The first argument receives a polyline index taken from stopTimePolylineIndexes, not a stop
     * time index.
     */
    private fun calculatePlatformDistanceAlongPolyline(
        stopTimeIndex: Int,
        telemetryIndex: Int
    ): Float {
        // The result is positive when the telemetry point is at or past the stop along the
        // polyline, and negative before it. A stop at 5 and telemetry at 3 give -sumRange(3, 5).
        return if (telemetryIndex >= stopTimeIndex) {
            polylineDistances.sumRange(stopTimeIndex, telemetryIndex)
        } else {
            -1f * polylineDistances.sumRange(telemetryIndex, stopTimeIndex)
        }
    }
}
