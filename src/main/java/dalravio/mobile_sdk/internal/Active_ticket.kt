/*
 * Keeps the active ticket and the telemetry ticket as Base64-encoded protobuf bytes in one shared
 * preferences file, and works out from them whether a ticket is active, still being registered, or
 * finished. Setting activeTicket writes both keys and clears the good-final-position flag.
 * markTicketEnded later removes the active key and stamps the telemetry ticket with an ended
 * reason and time. maybeMarkFinalLocationReceived then sets the flag once a position accurate
 * enough for its delay arrives. currentTelemetryTicketOptions reads the telemetry ticket through
 * an in-memory cache, which both ticket writers clear, and hides the ticket after ten days or once
 * its final position is settled.
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import no.brarania.dalravio_service.receivers.stopTicketActivityRecognitionUpdates
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.mobile_sdk.internal.utils.debugCheckIsTicketProcess
import dalravio.mobile_sdk.internal.utils.getBatteryLevelPercentage
import dalravio.mobile_sdk.internal.utils.isMainThread
import dalravio.mobile_sdk.internal.utils.isTicketProcess
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem
import dalravio.ticket.data.toKotlinInstantOrNull

private const val TAG = "ActiveTicketPrefs"

// Cache of the telemetry ticket, see [currentTelemetryTicketOptions]
private var cachedCurrentTelemetryTicketOptions: StartTicketTelemetryServiceOptions? = null

// Id of the expired active ticket whose end was already launched, see [activeTicket]
private var endingExpiredActiveTicketId: String? = null

private const val SHARED_PREFS_NAMESPACE = "dalravio_android"

private const val SHARED_PREFS_KEY_TELEMETRY_TICKET = "telemetry_ticket"

private const val SHARED_PREFS_KEY_ACTIVE_TICKET = "active_ticket"

/**
 * Reset to false whenever a new active ticket is set, and set to true only by
 * maybeMarkFinalLocationReceived.
 */
private const val SHARED_PREFS_KEY_HAS_GOOD_FINAL_POSITION = "has_good_final_position"

/**
 * MODE_MULTI_PROCESS asks the platform to reload the file when another process has changed it,
 * because both processes read these keys.
 */
private val Context.dalravioSharedPreferences: SharedPreferences
    get() = getSharedPreferences(SHARED_PREFS_NAMESPACE, Context.MODE_MULTI_PROCESS)

/**
 * Returns a reason only for the ticket that is still the current telemetry ticket and has ended;
 * an unknown id, an unended ticket, or one hidden by the age rules of
 * currentTelemetryTicketOptions all give null.
 */
fun Context.getTicketEndedReason(ticketId: String): TicketEndedReason? {
    val currentTicket = currentTelemetryTicketOptions
    if (currentTicket?.ticket?.id == ticketId && currentTicket.ticket.endedReason != TicketEndedReason.NOT_ENDED) {
        return currentTicket.ticket.endedReason
    }
    return null
}

/**
 * The active ticket of this process.
 *
 * Reading it ends the ticket automatically when it was created more than 6 hours ago.
 */
var Context.activeTicket: StartTicketTelemetryServiceOptions?
    get() {
        // A missing key yields null data, so the getter returns null without parsing.
        val data = dalravioSharedPreferences.getByteArray(SHARED_PREFS_KEY_ACTIVE_TICKET)
        val result = data?.let { StartTicketTelemetryServiceOptions.parseFrom(it) }

        if (result != null) {
            val timeSinceCreated = TrueTimeExt.now() - result.ticket.createdTime.toKotlinInstant()
            // absoluteValue makes a created time more than six hours in the future count as well;
            // e.g. created 7 h ago gives 7 h > 6 h, so the ticket is ended.
            if (timeSinceCreated.absoluteValue > 6.toDuration(DurationUnit.HOURS)) {
                val lazyMessage =
                    "Ticket ended automatically because activeTime too long: $timeSinceCreated"
                Logger.error(
                    "DalravioSDK",
                    lazyMessage,
                    SdkAssertionException(lazyMessage),
                )
                // The ended event is saved in a coroutine, so the stored active ticket is only
                // removed later, by markTicketEnded. The end is launched once per ticket; every
                // read returns null right away.
                if (endingExpiredActiveTicketId != result.ticket.id) {
                    // Recorded before the launch so that reads made while the coroutine is still
                    // running do not start a second end for the same ticket.
                    endingExpiredActiveTicketId = result.ticket.id
                    saveEndedEventAndMarkReadyForAnalysis(result)
                }
                return null
            }
        }
        return result
    }
    set(value) {
        debugCheckIsMainThread()
        debugCheckIsTicketProcess()
        // The nod ticket is stripped before storing, so both stored copies and the broadcast
        // ticket lack it.
        val options = value?.let {
            it.toBuilder()
                .setTicket(it.ticket.toBuilder().clearNodTicket())
                .build()
        }
        // Setting null removes only the active key; the telemetry ticket and the flag stay, so
        // registration of a deactivated ticket continues until markTicketEnded.
        val sp = dalravioSharedPreferences.edit().apply {
            putByteArray(SHARED_PREFS_KEY_ACTIVE_TICKET, options?.toByteArray())
            if (options != null) {
                // A new active ticket also becomes the telemetry ticket
                putByteArray(SHARED_PREFS_KEY_TELEMETRY_TICKET, options.toByteArray())
                putBoolean(SHARED_PREFS_KEY_HAS_GOOD_FINAL_POSITION, false)
            }
        }

        // commit writes synchronously, so the new values are on disk before the cache is cleared
        // and the broadcast goes out.
        sp.commit()
        cachedCurrentTelemetryTicketOptions = null
        sendActiveTicketChangedIntent(options?.ticket)
        if (DalravioSDK.isDeveloperModeEnabled) {
            // The try only guards building the log text, so a failure there is logged and never
            // stops the setter.
            val message = try {
                "context.activeTicket set to " + value?.ticket?.id
            } catch (e: Exception) {
                Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                null
            }
            if (message != null) {
                Logger.info(TAG, message)
            }
        }

        // Clearing the active ticket also stops activity recognition updates; setting a ticket
        // does not start them here.
        if (options == null) {
            stopTicketActivityRecognitionUpdates(this)
        }
    }

