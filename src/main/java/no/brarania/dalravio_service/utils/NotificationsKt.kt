package no.brarania.dalravio_service.utils

import android.content.Context

internal val Context.notificationIconInt: Int
    get() = getNotificationIcon(this)

/**
 * Returns the resource id of the app icon for use in notifications,
 * by looking for these ids in order:
 * - @drawable/app_icon
 * - @mipmap/ic_launcher
 */
internal fun getNotificationIcon(context: Context): Int {
    val id = getDrawableResourceId(context, "@drawable/app_icon")

    // getIdentifier returns 0 when no resource matches, so 0 triggers the fallback.
    if (id != 0) {
        return id
    }

    // This can still be 0 if neither resource exists.
    return getDrawableResourceId(context, "@mipmap/ic_launcher")
}

private fun getDrawableResourceId(context: Context, name: String): Int {
    return context.resources.getIdentifier(
        name,
        "drawable",
        context.packageName,
    )
}
