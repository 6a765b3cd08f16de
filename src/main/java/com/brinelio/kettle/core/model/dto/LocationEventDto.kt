/*
 * Builds the serializable location record from either a `LocationEvent` or an `ActivityLocation`,
 * shaped by the aggregation configuration. When aggregation is on, a location id comes from
 * `LocationAnonymizer`, and exact coordinates are dropped in production mode. A geohash is added
 * at the configured precision when `geoEnabled` is set, and an H3 cell is added whenever
 * `H3Provider` offers a helper. The raw coordinates are kept in transient fields that are never
 * serialized.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.LocationAnonymizer
import com.brinelio.kettle.core.model.ActivityLocation
import com.brinelio.kettle.core.model.LocationEvent
import com.brinelio.kettle.core.util.H3Provider
import com.brinelio.kettle.core.util.geohash.GeoHash
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LocationEventDto(
    val timestamp: Long,
    var latitude: Double?,
    var longitude: Double?,
    var distance: Float?,
    var locationId: String?,
    val hacc: Float,
    val vacc: Float?,
    val permission: Int?,
    val geohash: String?,
    var locationIdReason: String?,
    var h3: H3Dto?,

    // Transients
    @Transient
    var originalLatitude: Double = 0.0,
    @Transient
    var originalLongitude: Double = 0.0
) {
    companion object {
        /**
         * `usePolygonDatabase` feeds the anonymizer lookup and the fallback reason, while
         * `withRandomization` only decides whether coordinates are withheld in production; both
         * default to true.
         */
        fun from(
            locationEvent: LocationEvent,
            usePolygonDatabase: Boolean = true,
            withRandomization: Boolean = true
        ): LocationEventDto {
            // The configuration is read again at each use instead of once, so each check sees the
            // value current at that moment.
            return if (ConfigManager.get().configuration.aggregation.enabled) {
                // The flag is passed inverted, so the default `usePolygonDatabase = true` sends
                // false as the third argument.
                val locationId = LocationAnonymizer.get().resolveAggregation(
                    locationEvent.latitude, locationEvent.longitude, !usePolygonDatabase
                )

                val geoHash = if (ConfigManager.get().configuration.aggregation.geoEnabled) {
                    GeoHash(
                        locationEvent.latitude, locationEvent.longitude,
                        ConfigManager.get().configuration.aggregation.geoPrecision
                    ).toString()
                } else {
                    null
                }

                // Coordinates become null only when production mode and `withRandomization` are
                // both true; production with `withRandomization = false` keeps exact values, while
                // `originalLatitude`/`originalLongitude` are always filled.
                val dto = LocationEventDto(
                    timestamp = locationEvent.timestamp,
                    // Exact coordinates are withheld in production mode when randomization is requested
                    latitude = if (KettleApi.isProductionMode() && withRandomization) null else locationEvent.latitude,
                    longitude = if (KettleApi.isProductionMode() && withRandomization) null else locationEvent.longitude,
                    distance = 0f,
                    locationId = locationId,
                    locationIdReason = null,
                    hacc = locationEvent.horizontalAccuracy,
                    vacc = locationEvent.verticalAccuracy,
                    permission = locationEvent.permission,
                    geohash = geoHash,
                    h3 = H3Provider.get().h3Helper?.geoToH3Dto(locationEvent.latitude, locationEvent.longitude),
                    originalLatitude = locationEvent.latitude,
                    originalLongitude = locationEvent.longitude
                ).apply {

                    // Only a null id triggers the fallback, not a blank one. The fallback is a
                    // geohash at fixed precision 6, whatever `geoPrecision` says. The reason is
                    // first set, then overwritten when `usePolygonDatabase` is false, so the
                    // skipped-download text wins in that case.
                    if (locationId == null) {
                        this.locationId = GeoHash(locationEvent.latitude, locationEvent.longitude, 6).toString()
                        this.locationIdReason = "Did not find polygon mapping"
                        if (!usePolygonDatabase) {
                            this.locationIdReason = "Forced polygon download skipped"
                        }
                    }
                }

                dto

            } else {
                // With aggregation off, coordinates are always kept, the id is the literal
                // "DISABLED" with no reason, and the geohash still depends only on `geoEnabled`.
                LocationEventDto(
                    timestamp = locationEvent.timestamp,
                    latitude = locationEvent.latitude,
                    longitude = locationEvent.longitude,
                    distance = 0f,
                    locationId = "DISABLED",
                    locationIdReason = null,
                    hacc = locationEvent.horizontalAccuracy,
                    vacc = locationEvent.verticalAccuracy,
                    permission = locationEvent.permission,
                    geohash = if (ConfigManager.get().configuration.aggregation.geoEnabled) {
                        GeoHash(
                            locationEvent.latitude, locationEvent.longitude,
                            ConfigManager.get().configuration.aggregation.geoPrecision
                        ).toString()
                    } else {
                        null
                    },
                    h3 = H3Provider.get().h3Helper?.geoToH3Dto(locationEvent.latitude, locationEvent.longitude),
                    originalLatitude = locationEvent.latitude,
                    originalLongitude = locationEvent.longitude
                )
            }
        }

        /**
         * Each event is converted with both flags at their defaults, so list conversion always
         * uses the polygon lookup and production withholding.
         */
        fun from(locationEvents: List<LocationEvent>): List<LocationEventDto> {
            return locationEvents.map { from(it) }
        }

        /**
         * Unlike the event path, `distance`, `vacc` and `permission` stay null, the transient
         * originals keep 0.0, and there is no geohash fallback id. Null or blank ids both get the
         * reason "Polygon not found".
         */
        fun from(location: ActivityLocation?): LocationEventDto? {
            if (location == null) return null

            // Create initial DTO with minimal data
            var dto = LocationEventDto(
                timestamp = location.timestamp,
                latitude = location.latitude,
                longitude = location.longitude,
                distance = null,
                locationId = null,
                hacc = location.hacc,
                vacc = null,
                permission = null,
                geohash = null,
                locationIdReason = null,
                h3 = H3Provider.get().h3Helper?.geoToH3Dto(location.latitude, location.longitude)
            )

            // Apply aggregation if enabled
            if (ConfigManager.get().configuration.aggregation.enabled) {
                // Exact coordinates are withheld in production mode
                if (KettleApi.isProductionMode()) {
                    // The record is rebuilt with `copy` at each step, so later steps start from
                    // the already nulled coordinates.
                    dto = dto.copy(
                        latitude = null,
                        longitude = null
                    )
                }

                // Called with two arguments, so whatever default the third parameter has applies
                // here.
                val locationId = LocationAnonymizer.get().resolveAggregation(location.latitude, location.longitude)
                val locationIdReason =
                    if (locationId.isNullOrBlank()) "Polygon not found"
                    else null

                dto = dto.copy(
                    locationId = locationId,
                    locationIdReason = locationIdReason
                )
            }

            // Apply GeoHash if enabled
            if (ConfigManager.get().configuration.aggregation.geoEnabled) {
                // The geohash is added whether or not aggregation is enabled, using the original
                // coordinates even when the record's own were nulled.
                dto = dto.copy(
                    geohash = GeoHash(
                        location.latitude, location.longitude,
                        ConfigManager.get().configuration.aggregation.geoPrecision
                    ).toString()
                )
            }

            return dto
        }
    }
}
