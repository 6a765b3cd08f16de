/*
 * Builds the two notifications the purchasing job posts. One is an ongoing, silent, low-priority
 * "purchasing" notification on channel "ticket". The other is an alerting, auto-cancelling error
 * notification on "ticket_ended". Both open the app through openFlutterAppIntent and show in full
 * on the lockscreen.
 */
@file:JvmName("TicketTelemetryPurchasingNotificationJobKt")

package no.brarania.dalravio_service.services

import android.app.Notification
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import no.brarania.dalravio_service.utils.notificationIconInt
import dalravio.mobile_sdk.R

/**
 * The timeout reuses the job's TIMEOUT_MILLIS, so the system removes this notification at the same
 * two minutes at which the job's timer replaces it. FOREGROUND_SERVICE_IMMEDIATE asks for it to
 * appear without the display delay newer Android versions may apply.
 */
internal fun createNotification(context: Context): Notification {
  return NotificationCompat.Builder(context, "ticket")
    .setContentTitle(context.getString(R.string.notification_purchasing_ticket_title))
    .setSmallIcon(context.notificationIconInt)
    .setContentIntent(context.openFlutterAppIntent)
    .setLocalOnly(true) // No link to Wear OS etc
    .setSilent(true) // No sound
    .setColor(Color.parseColor("#272C31"))
    .setColorized(true) // ... use setColor above
    .setVisibility(Notification.VISIBILITY_PUBLIC) // Lockscreen
    .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    .setOngoing(true) // Cant be swiped away
    .setTimeoutAfter(TicketTelemetryPurchasingNotificationJob.TIMEOUT_MILLIS)
    .setPriority(NotificationCompat.PRIORITY_LOW)
    .setCategory(Notification.CATEGORY_NAVIGATION)
    .build()
}

/**
 * errorText becomes the body text. The notification plays the default notification sound, closes
 * when tapped, and expires after 2 × 60 × 60 × 1000 = 7,200,000 ms, which is two hours.
 */
internal fun createPurchaseFailedNotification(context: Context, errorText: String): Notification {
  val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
  return NotificationCompat.Builder(context, "ticket_ended")
    .setContentTitle(context.getString(R.string.notification_ticket_purchase_failed_title))
    .setContentText(errorText)
    .setSmallIcon(context.notificationIconInt)
    .setContentIntent(context.openFlutterAppIntent)
    .setSilent(false)
    .setColor(Color.RED) // Red
    .setColorized(true) // ... use setColor above
    .setVisibility(Notification.VISIBILITY_PUBLIC) // Lockscreen
    .setSound(sound)
    .setAutoCancel(true)
    .setTimeoutAfter(2L * 60L * 60L * 1000L)
    .setPriority(NotificationCompat.PRIORITY_MAX)
    .setCategory(Notification.CATEGORY_ERROR)
    .build()
}
