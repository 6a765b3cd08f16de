/*
 * Maps each stop time of a journey to an index in its polyline coordinate list, and wraps
 * coordinate lists as journey polylines. getStopTimePolylinePoints chains three strategies with
 * elvis and moves on only when the previous one returns null. The first is a candidate search
 * pruned so that indices do not go backwards. The second is a forward scan starting after the
 * previous stop's point. The third is an R-tree nearest-neighbour lookup, built only when reached
 * because it arrives as a Lazy. The result holds one polyline index per stop time, in stop order.
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.index.CoordinateRTreeData
import no.brarania.dalravio.transit_data.index.EntryValue
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.Polyline
import no.brarania.dalravio.transit_data.model.ServiceJourney

internal fun CoordinateList.forJourney(staySeatedJourney: ServiceJourney): ServiceJourney.JourneyPolyline = JourneyPolylineImpl(staySeatedJourney, this)

internal fun getStopTimePolylinePoints(
    stopTimes: List<ServiceJourney.StopTime>,
    polyline: CoordinateList,
    rtreePolyline: Lazy<CoordinateRTreeData<Int, EntryValue<Int>>>,
): IntArray {
    // An empty polyline fails here with IllegalStateException before any strategy runs.
    check(polyline.isNotEmpty()) { "Empty polyline" }
    val stopTimePolylineIndices =
        getStopTimePolylinePointsByPermutations(stopTimes, polyline)
            ?: getStopTimePolylinePointsByLooping(stopTimes, polyline)
            ?: getStopTimePolylinePointsUsingRtree(stopTimes, rtreePolyline.value)
    return stopTimePolylineIndices
}

private fun getStopTimePolylinePointsByPermutations(
    stopTimes: List<ServiceJourney.StopTime>,
    polyline: CoordinateList,
): IntArray? {
    val possibleIndicesPerStopTime = Array(stopTimes.size) { mutableListOf<Int>() }
    val polylineIndices = polyline.indices
    var indexStopTime = 0
    stopTimes.forEach { stopTime ->
        fun findClosestIndex(
            minClose: Int,
            maxClose: Int,
        ): Boolean {
            // Scans the whole polyline with hysteresis. A pass opens at a point within minClose
            // and tracks the closest point while distances stay at or below maxClose. It commits
            // that point once a point lies beyond maxClose or the polyline ends. Example with (40,
            // 60) and distances 100, 50, 30, 35, 70, 20, 90: the scan commits 2 at index 4 and 5
            // at index 6, giving candidates [2, 5].
            var indexClosest: Int? = null
            var distanceClosest = Double.MAX_VALUE
            for (indexCoord in polylineIndices) {
                val coord = polyline[indexCoord]
                val distance = coord.distanceToDouble(stopTime)
                fun isClosest(): Boolean = indexClosest != null && distance < distanceClosest
                if (isClosest()) {
                    indexClosest = indexCoord
                    distanceClosest = distance
                }
                if (distance <= minClose) {
                    if (indexClosest == null) {
                        indexClosest = indexCoord
                        distanceClosest = distance
                    }
                } else if (distance > maxClose && indexClosest != null) {
                    possibleIndicesPerStopTime[indexStopTime].add(indexClosest!!)
                    indexClosest = null
                    distanceClosest = Double.MAX_VALUE
                }
            }
            if (indexClosest != null) {
                possibleIndicesPerStopTime[indexStopTime].add(indexClosest!!)
            }
            return possibleIndicesPerStopTime[indexStopTime].isNotEmpty()
        }
        // Try increasing closeness radii until candidates are found
        findClosestIndex(40, 60) ||
            findClosestIndex(80, 120) ||
            findClosestIndex(120, 200) ||
            findClosestIndex(500, 1_000)
        indexStopTime += 1
    }
    // Drops values below the previous stop's smallest survivor: [[2, 5], [1, 4], [3]] becomes [[2,
    // 5], [4], []].
    possibleIndicesPerStopTime.filterStrictlyIncreasing()
    // reversed() returns a new list holding the same MutableList objects, so this backward pass
    // edits the array's lists. It drops values above the next stop's largest survivor, giving
    // [[2], [4], []].
    possibleIndicesPerStopTime.reversed().filterStrictlyDecreasing()
    // An empty list takes the previous stop's first candidate, or 0 for the first stop, giving
    // [[2], [4], [4]].
    possibleIndicesPerStopTime.fillInGapsDirty()
    val result = IntArray(stopTimes.size)
    result.indices.forEach { index ->
        val firstIndex = possibleIndicesPerStopTime[index].firstOrNull() ?: return null
        result[index] = firstIndex
    }
    return result
}

private fun Array<MutableList<Int>>.filterStrictlyIncreasing() {
    var lastValue = 0
    for (list in asList()) {
        // Equal values survive, so two stops may share an index. An emptied list leaves lastValue
        // unchanged for the next stop.
        list.removeAll { it < lastValue }
        lastValue = list.minOrNull() ?: lastValue
    }
}

private fun Iterable<MutableList<Int>>.filterStrictlyDecreasing() {
    var nextValue = Int.MAX_VALUE
    for (elements in this) {
        elements.removeAll { it > nextValue }
        nextValue = elements.maxOrNull() ?: nextValue
    }
}

private fun Array<MutableList<Int>>.fillInGapsDirty() {
    var lastValue = 0
    for (elements in asList()) {
        if (elements.isEmpty()) {
            elements.add(lastValue)
        }
        lastValue = elements.first()
    }
}

private fun getStopTimePolylinePointsByLooping(
    stopTimes: List<ServiceJourney.StopTime>,
    polyline: CoordinateList,
): IntArray? {
    val stopTimePolylineIndices = IntArray(stopTimes.size)
    var indexCoordPreviousStopMin = -1
    val polylineIndices = polyline.indices

    for ((indexStopTime, stopTime) in stopTimes.withIndex()) {
        /** Helper function that minimizes duplication in the outer function. */
        fun findClosestIndexByLooping(
            minClose: Int,
            maxClose: Int,
        ): Int? {
            var indexCoordMin: Int? = null
            var foundGroup = false
            var distanceToStopMin = Float.MAX_VALUE
            // Starting one past the previous stop's index (0 for the first stop) keeps indices
            // strictly increasing. The range is empty only when the previous stop took the last
            // point.
            for (indexCoord in indexCoordPreviousStopMin + 1..polylineIndices.last) {
                val coord = polyline[indexCoord]
                val distance = coord.distanceToDouble(stopTime.platform).toFloat()
                if (distance < distanceToStopMin) {
                    indexCoordMin = indexCoord
                    distanceToStopMin = distance
                }
                if (distance <= minClose) {
                    if (!foundGroup) {
                        foundGroup = true
                    }
                } else if (distance > maxClose) {
                    if (foundGroup) {
                        break
                    }
                }
            }
            // This is the closest point seen before the scan stops: either at the end of the first
            // pass within minClose, or at the polyline's end if no point came that close.
            return indexCoordMin
        }

        // This loop is a simple "looping" solution with increasing closeness radius
        val indexCoordMin =
            findClosestIndexByLooping(40, 60)
                ?: findClosestIndexByLooping(80, 120)
                ?: findClosestIndexByLooping(120, 200)
                ?: return null // No polyline points left after the previous stop
        stopTimePolylineIndices[indexStopTime] = indexCoordMin
        indexCoordPreviousStopMin = indexCoordMin
    }
    return stopTimePolylineIndices
}

private fun getStopTimePolylinePointsUsingRtree(
    stopTimes: List<ServiceJourney.StopTime>,
    rtree: CoordinateRTreeData<Int, EntryValue<Int>>,
): IntArray {
    val stopTimePolylineIndices = IntArray(stopTimes.size)
    for ((stopTimeIndex, stopTime) in stopTimes.withIndex()) {
        // Each stop takes its nearest indexed point, whose value is the polyline index set by
        // toRtree. An index below the previous stop's throws with the stop time as message; equal
        // indices are accepted.
        val nearest = rtree.nearest(stopTime)!!
        val entryValue = nearest as EntryValue<Int>
        stopTimePolylineIndices[stopTimeIndex] = entryValue.value
        if (stopTimeIndex > 0 && stopTimePolylineIndices[stopTimeIndex] < stopTimePolylineIndices[stopTimeIndex - 1]) {
            error("$stopTime")
        }
    }
    return stopTimePolylineIndices
}

/**
 * Delegates through the polyline's coordinateList to the internal wrapper.
 */
fun Polyline.forJourney(staySeatedJourney: ServiceJourney): ServiceJourney.JourneyPolyline = coordinateList.forJourney(staySeatedJourney)
