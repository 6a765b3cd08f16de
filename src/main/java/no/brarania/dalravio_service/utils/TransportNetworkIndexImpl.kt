package no.brarania.dalravio_service.utils

import android.content.Context

import no.brarania.dalravio.transit_data.model.CoordinatesPoint
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapIndexOkio
import no.brarania.dalravio_service.LocationProxy

/**
 * @param [dataSource] supplies the raw map data; it is read on first use.
 */
class TransportNetworkIndexImpl(
    private val dataSource: () -> TransitNetworkMapData,
) {
    /**
     * Guards initialized and index during the first build.
     */
    private val lock = Any()
    private var index: TransitNetworkMapIndex? = null
    private var initialized = false

    /**
     * Implementation from [no.brarania.dalravio.transit_data].
     *
     * - Processes the raw data from [dataSource]
     * - Builds query engine and stores it in [index]
     */
    private fun ensureInit(): TransitNetworkMapIndex {
        // Only the first caller builds the index, and concurrent callers block until it is ready.
        // Parsing the packed map runs once per instance.
        synchronized(lock) {
            if (!initialized) {
                initialized = true
                index = TransitNetworkMapIndexOkio(dataSource())
            }

            return index!!
        }
    }

    /**
     * Exposes method [TransitNetworkMapIndex.distanceToRail] with [LocationProxy] parameter.
     */
    fun distanceToRail(position: LocationProxy) = ensureInit()
        .distanceToRail(position.toCoordinates())

    /**
     * Exposes method [TransitNetworkMapIndex.distanceToWater] with [LocationProxy] parameter.
     */
    fun distanceToWater(position: LocationProxy) = ensureInit()
        .distanceToWater(position.toCoordinates())

    /**
     * Exposes method [TransitNetworkMapIndex.distanceToBus] with [LocationProxy] parameter.
     */
    fun distanceToBus(position: LocationProxy) = ensureInit()
        .distanceToBus(position.toCoordinates())

    /**
     * Exposes method [TransitNetworkMapIndex.distanceToPlatform] with [LocationProxy] parameter.
     */
    fun distanceToPlatform(position: LocationProxy) = ensureInit()
        .distanceToPlatform(position.toCoordinates())

    /**
     * Only latitude and longitude are passed, so accuracy does not affect these distances.
     */
    private fun LocationProxy.toCoordinates() = CoordinatesPoint(
        latitude = latitude,
        longitude = longitude,
    )

    /**
     * Resets the state; the next call to [ensureInit] rebuilds the index.
     */
    @Suppress("UNUSED")
    fun close() {
        initialized = false
        index = null
    }

    companion object {
        /**
         * The context is captured and only used when the index is first built.
         */
        fun build(context: Context): TransportNetworkIndexImpl = TransportNetworkIndexImpl(
            dataSource = { context.getTransitNetworkMap() },
        )
    }
}
