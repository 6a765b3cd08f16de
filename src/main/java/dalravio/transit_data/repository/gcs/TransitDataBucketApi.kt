package dalravio.transit_data.repository.gcs

/**
 * Fixed object name; changing it makes clients read a different blob.
 */
const val TRANSIT_NETWORK_MAP_FILE = "transit_network_map_packed_202203_10f.pb"

/**
 * System property holding the base URL of the bucket host (scheme, host and port, no trailing
 * slash); objects are read from <base>/<bucket>/<object>.
 */
const val BUCKET_BASE_URL_PROPERTY = "dalravio.transit_data.bucket_base_url"

const val DEFAULT_BUCKET_BASE_URL = "https://storage.googleapis.com"

/**
 * System property holding the base URL (scheme, host and port) of the service that answers recent
 * vehicle snapshots missing from the bucket; unset, the environment's recentVehicleSnapshotHost
 * over https is used.
 */
const val RECENT_VEHICLE_SNAPSHOT_BASE_URL_PROPERTY = "dalravio.transit_data.recent_vehicle_snapshot_base_url"

@Deprecated("Bucket no longer used in 4.11.4")
const val BUCKET_NAME_TEST = "dalravio-transit-data-test"
