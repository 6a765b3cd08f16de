/*
 * Turns a latitude/longitude into an aggregated location id, or null when none applies. It
 * geohashes the point to 8 characters and makes sure polygons for the 4-character prefix are in
 * the local database, downloading them when needed. It then tests the point against the stored
 * segments for the 6-character prefix. Answers are kept for two minutes in an in-memory cache
 * keyed by the full geohash. lastDownloaded and inProgress are plain maps that all calls share,
 * and only resolveAggregation is synchronized.
 */
package com.brinelio.kettle.core.manager

import android.content.Context
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.model.AggregatedLocation
import com.brinelio.kettle.core.model.AggregatedLocationAccess
import com.brinelio.kettle.core.model.LocationEvent
import com.brinelio.kettle.core.network.ApiEndpoint
import com.brinelio.kettle.core.util.GeoPolygonUtils
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.util.geohash.GeoHash
import java.io.FileNotFoundException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Anonymizes locations by mapping them to aggregated location ids.
 */
internal class LocationAnonymizer private constructor(private val context: Context) {

    companion object : SingletonHolder<LocationAnonymizer>(::LocationAnonymizer)

    /**
     * Keyed by a download geohash. In the shown code only the presence of a key gates downloads;
     * the stored date is used only in a log message.
     */
    var lastDownloaded: HashMap<String, Date> = hashMapOf()

    /**
     * Values are location ids, or an empty string when no segments exist for the prefix. When
     * several segments exist and none contains the point, nothing is cached, so the lookup is
     * repeated on the next call.
     */
    val cache: Cache<String, String> = CacheBuilder.newBuilder()
        .expireAfterWrite(2, TimeUnit.MINUTES)
        .build<String, String>()

    /**
     * Marks geohashes whose download is running, so a second call for the same geohash returns
     * false instead of fetching again.
     */
    private val inProgress = mutableMapOf<String, Boolean>()

    @Synchronized
    fun resolveAggregation(latitude: Double, longitude: Double, dontDownloadPolygons: Boolean = false): String? {
        KettleLogger.warn("LocationAnonymizer", "Aggregating $latitude,$longitude")

        try {
            // For a hash "abcdefgh", the download key is "abcd" and the segment lookup uses
            // "abcdef".
            val hash = GeoHash(latitude, longitude, 8).toString()

            // A database access record counts as already downloaded. The network is used only when
            // an aggregation URL is configured and dontDownloadPolygons is false.
            if (!lastDownloaded.containsKey(hash.take(4))) {
                val activityInDb = DatabaseManager.get().database.activityDao.getActivity(hash.take(4))
                if (activityInDb != null) {
                    lastDownloaded[hash.take(4)] = activityInDb.timestamp
                } else if (!ConfigManager.get().config.aggregation.url.isNullOrBlank() && !dontDownloadPolygons) {
                    downloadPolygons(hash.take(4))
                }
            }


            val cachedAggregation = cache.getIfPresent(hash)
            if (cachedAggregation != null && cachedAggregation.isNotBlank()) {
                return cachedAggregation
            } else if (cachedAggregation != null && cachedAggregation.isBlank()) {
                // geohash was previously checked and no associated polygon found
                return null
            }

            val activities =
                DatabaseManager.get().database.activityDao.getSegments(hash.take(6))

            if (activities.isEmpty()) {
                // no polygons, don't search again (for 2 minutes)
                cache.put(hash, "")
                return null
            } else if (activities.size == 1) {
                // don't waste time, return the only existing aggregation
                cache.put(hash, activities[0].locationId)
                return activities[0].locationId
            }

            // search through polygons to see which one matches the queried location
            for (activity in activities) {
                // Segments without a polyline are skipped, and the first polygon that contains the
                // point wins.
                if (!activity.encodedPolyline.isNullOrBlank() && GeoPolygonUtils.containsPoint(
                        latitude,
                        longitude,
                        GeoPolygonUtils.decodePolyline(activity.encodedPolyline!!),
                        true
                    )
                ) {
                    cache.put(hash, activity.locationId)
                    return activity.locationId
                }
            }
        } catch (e: Exception) {
            // Any failure, including from the geohash or the database, is logged and ends in the
            // null return below.
            KettleLogger.debug(
                e,
                "LocationAnonymizer",
                "Possibly received invalid latitude and longitude."
            )
        }

        return null
    }

    /**
     * Delegates with downloads allowed.
     */
    fun anonymize(locationEvent: LocationEvent): String? {
        return resolveAggregation(locationEvent.latitude, locationEvent.longitude)
    }

