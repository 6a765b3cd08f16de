/*
 * Builds, once per instance, a low-importance notification saying the transport mode is being
 * inferred. The init block passes the application context to buildNotification. That call
 * registers the notification channel, builds the notification against the same channel id and
 * stores it in notification for callers to post.
 */
package com.brinelio.kettle.core.mmi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.brinelio.kettle.core.api.KettleApi
import dalravio.mobile_sdk.R

class InferenceNotification constructor(private val notificationId: Int) {

    val notification: Notification
    /**
     * Set inside buildNotification during init; this null initializer runs before that only
     * because the declaration comes before the init block.
     */
    private var notificationManager: NotificationManager? = null
    private var contentIntent: PendingIntent? = null

    /**
     * Notification builder - initializes the Android notification
     */
    private fun buildNotification(context: Context, title: String?, text: String?): Notification {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "com.brinelio.mmi.inference.notif",
            "Mobility Mode Inference",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description =
            "Notification delivered when your current transport mode is being inferred."

        // The channel id must match the one given to NotificationChannel above, or the
        // notification targets a channel that was never created.
        val builder = Notification.Builder(context, "com.brinelio.mmi.inference.notif")

        notificationManager?.createNotificationChannel(channel)

        val notification = builder
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(iconResId)
            .setContentIntent(contentIntent)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .build()

        return notification
    }

    companion object {

        private var iconResId: Int = R.drawable.kettle_notification_icon

    }

    init {
        this.notification = buildNotification(
            KettleApi.getApplicationContext(),
            "Transport Mode Inference",
            "Predicting current transport mode..."
        )
    }
}
