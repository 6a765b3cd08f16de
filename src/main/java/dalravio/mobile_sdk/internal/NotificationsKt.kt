/*
 * Registers the SDK's notification channel group and two channels inside it. Notifications can
 * target these channels through the two ID constants declared here. The group is created first,
 * and both channels are then attached to it by the groupId string.
 */
@file:JvmName("NotificationsKt")

package dalravio.mobile_sdk.internal

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat

import dalravio.mobile_sdk.R

const val NOTIFICATION_CHANNEL_ID_TICKET = "ticket"
const val NOTIFICATION_CHANNEL_ID_TICKET_ENDED = "ticket_ended"

/**
 * Create one notification channel group and 2 notification channels.
 */
internal fun createNotificationChannels(context: Context) {
    val resources = context.resources

    // NotificationManagerCompat's channel and group calls have no effect below API 26, so this
    // function can run on older devices without version checks.
    val manager = NotificationManagerCompat.from(context)

    // create only one channel group
    val groupId = "dalravio"
    // The group reuses the same name string resource as the ticket channel.
    val group = NotificationChannelGroupCompat.Builder(groupId).setName(
        resources.getString(
            R.string.notification_channel_name
        )
    )
        .build()

    manager.createNotificationChannelGroup(group)


    // create channel for tickets
    val ticketChannel = NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_ID_TICKET, NotificationManagerCompat.IMPORTANCE_HIGH)
        .setName(resources.getString(R.string.notification_channel_name))
        .setDescription(resources.getString(R.string.notification_channel_description))
        .setVibrationEnabled(true)
        .setGroup(groupId)
        // no sound
        .setImportance(NotificationManagerCompat.IMPORTANCE_LOW)
        .build()

    manager.createNotificationChannel(ticketChannel)


    // create channel for ticket ended
    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // This channel keeps IMPORTANCE_HIGH so that its sound plays.
    val ticketEndedChannel = NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_ID_TICKET_ENDED, NotificationManagerCompat.IMPORTANCE_HIGH)
        .setName(resources.getString(R.string.notification_channel_ticket_ended_name))
        .setDescription(resources.getString(R.string.notification_channel_ticket_ended_description))
        .setVibrationEnabled(true)
        .setSound(sound, AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage( AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).build())
        .setGroup(groupId)
        .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
        .setLightsEnabled(true)
        .setLightColor(Color.RED)
        .build()

    manager.createNotificationChannel(ticketEndedChannel)
}
