/*
 * Formats an instant in the device's time zone as HH:MM:SS; whole minutes print only HH:MM.
 */
@file:JvmName("Api_modelKt")

package no.brarania.active_vehicle

import java.time.Instant
import java.time.ZoneId

internal fun Instant.getFormatHHMMSS(): String = this.atZone(ZoneId.systemDefault()).toLocalTime().toString().take(8)
