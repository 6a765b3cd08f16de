/*
 * Defines a scheduled journey with its ordered stop times and works out which stop times a trip
 * leg starts and ends at. Both leg lookups return a (from, to) pair whose from stopTimeIndex is
 * below its to index. One starts from expected indices and corrects them by platform through
 * getStopTimeBestMatch. The other searches by platform id alone and picks the closest ordered
 * pair. Mismatches are logged as warnings, and exceptions come only when no usable stop time
 * remains.
 */
package no.brarania.dalravio.transit_data.model

import kotlin.math.abs
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.index.CoordinateRTreeData
import no.brarania.dalravio.transit_data.index.EntryValue
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

public interface ServiceJourney {
    public val journeyId: JourneyId
    public val lineId: String
    public val linePublicCode: String

    public val destination: String
    public val polylineId: JourneyPolylineId
    public val transportMode: VehicleTransportMode
    public val transportSubMode: TransportSubMode?

    public val scheduledStartTime: Instant
    public val scheduledEndTime: Instant

    public val stopTimes: List<StopTime>

    /**
     * Only linePublicCode decides eligibility: one exact code, and any code starting with FB or
     * NW, give false, while everything else gives true. For example, "FB3" gives false and "31"
     * gives true. A blank code is recorded in debug binaries but still returns true.
     */
    public val isDalravioEligible: Boolean
        get() {
            val linePublicCodeBlank = linePublicCode.isBlank()
            if (PlatformsCompat.isDebugBinary() && linePublicCodeBlank) {
                recordAssertFailure(
                    "debugCheck",
                    "Failed to check DalravioEligibility for ServiceJourney without linePublicCode",
                )
            }

            if (linePublicCode == "1027") return false

            if (
                linePublicCode.startsWith("FB") ||
                linePublicCode.startsWith("NW")
            ) {
                return false
            }

            return true
        }

    public interface StopTime : Coordinates {

        public val journeyId: JourneyId

        public val scheduledArrivalTime: Instant
        public val scheduledDepartureTime: Instant

        public val stopTimeIndex: Int

        public val boarding: Boolean
        public val alighting: Boolean

        public val platform: Quay

        public val journey: ServiceJourney
    }

    public interface JourneyPolyline {
        public val coordinates: CoordinateList
        public val coordinateDistances: FloatArray
        public val stopTimeDistances: FloatArray
        public val stopTimeIndices: IntArray
        public val rtree: CoordinateRTreeData<Int, EntryValue<Int>>

        public fun distanceToLine(point: Coordinates): Float

        public fun validate(): List<Exception>
    }

    /**
     * [fromPlatform] helps to disambiguate between multiple front/back-passes in a train/subway/bus :(
     */
    public fun getLegFromToStopTimeBestMatch(
        fromStopTimeIndex: Int,
        fromPlatform: Quay?,
        toStopTimeIndex: Int,
        toPlatform: Quay?,
    ): Pair<StopTime, StopTime> {
        // Equal or reversed indices fail with IllegalArgumentException before any lookup.
        require(fromStopTimeIndex < toStopTimeIndex) {
            "fromStopTimeIndex < toStopTimeIndex required. Actual ${fromStopTimeIndex}..${toStopTimeIndex}"
        }

        val fromStopTime = getStopTimeBestMatch(fromStopTimeIndex, fromPlatform)

        val toStopTime = getStopTimeBestMatch(toStopTimeIndex, toPlatform)

        // Each end is resolved on its own, and platform or distance fallback can move it off the
        // requested index. The resolved pair can therefore come out unordered, and that case
        // throws IllegalStateException rather than returning a backwards leg.
        check(fromStopTime.stopTimeIndex < toStopTime.stopTimeIndex) {
            "fromStopTime.stopTimeIndex < toStopTime.stopTimeIndex failed. ${fromStopTime}..${toStopTime}"
        }

        return Pair(fromStopTime, toStopTime)
    }

