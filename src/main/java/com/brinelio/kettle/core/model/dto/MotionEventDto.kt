/*
 * Builds a serializable motion-event record from a raw activity event and its list of timestamped
 * locations. from picks the end location nearest the event's end timestamp, using either the plain
 * time search getClosestDate or the accuracy-aware getClosestLocation depending on a configuration
 * flag. It then keeps only the locations up to that end point. From that trimmed list it derives
 * the straight-line distance, the summed path distance and the point farthest from the start, and
 * returns the record together with the trimmed list. The boundary checks, the binary search and
 * the slice all rely on locations being sorted by ascending timestamp.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.model.ActivityLocation
import com.brinelio.kettle.core.model.RawActivityEvent
import com.brinelio.kettle.core.util.GeoMath
import kotlinx.serialization.Serializable

/**
 * constructionTimestamp defaults to the clock reading when the instance is created, so every
 * record built by from() carries the moment from() ran, not a time taken from the raw event.
 */
@Serializable
data class MotionEventDto(
    val type: Int,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val distance: Int,
    val airDistance: Int,
    val maxDistance: Int,
    val startLocation: LocationEventDto?,
    val endLocation: LocationEventDto?,
    val maxLocation: LocationEventDto?,
    val locationEventCount: Int,
    val recordedTimestamp: Long,
    val constructionTimestamp: Long = System.currentTimeMillis(),
    val stepCount: Float = 0f
) {
    companion object {
        /**
         * Returns the record and the locations from index 0 through the chosen end index
         * inclusive; with an empty locations list the trimmed list is empty and distance,
         * airDistance and maxDistance are all 0.
         */
        fun from(
            rawActivityEvent: RawActivityEvent,
            locations: List<ActivityLocation>
        ): Pair<MotionEventDto, List<ActivityLocation>> {
            val firstLocation = locations.firstOrNull()

            // Both branches yield an index into the full locations list plus the element at it;
            // the index bounds the slice below, so it must refer to that full list.
            val closest = if (ConfigManager.instance.configuration.activityTransition.ignoreHaccIfOutdated) {
                val closest = getClosestLocation(rawActivityEvent.endTimestamp, locations)
                closest.first to closest.second
            } else {
                val closest = getClosestDate(rawActivityEvent.endTimestamp, locations)
                closest.first to closest.second
            }

            // Straight-line distance from the first location to the chosen end, or 0 when either
            // is missing.
            val airDistance = if (firstLocation != null && closest.second != null) {
                GeoMath.INSTANCE.haversineDistance(
                    firstLocation.latitude,
                    firstLocation.longitude,
                    closest.second!!.latitude,
                    closest.second!!.longitude
                )
            } else 0

            // The range is inclusive, so an end index of 3 keeps four locations, indices 0 to 3;
            // an index of -1 means nothing was found and yields an empty list.
            val filteredLocations = if (firstLocation != null && closest.first >= 0) {
                locations.slice(0..closest.first)
            } else {
                emptyList()
            }

            val distanceBetweenEvents = getDistanceBetweenEvents(filteredLocations)

            val furthest = getFarthestDetails(firstLocation, filteredLocations)

            val motionEventDto = MotionEventDto(
                type = rawActivityEvent.type,
                startTimestamp = rawActivityEvent.startTimestamp,
                endTimestamp = rawActivityEvent.endTimestamp,
                distance = distanceBetweenEvents,
                airDistance = airDistance,
                maxDistance = furthest.first,
                startLocation = LocationEventDto.from(firstLocation),
                endLocation = LocationEventDto.from(closest.second),
                maxLocation = LocationEventDto.from(furthest.second),
                locationEventCount = filteredLocations.size,
                recordedTimestamp = rawActivityEvent.recordedTimestamp,
                stepCount = rawActivityEvent.stepCount
            )

            return Pair(motionEventDto, filteredLocations)
        }

        /**
         * Linear scan, so sorting is not needed here; because the comparison is strict, a tie
         * keeps the earlier element, e.g. timestamps 90 and 110 around target 100 return the one
         * at 90.
         */
        private fun closestToTimestamp(
            list: List<ActivityLocation>,
            timestamp: Long
        ): ActivityLocation? {
            if (list.isEmpty()) return null

            var smallestDiff = Math.abs(timestamp - list[0].timestamp)
            var closestDateEvent = list[0]

            for (i in 1..list.lastIndex) {
                val current = list[i]
                val diff = Math.abs(timestamp - current.timestamp)
                if (smallestDiff > diff) {
                    smallestDiff = diff
                    closestDateEvent = current
                }
            }
            return closestDateEvent
        }

        fun getClosestDate(
            timestamp: Long,
            locations: List<ActivityLocation>
        ): Pair<Int, ActivityLocation?> {
            if (locations.isEmpty()) return Pair(-1, null)

            // Targets outside the list's time range clamp to the first or last element, which also
            // keeps both bounds inside the list once the search ends without an exact match.
            if (timestamp <= locations[0].timestamp) {
                return Pair(0, locations[0])
            } else if (timestamp >= locations.last().timestamp) {
                return Pair(locations.lastIndex, locations.last())
            }

            var lowBound = 0
            var highBound = locations.size - 1

            // binary search over the locations, which are ordered by timestamp
            while (lowBound <= highBound) {
                val mid = (lowBound + highBound) / 2

                if (timestamp < locations[mid].timestamp) {
                    highBound = mid - 1
                } else if (timestamp > locations[mid].timestamp) {
                    lowBound = mid + 1
                } else {
                    // found condition
                    return Pair(mid, locations[mid])
                }
            }

            // After the loop lowBound is highBound + 1: lowBound is the first later location and
            // highBound the last earlier one. For timestamps 100, 200, 300 and target 260, mid 1
            // moves lowBound to 2, then mid 2 moves highBound to 1; afterDiff 40 beats beforeDiff
            // 60, so index 2 is returned. An equal gap returns the earlier one.
            val afterDiff = locations[lowBound].timestamp - timestamp
            val beforeDiff = timestamp - locations[highBound].timestamp

            return if (afterDiff < beforeDiff) {
                Pair(lowBound, locations[lowBound])
            } else {
                Pair(highBound, locations[highBound])
            }
        }

        fun getClosestLocation(
            timestamp: Long,
            locations: List<ActivityLocation>
        ): Pair<Int, ActivityLocation?> {
            if (locations.isNotEmpty()) {
                if (timestamp <= locations[0].timestamp) {
                    return Pair(0, locations[0])
                } else if (timestamp >= locations.last().timestamp) {
                    return Pair(locations.lastIndex, locations.last())
                }
                
                // Nearest location by time, regardless of accuracy.
                val kalmanLocation = closestToTimestamp(
                    locations,
                    timestamp
                )

                // only locations with a horizontal accuracy of at most 50
                val nonHighAccuracyList = mutableListOf<ActivityLocation>()
                locations.forEach {
                    if (it.hacc <= 50f) {
                        nonHighAccuracyList.add(
                            it
                        )
                    }
                }

                val nonHighAccuracyLocation = closestToTimestamp(
                    nonHighAccuracyList,
                    timestamp
                )

                // The accurate candidate wins whenever it lies within 5 * 60000 = 300000 of the
                // target timestamp, even if a less accurate location is nearer in time; otherwise
                // the overall nearest is used. indexOf maps the chosen element back to its
                // position in the full list so from() can slice up to it.
                return if (kalmanLocation == null && nonHighAccuracyLocation != null) {
                    Pair(locations.indexOf(nonHighAccuracyLocation), nonHighAccuracyLocation)
                } else if (kalmanLocation != null && nonHighAccuracyLocation == null) {
                    Pair(locations.indexOf(kalmanLocation), kalmanLocation)
                } else if (kalmanLocation != null && nonHighAccuracyLocation != null) {
                    if (Math.abs(timestamp - nonHighAccuracyLocation.timestamp) <= (5 * 60000L)) {
                        Pair(locations.indexOf(nonHighAccuracyLocation), nonHighAccuracyLocation)
                    } else {
                        Pair(locations.indexOf(kalmanLocation), kalmanLocation)
                    }
                } else {
                    Pair(-1, null)
                }
            }
            return Pair(-1, null)
        }

        /**
         * Sums the haversine distances between consecutive locations in list order; the loop
         * starts at index 0, so its first step measures the first location against itself before
         * moving on.
         */
        fun getDistanceBetweenEvents(locations: List<ActivityLocation>): Int {
            if (locations.isEmpty()) return 0

            var total = 0
            var previousEvent = locations[0]

            for (i in 0..locations.lastIndex) {
                val event = locations[i]
                val distance = GeoMath.INSTANCE.haversineDistance(
                    previousEvent.latitude,
                    previousEvent.longitude,
                    event.latitude,
                    event.longitude
                )

                total += distance

                previousEvent = event
            }

            return total
        }

        fun getFarthestDetails(
            firstEvent: ActivityLocation?,
            locations: List<ActivityLocation>
        ): Pair<Int, ActivityLocation?> {
            var maxDistance = 0

            // With no start point or nothing to measure, the result is a distance of 0 and no
            // location.
            if (firstEvent == null || locations.isEmpty()) return Pair(0, null)

            // farthestPoint starts at the first location, so when nothing lies farther than 0 from
            // the start, for instance when every point is skipped, the result is 0 with that first
            // location rather than null.
            var farthestPoint = locations[0]

            for (i in 0..locations.lastIndex) {
                val event = locations[i]

                // Points at exactly latitude 0 and longitude 0 are skipped and can never become
                // the farthest point.
                if (event.latitude == 0.0 && event.longitude == 0.0) {
                    continue
                }

                val distance = GeoMath.INSTANCE.haversineDistance(
                    firstEvent.latitude,
                    firstEvent.longitude,
                    event.latitude,
                    event.longitude
                )

                // The comparison is strict, so among equally distant points the earliest one in
                // the list is kept.
                if (distance > maxDistance) {
                    maxDistance = distance
                    farthestPoint = event
                }
            }

            return Pair(maxDistance, farthestPoint)
        }
    }
}