    /**
     * Uses geohash exactly as passed, without truncation. forceDownload bypasses both the
     * in-memory record and the database record, but a download still needs a configured URL.
     */
    fun loadPolygons(geohash: String, forceDownload: Boolean) {
        if (lastDownloaded.containsKey(geohash) && !forceDownload) {
            KettleLogger.warn("LocationAnonymizer", "Polygons already downloaded for $geohash. Last downloaded: ${lastDownloaded[geohash]!!}")
            return
        }

        val activityInDb = DatabaseManager.get().database.activityDao.getActivity(geohash)
        if (activityInDb != null && !forceDownload) {
            lastDownloaded[geohash] = activityInDb.timestamp
        } else if (!ConfigManager.get().config.aggregation.url.isNullOrBlank()) {
            downloadPolygons(geohash)
        }
    }

    fun downloadPolygons(geohash: String): Boolean {
        var downloadSuccessful = false

        // A false return here cannot be told apart from a failed download.
        if (inProgress.containsKey(geohash)) {
            return false
        }
        if (inProgress.containsKey(geohash)) {
            return false
        }
        inProgress[geohash] = true
        KettleLogger.warn(
            "LocationAnonymizer",
            "Downloading polygons for $geohash"
        )

        try {
            // A null URL from getUrl is treated the same as a missing file.
            val apiEndpoint = ConfigManager.get().config.aggregation.url + "/" + geohash

            val url = ApiEndpoint.LOCATION_AGGREGATION.getUrl(apiEndpoint)

            // The file holds "id;polyline" lines, then a "#", then "geohash:id,id" lines.
            val content = url?.readBytes()?.let {
                String(
                    it,
                    Charsets.UTF_8
                )
            }?.split("#")
                ?: throw FileNotFoundException()

            // create hash map for id -> polyline
            val geohashToPolylineKey: Map<String, String?> =
                content[0]
                    .replace("\r\n", "\n")
                    .split("\n")
                    .associate {
                        // For example, "12;abc" maps "12" to "abc". Blank lines all collapse to a
                        // single "empty" key. A line without ";" throws, and the general handler
                        // below catches it. Duplicate ids keep the last polyline.
                        if (it.isNotBlank()) {
                            val split = it.split(";")
                            split[0] to split[1]
                        } else {
                            "empty" to null
                        }
                    }


            val activityDao = DatabaseManager.get().database.activityDao

            // create list of aggregations
            val aggregationMap = mutableListOf<AggregatedLocation>()
            // If the file has no "#", content[1] throws and the attempt counts as failed. For
            // example, "g:1,2" yields two rows for geohash g with ids 1 and 2, each with its
            // polyline or null. Lines that do not split into exactly two parts on ":" are ignored.
            content[1]
                .replace("\r\n", "\n")
                .split("\n")
                .forEach { line ->
                    val kv = line.split(":")
                    if (kv.size == 2) {
                        kv[1].split(",").forEach { id ->
                            aggregationMap.add(
                                AggregatedLocation(
                                    geohash = kv[0], locationId = id,
                                    encodedPolyline = if (geohashToPolylineKey.containsKey(id)) geohashToPolylineKey[id] else null
                                )
                            )
                        }
                    }
                }

            // Rows are written only after the whole file has parsed.
            activityDao.insertSegments(aggregationMap)

            KettleLogger.warn(
                "LocationAnonymizer",
                "Finished downloading polygons for $geohash"
            )
            downloadSuccessful = true
        } catch (e: FileNotFoundException) {
            KettleLogger.verbose(
                e,
                "LocationAnonymizer",
                "File was not found. Will try again in 7 days."
            )
            // a missing file is recorded like a finished download so it is not requested again right away
            downloadSuccessful = true
        } catch (e: Exception) {
            KettleLogger.verbose(
                e,
                "LocationAnonymizer",
                "Something went wrong while downloading polygons. Will try again later."
            )
        }

        // The access record lets later calls find this geohash in the database. A failed attempt
        // writes nothing, so the next call tries the download again.
        if (downloadSuccessful) {
            DatabaseManager.get().database.activityDao
                .insertActivity(AggregatedLocationAccess(geohash, Date()))
            lastDownloaded[geohash] = Date()
        }

        // Cleared after every caught outcome, so later attempts are not blocked.
        inProgress.remove(geohash)
        return downloadSuccessful
    }

}
