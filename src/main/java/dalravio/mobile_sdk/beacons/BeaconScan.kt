/*
 * Holds the beacon identifiers from one scan and its time; trueTimestamp returns timestamp
 * unchanged.
 */
package dalravio.mobile_sdk.beacons

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

data class BeaconScan(
    val beacons: List<AppleBeaconIdentifier>,
    val timestamp: Instant
) {

    val trueTimestamp: Instant get() = timestamp
}
