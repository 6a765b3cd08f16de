@file:JvmName("BeaconTelemetrySinkKt")

package dalravio.mobile_sdk.beacons.receivers

import dalravio.mobile_sdk.beacons.BeaconScan
import dalravio.mobile_sdk.beacons.BeaconScanIntentData

/**
 * Konverterer et BeaconScanIntentData-resultat til en liste med BeaconScan-resultater.
 * Deteksjoner i samme 10-sekunders vindu slås sammen til felles skan-resultater.
 */
@Suppress("detekt")
internal fun BeaconScanIntentData.toBeaconScans(): List<BeaconScan> {
  // Null results yield no scans.
  val results = this.results ?: return emptyList()
  // Vi grupperer resultater som ligger innenfor samme 10 s vindu
  return results.groupBy { it.firstCycleDetection.epochSeconds / 10 }.values
    .map { byAverageTimestamp ->
      BeaconScan(
        beacons = byAverageTimestamp.map { it.id }.toSet().toList(),
        // Tar minste timestamp
        timestamp = byAverageTimestamp.minOf { it.firstCycleDetection }
      )
    }
    .sortedBy { it.timestamp }
}
