/*
 * Debug-only FINER logging for location-flow updates and completion under the
 * TicketTelemetryService tag; the build-type check and loggability check both run before any
 * message is built, so other builds skip all formatting.
 */
package no.brarania.dalravio_service.services

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.PlatformsCompat

/**
 * The string template calls update's toString only after both checks pass, so an expensive or
 * failing toString matters only in debug binaries.
 */
internal fun logLocationUpdate(update: LocationUpdate) {
    val log = LOG
    if (PlatformsCompat.isDebugBinary) {
        val level = Level.FINER
        if (log.isLoggable(level, "TicketTelemetryService")) {
            // A failing message evaluation is reported instead of logged
            val message = try {
                "locationFlow.onEach($update)"
            } catch (e: Exception) {
                log.severe("TicketTelemetryService", "Failed evaluation lazyMessage", e)
                return
            }
            log.log(level, "TicketTelemetryService", message, null)
        }
    }
}

internal fun logLocationCompletion() {
    val log = LOG
    if (PlatformsCompat.isDebugBinary) {
        val level = Level.FINER
        if (log.isLoggable(level, "TicketTelemetryService")) {
            // The message is a constant, so unlike the update logger no evaluation guard is
            // needed.
            log.log(level, "TicketTelemetryService", "locationFlow.onCompletion", null)
        }
    }
}