private fun Context.saveEndedEventAndMarkReadyForAnalysis(options: StartTicketTelemetryServiceOptions) {
    // The event always carries TRIP_ENDED as reason and TrueTimeExt's current time, which
    // markTicketEnded later uses as the ended time.
    val event = TicketTelemetryEvent.newBuilder()
        .setType(TelemetryEventType.TICKET_ENDED)
        .setUuid(randomUUID())
        .setTicketId(options.ticket.id)
        .setEndedReason(TicketEndedReason.TRIP_ENDED)
        .setBatteryLevelPercentage(getBatteryLevelPercentage())
        .setRecordedTime(TrueTimeExt.now().toProto())
        .addRegisteredTimeSystem()
        .build()
    Logger.info(TAG, "Saving ticket ended event")
    // Inside the coroutine the order matters: the event is saved, the ticket rows are marked ready
    // for analysis, then the stored tickets are updated, and only then is the change broadcast.
    DalravioSDK.contextScope.launch {
        DalravioSDK.saveTelemetryEvent(event, "saveEndedEvent(options)")
        DalravioSDK.context.database.transactionWithRetry {
            // The ready-for-analysis time comes from the system clock, while the event time comes
            // from TrueTimeExt.
            ticketQueries.markReadyForAnalysisByTicketId(Clock.System.now(), event.ticketId)
        }
        markTicketEnded(event)
        Logger.info(TAG, "Saved ticket ended event")
        sendActiveTicketChangedIntent(ticket = null)
    }
}

fun Context.sendActiveTicketChangedIntent(ticket: Ticket?) {
    val intent = Intent("dalravio.mobile_sdk.intent.action.ACTIVE_TICKET_CHANGED")
    // setPackage limits the broadcast to receivers in this app's own package.
    intent.setPackage(this.packageName)
    if (ticket != null) {
        intent.putExtra(
            "ticketData", ticket.toByteArray()
        )
    } else {
        // An empty array stands for no active ticket, so receivers always get the ticketData
        // extra.
        intent.putExtra("ticketData", byteArrayOf())
    }
    sendBroadcast(intent)
}

val Context.currentTelemetryTicketId: String?
    get() = currentTelemetryTicketOptions?.ticket?.id

/**
 * Ticket currently being registered. This is typically also equal to [activeTicket], but is not the
 * case after the user has deactivated the ticket, but before [markTicketEnded] has been called.
 */
