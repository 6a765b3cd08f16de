/*
 * Bundles what is known at one moment of a ticket: the time, phone position, beacon scan with
 * matched vehicle ids, recognized activity, and generic vehicle and transfer data. It serves as
 * TransportModeInputs.
 */
package dalravio.ticket_analysis.data

import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket.data.Activity
import dalravio.ticket.data.TicketTelemetryEvent

class TicketInstant<A, B>(
  override val timestamp: Instant,
  override val phonePosition: TicketTelemetryEvent.PositionRecorded?,
  val vehicleData: A,
  val transferVehiclePosition: B,
  override val beaconScan: Set<AppleBeaconIdentifier>?,
  val beaconVehicleIds: IntArray,

  override val recognizedActivity: Activity?,
) : TransportModeInputs {

  /**
   * In debug builds, lists the fields and prints "Beacons unavailable" when beaconScan is null.
   * Other builds use the default toString.
   */
  override fun toString() = if (PlatformsCompat.isDebugBinary) {
    "TicketInstant($timestamp, $phonePosition${if (beaconScan != null) ", BeaconScan($beaconScan, vehicleIds=${beaconVehicleIds.toList()})" else ", Beacons unavailable"}, $recognizedActivity, $vehicleData)"
  } else {
    super.toString()
  }
}
