package dalravio.transit_data.repository.gcs

/**
 * Fixed object name; changing it makes clients read a different blob.
 */
const val TRANSIT_NETWORK_MAP_FILE = "transit_network_map_packed_202203_10f.pb"

@Deprecated("Bucket no longer used in 4.11.4")
const val BUCKET_NAME_TEST = "dalravio-transit-data-test"
