/*
 * Drives the "purchasing" foreground notification of the ticket service through three intent
 * actions handled in onStartCommand. Showing it puts the service in the foreground and arms a
 * two-minute timeout. Hiding it cancels both notifications and stops the service. The failure
 * action swaps it for a failed notification. Each action is rejected, with a logged assertion and
 * a null result, while the service has an active ticket session. startIds gathers start requests
 * so that stopForeground can stop all of them, and handleTicketStarted cancels the timeout and
 * clears both notifications once a ticket begins.
 */
package no.brarania.dalravio_service.services

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * This class is encapsulated in the [TicketTelemetryService].
 */
class TicketTelemetryPurchasingNotificationJob(
  private val service: TicketTelemetryService,
) {

  /**
   * Start IDs of accepted show requests, held until stopForeground passes each to stopSelf and
   * clears the set; a repeated ID is stored once.
   */
  val startIds = mutableSetOf<Int>()

  /**
   * Pending timeout coroutine; at most one is live, because scheduling always cancels the previous
   * one first.
   */
  private var purchaseTimedOutNotificationJob: kotlinx.coroutines.Job? = null

  /**
   * Returns a Service start flag for a handled action, or null when the action is unknown or the
   * active-session guard rejects it.
   */
  fun onStartCommand(intent: Intent, startId: Int): Int? {
    return when (intent.action) {
      "show_purchasing_notification" -> {
        if (DalravioSDK.isDeveloperModeEnabled) {
          Logger.info(TAG, "Showing purchasing notification")
        }
        when {
          // A ticket session already running means the purchase phase is over, so the notification
          // state is left untouched.
          service.activeTicketSession != null -> {
            val msg = "Race condition: ${intent.action} called with activeTicketSession != null"
            val exception = SdkAssertionException(msg)
            Logger.error(TAG, msg, exception, true, true)
            null
          }

          else -> {
            // Re-arming before anything else means a repeated show restarts the full two-minute
            // window instead of keeping the older deadline.
            schedulePurchaseTimedOutNotification()
            // Removes a failed notification left over from an earlier attempt, so it does not sit
            // beside the new purchasing one.
            NotificationManagerCompat.from(service).cancel(NOTIFICATION_ID_FAILED)
            // Location type is passed from API 30 (R) upward, for example on API 29 the type is 0.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
              ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            } else {
              0
            }
            ServiceCompat.startForeground(
              service,
              NOTIFICATION_ID,
              createNotification(service),
              type
            )
            startIds.add(startId) // For final call to stopForeground / stopSelf
            Service.START_NOT_STICKY
          }
        }
      }

      "hide_purchasing_notification" -> {
        when {
          service.activeTicketSession != null -> {
            val msg = "Race condition: ${intent.action} called with activeTicketSession != null"
            val exception = SdkAssertionException(msg)
            Logger.error(TAG, msg, exception, true, true)
            null
          }

          else -> {
            if (DalravioSDK.isDeveloperModeEnabled) {
              Logger.info(TAG) { "Hiding purchasing notification, and stopping service (startIds=$startIds + $startId)" }
            }

            val notificationManager = NotificationManagerCompat.from(service)
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.cancel(NOTIFICATION_ID_FAILED)
            // Besides this request's startId, every ID gathered by earlier show requests is
            // stopped too.
            stopForeground(startId)
            Service.START_NOT_STICKY
          }
        }
      }

      "show_purchase_failed_notification" -> {
        when {
          service.activeTicketSession != null -> {
            val msg = "Race condition: ${intent.action} called with activeTicketSession != null"
            val exception = SdkAssertionException(msg)
            Logger.error(TAG, msg, exception, true, true)
            null
          }

          else -> {
            Logger.warn(TAG, "Showing purchase failed notification", null)
            val notificationManager = NotificationManagerCompat.from(service)
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.notify(
              NOTIFICATION_ID_FAILED,
              createPurchaseFailedNotification(
                service,
                service.getString(R.string.notification_ticket_purchase_failed_description),
              )
            )
            // The failed notification uses its own ID, so removing the foreground notification
            // here leaves it visible.
            stopForeground(startId)
            Service.START_NOT_STICKY
          }
        }
      }

      else -> null
    }
  }

  /**
   * check throws IllegalStateException if a session has become active. Foreground is dropped
   * before the stopSelf calls.
   */
  private fun stopForeground(startId: Int?) {
    check(service.activeTicketSession == null)
    Logger.warn(TAG, "stopForeground()", null)
    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    // Stop all earlier start requests too
    startIds.forEach { prevStartId ->
      service.stopSelf(prevStartId)
    }
    startIds.clear()
    startId?.let { service.stopSelf(it) }
  }

  private fun schedulePurchaseTimedOutNotification() {
    purchaseTimedOutNotificationJob?.cancel()
    purchaseTimedOutNotificationJob = service.mainScope.launch {
      // TIMEOUT_MILLIS is 2 × 60 × 1000 = 120,000 ms, so the failure shows two minutes after the
      // latest show request.
      delay(TIMEOUT_MILLIS.toDuration(DurationUnit.MILLISECONDS))
      val notificationManager = NotificationManagerCompat.from(service)
      notificationManager.cancel(NOTIFICATION_ID)
      notificationManager.notify(
        NOTIFICATION_ID_FAILED,
        createPurchaseFailedNotification(
          service,
          service.getString(R.string.notification_ticket_purchase_failed_description),
        ),
      )
      // Passes null because the timer has no start request of its own; only the gathered IDs are
      // stopped.
      stopForeground(null)
    }
  }

  fun handleTicketStarted() {
    if (PlatformsCompat.isDebugBinary) {
      if (LOG.isLoggable(Level.FINE, TAG)) {
        LOG.log(Level.FINE, TAG, "handleTicketStarted()", null)
      }
    }

    // Dropping the reference after cancelling leaves no job for a later schedule call to cancel.
    purchaseTimedOutNotificationJob?.cancel()
    purchaseTimedOutNotificationJob = null

    val notificationManager = NotificationManagerCompat.from(service)
    notificationManager.cancel(NOTIFICATION_ID)
    notificationManager.cancel(NOTIFICATION_ID_FAILED)
  }

  companion object {
    const val TAG = "S-PurchaseNot"

    /**
     * This is the "purchasing" notification ID
     */
    const val NOTIFICATION_ID = 9573

    /**
     * Kept apart from NOTIFICATION_ID so the failed notice can outlive the foreground
     * notification.
     */
    const val NOTIFICATION_ID_FAILED = 9574

    /**
     * After this time, the purchase is treated as failed.
     */
    const val TIMEOUT_MILLIS = 2L * 60L * 1000L
  }
}
