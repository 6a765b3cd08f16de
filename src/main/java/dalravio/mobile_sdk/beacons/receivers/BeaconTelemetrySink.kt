/*
 * Converts beacon scan intent data into ticket telemetry events and saves them on the IO
 * dispatcher, throttled per ticket through private SharedPreferences. A scan becomes an event only
 * when its timestamp is at or after a stored minimum, and each recorded scan pushes that minimum
 * to ten seconds past itself. The stored ticket id and minimum belong together, so switching
 * tickets resets the minimum to the distant past.
 */
package dalravio.mobile_sdk.beacons.receivers

import android.content.Context
import android.content.SharedPreferences
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.TicketTelemetryEvent
import no.brarania.sanntid_api.TicketTelemetryEventProvider
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.beacons.BeaconScanIntentData
import dalravio.mobile_sdk.beacons.BeaconScanState
import dalravio.mobile_sdk.internal.currentTelemetryTicketId
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.mobile_sdk.telemetry.toEvent

/**
 * Legger til logtelemetri basert på beacon scan eventer
 */
internal object BeaconTelemetrySink {

  const val SHARED_PREFS_NAME = "dalravio_tel_filter"
  private const val SHARED_PREFS_KEY_TICKET_ID = "last_beacon_scan_ticket_id"
  private const val SHARED_PREFS_KEY = "last_beacon_scan_timestamp"

  internal fun getMinBeaconScanRecordedTime(
    prefs: SharedPreferences,
    ticketId: String
  ): Instant {
    val isValidTicketId = ticketId.isNotBlank()
    if (PlatformsCompat.isDebugBinary() && !isValidTicketId) {
      recordAssertFailure("debugRequire", "Illegal blank ticketId")
    }
    if (prefs.getString(SHARED_PREFS_KEY_TICKET_ID, "") != ticketId) {
      // Different ticket, reset
      return Instant.DISTANT_PAST
    }
    val epochSeconds = prefs.getLong(SHARED_PREFS_KEY, 0)
    return Instant.fromEpochSeconds(epochSeconds)
  }

  internal fun setMinBeaconScanRecordedTime(
    prefs: SharedPreferences,
    ticketId: String,
    minTime: Instant
  ) {
    prefs.edit()
      .putString(SHARED_PREFS_KEY_TICKET_ID, ticketId)
      .putLong(SHARED_PREFS_KEY, minTime.epochSeconds).apply()
  }

  fun maybeSaveTelemetryEvent(context: Context, intentData: BeaconScanIntentData): Job? {
    // Without a current telemetry ticket nothing is recorded and null is returned.
    val ticketId = context.currentTelemetryTicketId ?: return null
    val events = mutableListOf<TicketTelemetryEvent>()
    val sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    intentData.toBeaconScans().forEach { scan ->
      val minTime = getMinBeaconScanRecordedTime(sharedPreferences, ticketId)
      if (scan.timestamp >= minTime) {
        events.add(
          BeaconScanState.Success(scan)
            .toEvent()
            .setTicketId(ticketId)
            .setUuid(randomUUID())
            .setProvider(TicketTelemetryEventProvider.ANDROID_BEACON_SCAN_RECEIVER)
            .build()
        )
        // Only whole epoch seconds are stored, so a scan at 100.7 s sets the minimum to 110 s, not
        // 110.7 s.
        setMinBeaconScanRecordedTime(sharedPreferences, ticketId, scan.timestamp + 10.toDuration(DurationUnit.SECONDS))
      }
    }
    if (events.isEmpty()) {
      return null
    }
    // The receiver joins this job so it stays alive until the save ends.
    return DalravioSDK.contextScope.launch(Dispatchers.IO) {
      DalravioSDK.saveTelemetryEvents(events, source = "BeaconTelemetrySink")
    }
  }
}
