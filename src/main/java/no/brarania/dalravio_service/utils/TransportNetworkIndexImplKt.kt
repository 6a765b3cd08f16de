/*
 * Loads the packed transit network map from an app asset and parses it into map data.
 */
package no.brarania.dalravio_service.utils

import android.content.Context

import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData

import okio.source

import dalravio.transit.data.codec.lite.parsePackedTransitNetworkMapData

/**
 * TransportNetworkIndexImpl.build calls this lazily, on the first distance query.
 */
internal fun Context.getTransitNetworkMap(): TransitNetworkMapData =
    assets
        .open("flutter/transit_network_map_packed_202110.pb")
        .let { bytes ->
            parsePackedTransitNetworkMapData(bytes.source())
                .also { bytes.close() }
        }