val Context.currentTelemetryTicketOptions: StartTicketTelemetryServiceOptions?
    get() {
        var currentTelemetryTicket = cachedCurrentTelemetryTicketOptions
        if (currentTelemetryTicket == null) {
            val data = dalravioSharedPreferences.getByteArray(SHARED_PREFS_KEY_TELEMETRY_TICKET)
            currentTelemetryTicket = data?.let { StartTicketTelemetryServiceOptions.parseFrom(it) }
            if (currentTelemetryTicket != null) {
                // Caching is allowed when isTicketProcess() returns true or null, and only on the
                // main thread.
                if (isTicketProcess() != false && isMainThread()) {
                    // We cannot cache values if the main process is modifying it.
                    // If we run inside ticket service process it should be safe to cache if we are the main
                    // thread (there should only be one main thread and it should not be modifying the ticket if
                    // we are)
                    cachedCurrentTelemetryTicketOptions = currentTelemetryTicket
                }
            }
        }

        if (currentTelemetryTicket != null) {
            // 10 × 24 × 60 × 60 = 864000 seconds.
            val tenDaysInSeconds = 10L * 24L * 60L * 60L
            val tenDaysAgo = TrueTimeExt.now().epochSeconds - tenDaysInSeconds
            // Only whole seconds are compared; an older ticket stays in preferences but reads as
            // absent.
            if (currentTelemetryTicket.ticket.createdTime.seconds < tenDaysAgo) {
                return null
            }

            // An unset endedTime converts to null, so an unended ticket is always returned here.
            val endTime = currentTelemetryTicket.ticket.endedTime.toKotlinInstantOrNull()
            if (endTime != null) {
                val sp = dalravioSharedPreferences
                val age = TrueTimeExt.now() - endTime
                val moreThan10MinutesOld = age.absoluteValue > 10.toDuration(DurationUnit.MINUTES)
                val hasGoodFinalPosition = sp.getBoolean(SHARED_PREFS_KEY_HAS_GOOD_FINAL_POSITION, false)
                // Example: ended 12 min ago with a good final position gives null; ended 12 min
                // ago without one still returns the ticket so positions keep being matched against
                // it.
                if (hasGoodFinalPosition && moreThan10MinutesOld) {
                    return null
                }
            }
        }
        return currentTelemetryTicket
    }

/**
 * The checks below only record failures in debug binaries; release builds pass the event on
 * unchanged.
 */
fun Context.markTicketEnded(event: TicketTelemetryEvent) {
    val isTicketEndedEvent = event.type == TelemetryEventType.TICKET_ENDED
    if (PlatformsCompat.isDebugBinary() && !isTicketEndedEvent) {
        recordAssertFailure("debugRequire", "Requires event type TICKET_ENDED, was ${event.type}")
    }

    // 0 is the proto default, meaning no ended reason was set.
    val hasEndedReason = event.endedReasonValue != 0
    if (PlatformsCompat.isDebugBinary() && !hasEndedReason) {
        recordAssertFailure("debugRequire", "Invalid endedReason: ${event.endedReason}")
    }

    val hasTicketId = event.ticketId.isNotEmpty()
    if (PlatformsCompat.isDebugBinary() && !hasTicketId) {
        recordAssertFailure("debugRequire", "Mark ticket end must have ticketId set")
    }

    val hasRecordedTime = event.recordedTime.toKotlinInstantOrNull() != null
    if (PlatformsCompat.isDebugBinary() && !hasRecordedTime) {
        recordAssertFailure("debugRequire", "Ending event missing recordedTime")
    }

    markTicketEnded(
        ticketId = event.ticketId,
        endedReason = event.endedReason,
        endedTime = event.recordedTime.toKotlinInstant()
    )
}

/**
 * Called from the public overload and from the auto-end coroutine in
 * saveEndedEventAndMarkReadyForAnalysis.
 */
private fun Context.markTicketEnded(ticketId: String, endedReason: TicketEndedReason, endedTime: Instant) {
    debugCheckIsMainThread()
    val preferences = dalravioSharedPreferences
    val telemetryTicketData = preferences.getByteArray(SHARED_PREFS_KEY_TELEMETRY_TICKET)
    // Nothing stored means there is nothing to end.
    if (telemetryTicketData == null) {
        return
    }
    val telemetryTicketOptions = StartTicketTelemetryServiceOptions.parseFrom(telemetryTicketData)

    // Only end the ticket if it is the current telemetry ticket
    if (telemetryTicketOptions.ticket.id == ticketId) {
        val updatedTelemetryTicket = telemetryTicketOptions.toBuilder()
            .setTicket(
                telemetryTicketOptions.ticket.toBuilder()
                    .setEndedReason(endedReason)
                    .setEndedTime(endedTime.toProto()))
            .build()
        // Both changes go in one commit, so the active key and the ended telemetry ticket are
        // written together.
        preferences.edit().apply {
            remove(SHARED_PREFS_KEY_ACTIVE_TICKET) // mark no longer active
            putByteArray(SHARED_PREFS_KEY_TELEMETRY_TICKET, updatedTelemetryTicket.toByteArray()) // update telemetry ticket
        }.commit()
        cachedCurrentTelemetryTicketOptions = null // invalidate cache
    } else {
        // On a mismatch only an error is logged and the stored tickets stay unchanged.
        val lazyMessage =
            "Invalid ticketId supplied to markTicketEnded. Actual=$ticketId, Expected=${telemetryTicketOptions.ticket.id}"
        Logger.error(TAG, lazyMessage, SdkAssertionException(lazyMessage))
    }
}

