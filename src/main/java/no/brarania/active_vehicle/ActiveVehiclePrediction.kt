package no.brarania.active_vehicle

import android.util.Log
import java.time.Instant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant
import no.brarania.sanntid_api.TransportModeActivity
import no.brarania.sanntid_api.VehiclePosition
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt

data class ActiveVehiclePrediction(
  val rawEndConfidence: Float,
  val forbidEndTicketReason: String? = null,
  internal val endQualifiedInfo: EndQualifiedInfo,
  val onTransitConfidence: Float,
  val recognizedTransportMode: TransportModeActivity,
  val vehicle: VehiclePosition?,
  val vehicleConfidence: Float,
  val transportModeConfidences: TransportModeConfidences,
  // The time when the ticket was purchased. Used by `endConfidence` to decide
  // whether the ticket qualifies for ending; endConfidence is not available
  // while this is null.
  val purchasedTime: Instant?,
  val timestamp : Instant,
  val mlFeatures: RealTimeModelFeatures? = null
) {
  /**
   * Null whenever purchasedTime is null, the same condition under which endConfidence returns -2.
   */
  internal val endQualifiedResult get() = purchasedTime?.let { endQualifiedInfo.isEndQualified(it.toKotlinInstant(), timestamp.toKotlinInstant()) };

  // Special init for creating empty object, for avoiding null
  constructor() : this(
    0f,
    null,
    EndQualifiedInfo(),
    0.5f,
    TransportModeActivity.ACTIVITY_NONE,
    null,
    1f,
    TransportModeConfidences(0f,  0f, 0f, 0f),
    null,
    TrueTimeExt.now().toJavaInstant(),
    null
  )

  // Returns -2 (with a warning) when purchasedTime is not set, -1 when ending
  // is forbidden or disqualified, otherwise rawEndConfidence.
  val endConfidence: Float
    get() {
      if (purchasedTime == null) {
        Logger.warn(
          "BraraniaActiveVehicle",
          "Accessing endConfidence before purchasedTime is set is not supported ",
          null)
        return -2f
      }
      // A forbid reason takes priority, so qualification is not evaluated once ending is
      // forbidden.
      if (forbidEndTicketReason != null) {
        return -1F
      }

      // purchasedTime is known non-null here because of the early return above.
      return when (val endQualified = endQualifiedInfo.isEndQualified(purchasedTime.toKotlinInstant(), timestamp.toKotlinInstant())) {
        EndQualifiedResult.Qualified ->
          rawEndConfidence
        is EndQualifiedResult.Disqualified -> {
          // The warning is only logged when a raw score above 0.8 is suppressed; the result is -1
          // either way.
          if(rawEndConfidence > 0.8f) Log.w("ActiveVehicle", "Not ending ticket due to disqualified endConfidence. Reason = ${endQualified.reason}")
          -1f
        }
      }
    }
}
