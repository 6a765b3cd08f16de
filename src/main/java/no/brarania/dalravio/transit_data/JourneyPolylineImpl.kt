/*
 * Wraps a service journey and its coordinate list as a journey polyline, and derives stop
 * positions, distances and proximity checks from them. One R-tree over the coordinates is built
 * lazily and shared by stop-index matching and nearest-point lookups. The derived arrays are lazy
 * too, so each is computed only on first access.
 */
package no.brarania.dalravio.transit_data

import kotlin.math.max
import no.brarania.dalravio.transit_data.index.CoordinateRTreeData
import no.brarania.dalravio.transit_data.index.EntryValue
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.toFloatDistanceArray

/** Internal implementation. Consider all fields internal API */
internal data class JourneyPolylineImpl(val journey: ServiceJourney, val polyline: CoordinateList) :
    ServiceJourney.JourneyPolyline {
    private val rtreePolyline = lazy { coordinates.toRtree() }

    /** Coordinate list */
    override val coordinates: CoordinateList
        get() = polyline

    /**
     * Indexes of the stop times in the polyline. Length is the number of stop times; each element
     * is an index of the polyline
     */
    override val stopTimeIndices: IntArray
            by lazy { getStopTimePolylinePoints(journey.stopTimes, polyline, rtreePolyline) }

    /** Length of each section of the journey polyline */
    override val coordinateDistances: FloatArray
            by lazy { coordinates.toFloatDistanceArray() }

    /**
     * Each entry sums coordinateDistances from just past the previous stop's index through this
     * stop's index, so it holds the distance since the previous stop, not a running total. For
     * indices [0, 2, 5] it yields d0, d1+d2 and d3+d4+d5. An index that is not past the previous
     * one gives an empty range and yields 0.
     */
    override val stopTimeDistances: FloatArray
            by lazy {
                val result = FloatArray(size = stopTimeIndices.size, init = { 0f })
                val allDistances = coordinateDistances
                val allIndices = stopTimeIndices
                var prevEnd = 0
                stopTimeIndices.indices.forEach { for (i in prevEnd..allIndices[it]) {
                    result[it] += allDistances[i]
                }
                    prevEnd = max(prevEnd, allIndices[it] + 1) }
                result
            }

    override val rtree: CoordinateRTreeData<Int, EntryValue<Int>>
        get() = rtreePolyline.value

    /**
     * Measures from the point to the nearest entry in the R-tree built from the polyline
     * coordinates.
     */
    override fun distanceToLine(point: Coordinates): Float {
        val containedCoordinate = rtree.nearest(point)!!
        return containedCoordinate.coordinates.distanceTo(point)
    }

    /**
     * Each stop time is checked as a point, and each one farther than 100 from the polyline adds
     * one exception. An empty result means every stop is close enough.
     */
    public override fun validate(): List<Exception> {
        return journey.stopTimes.mapNotNull {
            val missingness = distanceToLine(it)
            if (missingness > 100f)
                MissingStopInPolylineException(it, missingness) else null
        }
    }
}