/**
 * Returns `true` if one of [events] is a good final position for the current telemetry ticket,
 * or if there is no current telemetry ticket.
 */
fun Context.maybeMarkFinalLocationReceived(events: Iterable<TicketTelemetryEvent>): Boolean {
    debugCheckIsMainThread()
    val preferences = dalravioSharedPreferences
    // Reads through currentTelemetryTicketOptions, so a ticket hidden by its age rules counts as
    // missing.
    val telemetryTicketOptions = currentTelemetryTicketOptions ?: run {
        // No ticket is currently being registered according to [currentTelemetryTicketOptions]
        val lazyMessage = "maybeMarkFinalLocationReceived() was called when currentTelemetryTicketOptions = false"
        Logger.error(
            "DalravioSDK",
            lazyMessage,
            SdkAssertionException(lazyMessage),
        )
        // true tells the caller that no more final positions are needed.
        return true
    }

    val hasTicketId = telemetryTicketOptions.ticket.id.isNotBlank()
    if (PlatformsCompat.isDebugBinary() && !hasTicketId) {
        recordAssertFailure("debugRequire", "telemetryTicket.ticket.id.isNotBlank() failed")
    }
    // A ticket that has not ended cannot have a final position yet.
    val endedTime = telemetryTicketOptions.ticket.endedTime.toKotlinInstantOrNull() ?: return false
    // The flag is set at most once per ticket; later calls return false without looking at events.
    if (preferences.getBoolean(SHARED_PREFS_KEY_HAS_GOOD_FINAL_POSITION, false)) return false

    events.forEach {
        val eventHasTicketId = it.ticketId.isNotBlank()
        if (PlatformsCompat.isDebugBinary() && !eventHasTicketId) {
            recordAssertFailure("debugRequire", "Illegal blank event.ticketId")
        }

        when {
            // Only position events for the current telemetry ticket can count; all others are
            // skipped.
            it.type != TelemetryEventType.POSITION_RECORDED -> {
                // Not relevant event (for ended location)
            }
            it.ticketId != telemetryTicketOptions.ticket.id -> {
                // From different ticket (to ended location)
            }
            else -> {
                // Positions recorded before the end give a negative duration and fall in the
                // strictest 50 band.
                val timeSinceBecameFinal = it.recordedTime.toKotlinInstant() - endedTime
                val accuracy = it.position.accuracy

                // The later the position, the less accuracy is required
                val accuracyRequired = when {
                    timeSinceBecameFinal < 10.toDuration(DurationUnit.MINUTES) -> 50.0
                    timeSinceBecameFinal < 60.toDuration(DurationUnit.MINUTES) -> 100.0
                    timeSinceBecameFinal < 3.toDuration(DurationUnit.HOURS) -> 200.0
                    timeSinceBecameFinal < 48.toDuration(DurationUnit.HOURS) -> 4000.0
                    else -> Double.MAX_VALUE
                }

                // The first qualifying event wins and the remaining events are not examined.
                if (accuracy < accuracyRequired) {
                    preferences.edit().apply {
                        putBoolean(SHARED_PREFS_KEY_HAS_GOOD_FINAL_POSITION, true)
                    }.commit()
                    return true
                }
            }
        }
    }
    return false
}

val Context.hasGoodFinalPosition: Boolean
    get() = dalravioSharedPreferences.getBoolean(SHARED_PREFS_KEY_HAS_GOOD_FINAL_POSITION, false)

val Context.activeTicketId: String?
    get() {
        val id = activeTicket?.ticket?.id
        // Only debug binaries check for an empty id, which would mean a stored ticket without an
        // id.
        if (PlatformsCompat.isDebugBinary() && id == "") {
            recordAssertFailure("debugCheck", "Blank ticketId required... Should be null or non-empty")
        }
        return id
    }

// Stores a byte array as a Base64 string, or removes the key for null
private fun SharedPreferences.Editor.putByteArray(key: String, value: ByteArray?): SharedPreferences.Editor =
    run {
        if (value != null) {
            // Base64.DEFAULT may insert line breaks; decoding with the same flag accepts them.
            putString(key, Base64.encodeToString(value, Base64.DEFAULT))
        } else {
            remove(key)
        }
    }

/**
 * Returns null when the key is missing.
 */
private fun SharedPreferences.getByteArray(key: String): ByteArray? {
    return getString(key, null)?.let {
        Base64.decode(it, Base64.DEFAULT)
    }
}
