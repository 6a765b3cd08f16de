/*
 * Tracks the state of one active ticket and turns it into ActiveTicketState snapshots. Callers
 * pass in vehicle conclusions, phone positions and power manager readings. A mode change
 * (inactive, embarked, disembarked) is applied at once, while tampering checks run only on build()
 * or on an accepted position. All tampering kinds share one slot of type, start and end times.
 * They are checked in the order power save, location, service restart, and location and service
 * restart only claim the slot when it is empty, has no start or has already ended. Each change
 * replaces the immutable state through its builder.
 */
package no.brarania.dalravio_service.services

import android.os.Build
import android.os.PowerManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.sanntid_api.ActiveTicketState
import no.brarania.sanntid_api.AndroidPowerSaveState
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TransportModeActivity

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.hasCrashlytics
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt

private const val TAG = "ActiveStateFactory"

/**
 * ticketCreatedTime also seeds the last location time, so the location gap is measured from ticket
 * creation until the first accepted fix.
 */
internal class ActiveStateFactory(
  private val clock: Clock,
  // Timestamp of the ticket created event
  private val ticketCreatedTime: Instant,
  // Initial value of power save mode
  initialIsPowerSaveMode: Boolean = false,
  // Initial value of location power save mode
  initialLocationPowerSaveMode: Int = 0
) {
  /**
   * Compared with ticketCreatedTime to detect a service that started late.
   */
  private val serviceStartedTime = clock.now()
  /**
   * Stays true once set, so the automatic ended reason stays DISEMBARK_VEHICLE even after a later
   * disembark.
   */
  private var hasEmbarkedVehicle = false
  private var activeState = ActiveTicketState.newBuilder()
    .setMode(ActiveTicketState.Mode.INACTIVE)
    .setTimestamp(clock.now().toGrpcTimestamp())
    .setSystemTimeMillis(clock.now().toEpochMilliseconds())
    .build()

  var isPowerSaveMode: Boolean = initialIsPowerSaveMode
  var locationPowerSaveMode: Int = initialLocationPowerSaveMode

  init {
    // Copies the initial values into the state so the debug consistency checks in
    // withPowerSaveMode agree from the first build.
    updatePowerSaveStateFields()
    // A ticket that starts in battery saver opens power saver tampering at once, using the same
    // time for the start and the non-graceful end.
    if (initialIsPowerSaveMode) {
      val time = clock.now().toProto()
      activeState =
        activeState.toBuilder()
          .setTamperingType(ActiveTicketState.TamperingType.ANDROID_POWER_SAVER_ENABLED)
          .setTamperingStarted(
            time,
          )
          .clearTamperingEnded()
          .setTamperingLastEndedNonGracefully(time)
          .build()
    }
  }

  private var locationLastReceivedTime = ticketCreatedTime

  /**
   * Read once per instance; a crash on the previous run keeps a late service start from counting
   * as tampering.
   */
  private val didCrashOnPreviousExecution = if (hasCrashlytics) {
    FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()
  } else {
    false
  }

  fun didReceiveVehicleConclusion(conclusion: ActiveVehiclePrediction) {
    val vehicle = conclusion.vehicle
    // A matched vehicle, or rail or water mode without one, counts as boarding.
    if (vehicle != null ||
      conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_RAIL ||
      conclusion.recognizedTransportMode == TransportModeActivity.ACTIVITY_WATER
    ) {
      hasEmbarkedVehicle = true
      setMode(ActiveTicketState.Mode.EMBARKED)
    } else if (activeState.mode == ActiveTicketState.Mode.EMBARKED) {
      setMode(ActiveTicketState.Mode.DISEMBARKED)
    }
  }

  private fun setMode(mode: ActiveTicketState.Mode) {
    // Repeating the current mode keeps the timestamp of the original transition.
    if (activeState.mode == mode) return
    activeState =
      activeState.toBuilder()
        .setMode(mode)
        .setTimestamp(TrueTimeExt.now().toProto())
        .setSystemTimeMillis(clock.now().toEpochMilliseconds())
        .build()
  }

  internal fun getAutomaticTicketEndedReason(): TicketEndedReason = when {
    hasEmbarkedVehicle -> TicketEndedReason.DISEMBARK_VEHICLE
    else -> TicketEndedReason.INACTIVITY
  }

  fun didReceivePhonePosition(locationTime: Instant, accuracy: Float) {
    // Rejected fixes update neither tampering nor the last location time.
    if (accuracy > 500) return // ignore positions less accurate than 500 m
    // Older fixes are dropped so the last location time never moves backwards.
    if (locationTime < locationLastReceivedTime) return

    // Runs before the time advances, so a long gap that ends with this fix still opens location
    // tampering backdated to the previous fix, and a later update closes it at this fix's time.
    updateTamperingStates()

    locationLastReceivedTime = locationTime
  }

  fun build(): ActiveTicketState {
    updateTamperingStates()
    return activeState
  }

  private fun updateTamperingStates() {
    // Must run before withPowerSaveMode, whose debug checks expect the state fields to already
    // match the current values.
    updatePowerSaveStateFields()
    activeState =
      withPowerSaveMode(activeState, isPowerSaveMode, locationPowerSaveMode, clock)
        ?: activeState
    updateLocationUnavailableTamperingDetection()
    updateServiceRestartTampering()
  }

  private fun updatePowerSaveStateFields() {
    // Only rewrites and logs when a value differs, so an unchanged build does not refresh
    // systemTimeMillis.
    if (
      isPowerSaveMode != activeState.tamperingAndroidPowerSaveState.globalBatterySaverEnabled ||
      locationPowerSaveMode != activeState.tamperingAndroidPowerSaveState.locationModeValue
    ) {
      Logger.firebaseMessage(TAG, "isPowerSaveMode=$isPowerSaveMode, locationPowerSaveMode=$locationPowerSaveMode")
      activeState = activeState.toBuilder()
        .setTamperingAndroidPowerSaveState(
          AndroidPowerSaveState.newBuilder().setGlobalBatterySaverEnabled(isPowerSaveMode)
            .setLocationModeValue(locationPowerSaveMode).build(),
        )
        .setSystemTimeMillis(clock.now().toEpochMilliseconds())
        .build()
    }
  }

  private fun updateServiceRestartTampering() {
    // For example, if the service starts later than the allowed startup delay after ticket
    // creation and there was no crash, a build 30 s after start opens service-stopped tampering,
    // and a build after one minute closes it.
    val serviceStartupDelay = serviceStartedTime - ticketCreatedTime
    val timeSinceServiceStart = clock.now() - serviceStartedTime
    val wasCrashed = didCrashOnPreviousExecution
    if (
      !wasCrashed &&
      serviceStartupDelay > DalravioMobileConfig.TAMPERING_MAX_SERVICE_STARTUP_DELAY &&
      timeSinceServiceStart < 1.minutes
    ) {
      // Only claims the slot when no other tampering is open.
      if (
        activeState.tamperingType == ActiveTicketState.TamperingType.NONE ||
        activeState.tamperingStarted.seconds == 0L ||
        activeState.tamperingEnded.seconds != 0L
      ) {
        activeState = activeState.toBuilder()
          .setTamperingType(ActiveTicketState.TamperingType.ANDROID_SERVICE_STOPPED)
          .setTamperingStarted(clock.now().toProto())
          .clearTamperingEnded()
          .setTamperingLastEndedNonGracefully(clock.now().toProto())
          .setSystemTimeMillis(clock.now().toEpochMilliseconds()).build()
      }
    } else if (
      activeState.tamperingType == ActiveTicketState.TamperingType.ANDROID_SERVICE_STOPPED &&
      activeState.tamperingEnded.seconds == 0L
    ) {
      // Reached once the one-minute window has passed or the startup was not late; closes an open
      // service-stopped tampering at the current time.
      activeState =
        activeState.toBuilder()
          .setTamperingEnded(clock.now().toProto())
          .setSystemTimeMillis(clock.now().toEpochMilliseconds())
          .build()
    }
  }

  private fun updateLocationUnavailableTamperingDetection() {
    val locationDelay = clock.now() - locationLastReceivedTime
    // The gap is measured from the last accepted fix, or from ticket creation if none has come
    // yet.
    if (locationDelay > DalravioMobileConfig.TAMPERING_MAX_LOCATION_DELAY) {
      if (
        activeState.tamperingType == ActiveTicketState.TamperingType.NONE ||
        activeState.tamperingStarted.seconds == 0L ||
        activeState.tamperingEnded.seconds != 0L
      ) {
        Logger.firebaseMessage(TAG, "locationLastReceivedTime=$locationLastReceivedTime")
        // The start is backdated to the last fix, not to when the gap was noticed.
        activeState =
          activeState.toBuilder()
            .setTamperingType(ActiveTicketState.TamperingType.ANDROID_LOCATION_UNAVAILABLE)
            .setTamperingStarted(locationLastReceivedTime.toProto())
            .clearTamperingEnded()
            .setSystemTimeMillis(clock.now().toEpochMilliseconds())
            .build()
      }
    } else if (
      activeState.tamperingType ==
      ActiveTicketState.TamperingType.ANDROID_LOCATION_UNAVAILABLE &&
      activeState.tamperingStarted.seconds != 0L &&
      activeState.tamperingEnded.seconds == 0L
    ) {
      // Closed at the last fix time, which is also recorded as a non-graceful end without any
      // grace period check.
      activeState = activeState.toBuilder()
        .setTamperingEnded(locationLastReceivedTime.toProto())
        .setSystemTimeMillis(clock.now().toEpochMilliseconds())
        .setTamperingLastEndedNonGracefully(locationLastReceivedTime.toProto())
        .build()
    }
  }

  /**
   * Only stores the readings; they reach the state on the next build() or accepted position.
   */
  fun updatePowerSaveMode(mPowerManager: PowerManager) {
    val isPowerSaveMode = mPowerManager.isPowerSaveMode
    this.isPowerSaveMode = isPowerSaveMode

    // Below API 28 the location mode keeps its previous value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      this.locationPowerSaveMode = mPowerManager.getLocationPowerSaveMode()
    }
  }

  private companion object {
    /**
     * Returns a new state when power save tampering opens or closes, and null when nothing
     * changes.
     */
    fun withPowerSaveMode(
      previousState: ActiveTicketState,
      powerSaveMode: Boolean,
      locationPowerSaveMode: Int,
      clock: Clock,
    ): ActiveTicketState? {
      if (PlatformsCompat.isDebugBinary &&
        previousState.tamperingAndroidPowerSaveState.globalBatterySaverEnabled != powerSaveMode
      ) {
        recordAssertFailure("debugCheck", "Inconsistent powerSaveMode")
      }
      if (PlatformsCompat.isDebugBinary &&
        previousState.tamperingAndroidPowerSaveState.locationModeValue != locationPowerSaveMode
      ) {
        recordAssertFailure("debugCheck", "Inconsistent powerSaveMode")
      }
      // location power save modes 1 and 2 disable location while the screen is off
      return if (
        powerSaveMode || locationPowerSaveMode == 1 ||
        locationPowerSaveMode == 2
      ) {
        if (
          previousState.tamperingType == ActiveTicketState.TamperingType.ANDROID_POWER_SAVER_ENABLED &&
          previousState.tamperingStarted.seconds != 0L &&
          previousState.tamperingEnded.seconds == 0L
        ) {
          // Already open, so its start time is kept.
          null
        } else {
          val now = clock.now()
          previousState.toBuilder()
            .setTamperingType(
              ActiveTicketState.TamperingType.ANDROID_POWER_SAVER_ENABLED,
            )
            .also {
              // The builder is a copy of the previous state, so any existing start time is carried
              // over.
              if (it.tamperingStarted.seconds == 0L) {
                it.setTamperingStarted(now.toProto())
              }
            }.clearTamperingEnded()
            .setSystemTimeMillis(clock.now().toEpochMilliseconds())
            .build()
        }
      } else if (
        previousState.tamperingType == ActiveTicketState.TamperingType.ANDROID_POWER_SAVER_ENABLED &&
        previousState.tamperingEnded.seconds == 0L
      ) {
        val now = clock.now()

        // every time the user disables power save mode we can check if it survived the grace period
        val wasInGracePeriod =
          (now.epochSeconds - previousState.tamperingStarted.seconds).seconds <
            DalravioMobileConfig.TAMPERING_GRACE_PERIOD_POWER_SAVER_ENABLED
        previousState.toBuilder().setTamperingEnded(now.toProto())
          .also {
            if (!wasInGracePeriod) {
              it.setTamperingLastEndedNonGracefully(now.toProto())
            }
          }
          .setSystemTimeMillis(now.toEpochMilliseconds()).build()
      } else {
        // No power save and nothing open to close.
        null
      }
    }
  }
}