    /**
     * Multiple calls to this function is not a concern, as it is fully deterministic
     *
     * Return best possible match of from/to, based on minimum stopTimeIndex distance between the two.
     *
     * This helps to disambiguate between multiple front/back-passes in a train/subway/bus :(
     */
    @Throws(NoSuchElementException::class)
    public fun getLegFromToStopTimeBestMatch(
        fromPlatformId: String,
        toPlatformId: String,
    ): Pair<StopTime, StopTime> {
        // A bad prefix is only recorded in debug binaries; the search still runs and finds nothing
        // if no platform carries that id.
        val fromPlatformIdValid = fromPlatformId.startsWith("NSR:Quay:")
        if (PlatformsCompat.isDebugBinary() && !fromPlatformIdValid) {
            recordAssertFailure("debugRequire", "Invalid fromPlatformId: $fromPlatformId")
        }

        val toPlatformIdValid = toPlatformId.startsWith("NSR:Quay:")
        if (PlatformsCompat.isDebugBinary() && !toPlatformIdValid) {
            recordAssertFailure("debugRequire", "Invalid toPlatformId: $toPlatformId")
        }

        // Matching is by exact platform id, so a platform the journey visits twice gives two
        // candidates.
        val fromCandidates = stopTimes.filter { it.platform.id == fromPlatformId }
        val toCandidates = stopTimes.filter { it.platform.id == toPlatformId }

        if (fromCandidates.isEmpty()) {
            throw NoSuchElementException("No stopTimes with fromPlatformId=$fromPlatformId")
        }

        if (toCandidates.isEmpty()) {
            throw NoSuchElementException("No stopTimes with toPlatformId=$toPlatformId")
        }

        // The warning is logged only when both sides are ambiguous, not when either side has a
        // single candidate.
        if (fromCandidates.size > 1 && toCandidates.size > 1) {
            val level = Level.WARNING
            if (LOG.isLoggable(level, "TicketAnalysis")) {
                // A failing message build is reported instead of the warning
                val message = try {
                    "Unambigous from/to stopTimes because multiple from/to candidates matching platformId... " +
                        "journeyId=$journeyId, fromPlatformId=$fromPlatformId, toPlatformId=$toPlatformId"
                } catch (e: Exception) {
                    LOG.severe("TicketAnalysis", "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(level, "TicketAnalysis", message, null)
                }
            }
        }

        // Tries every from/to combination and keeps the ordered pair with the smallest index gap.
        // Example: from candidates at 2 and 9 and to candidates at 5 and 12 give gaps of 3, 10 and
        // 3 for (2,5), (2,12) and (9,12), while (9,5) is skipped as backwards. The strict
        // comparison keeps the first gap-3 pair, (2,5).
        return run {
            // Pair(from, to)
            var best: Pair<StopTime, StopTime>? = null
            var bestStopTimeIndexDelta = Int.MAX_VALUE

            fromCandidates.forEach { from ->
                toCandidates.forEach { to ->
                    if (from.stopTimeIndex < to.stopTimeIndex) {
                        val stopTimeIndexDelta = to.stopTimeIndex - from.stopTimeIndex

                        if (stopTimeIndexDelta < bestStopTimeIndexDelta) {
                            bestStopTimeIndexDelta = stopTimeIndexDelta
                            best = Pair(from, to)
                        }
                    }
                }
            }
            // Stays null when every to candidate comes before every from candidate, which becomes
            // the NoSuchElementException below.
            best
        } ?: throw NoSuchElementException("No from/to matches could be resolved.")
    }

    /**
     * Resolves one stop time in falling order of trust. With no platform, it uses the requested
     * index alone. Otherwise it takes the stop time at that index if its platform id or name
     * matches, then the same-platform stop time nearest in index, and last the geographically
     * nearest stop time.
     */
    private fun getStopTimeBestMatch(stopTimeIndex: Int, platform: Quay?): StopTime {
        if (platform == null) {
            val level = Level.WARNING
            if (LOG.isLoggable(level, "DalravioSDK")) {
                LOG.log(
                    level,
                    "DalravioSDK",
                    "getStopTimeBestMatch() was called with platform = null. Falling back to stopTimeIndex matching",
                    null,
                )
            }

            // An out-of-range index throws IndexOutOfBoundsException here, because this path has
            // no fallback.
            return stopTimes[stopTimeIndex]
        }

        val candidate = stopTimes.getOrNull(stopTimeIndex)
        if (candidate != null) {
            // Either id or name equality is enough, so a different quay with the same name still
            // counts as a match.
            if (candidate.platform.id == platform.id || candidate.platform.name == platform.name) {
                return candidate
            }

            val level = Level.WARNING
            if (LOG.isLoggable(level, "DalravioSDK")) {
                val message = try {
                    "ServiceJourney.stopTimes[${stopTimeIndex}] had mismatch of platformId. Expected ${platform.id}. Actual ${candidate.platform.id}... journey=$journeyId"
                } catch (e: Exception) {
                    LOG.severe("DalravioSDK", "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(level, "DalravioSDK", message, null)
                }
            }
        } else {
            val level = Level.WARNING
            if (LOG.isLoggable(level, "DalravioSDK")) {
                val message = try {
                    "ServiceJourney stopTime is too short to match stopTimeIndex ${stopTimeIndex} match for ${stopTimeIndex} ${platform.id} failed... journey=$journeyId"
                } catch (e: Exception) {
                    LOG.severe("DalravioSDK", "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(level, "DalravioSDK", message, null)
                }
            }
        }

        // Names are compared only when no stop time shares the id and the name is not blank; a
        // blank name leaves candidates empty and falls through to the distance search.
        var candidates = stopTimes.filter { it.platform.id == platform.id }
        if (candidates.isEmpty()) {
            if (platform.name.isNotBlank()) {
                candidates = stopTimes.filter { it.platform.name == platform.name }
            } else {
                LOG.severe(
                    "DalravioSDK",
                    "Platform.name is required",
                    IllegalStateException("Platform.name is required"),
                )
            }
        }

        // Picks the candidate closest in index to the requested one. Example: a request for 4 with
        // matches at 1 and 6 gives distances of 3 and 2, so 6 wins; on a tie, minBy keeps the
        // earlier stop time.
        if (candidates.isNotEmpty()) {
            return candidates.minBy { candidate ->
                abs(candidate.stopTimeIndex - stopTimeIndex)
            }
        }

        val nearestStopTime = stopTimes.minBy { stopTime ->
            stopTime.distanceTo(platform.latitude, platform.longitude)
        }

        val nearestDistance = nearestStopTime.distanceTo(platform.latitude, platform.longitude)
        // A nearest stop time that is 1000 or more away, reported as meters, throws
        // IllegalStateException instead of being returned.
        check(nearestDistance < 1_000.0) { "nearestStopTime was too far away: ${nearestDistance} meters" }

        LOG.severe(
            "DalravioSDK",
            "Using nearest distance technique to resolve stopTime... " +
                "Found ${nearestStopTime} as replacement for ${stopTimeIndex} ${platform.name}",
            IllegalStateException("Warning: Using nearest distance technique to resolve stopTime."),
        )
        return nearestStopTime
    }
}
