package dalravio.mobile_sdk.internal

import android.content.Context

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

import no.brarania.sanntid_api.TicketTelemetryEvent

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB

private const val TAG = "TicketTelemetryBufferedSaver"

private const val BUFFER_SIZE = 64
internal val BUFFER_DURATION = 20.seconds

/**
 * Receives from the channel with tryReceive
 * and collects the returned values until it fails
 * Returns a list of the received values
 *
 */
internal fun <E> Channel<E>.tryReceiveList(): List<E> {
    // Drains only what is already buffered: tryReceive never suspends, so the loop ends at the
    // first failure, whether the channel is empty or closed. Returns an empty list if nothing was
    // waiting.
    val list: MutableList<E> = mutableListOf()
    do {
        val result = tryReceive()
        if (!result.isFailure) {
            list.add(result.getOrThrow())
        }
    } while (result.isSuccess)
    return list
}

private suspend fun saveTicketEvent(
    db: MobileDB,
    context: Context?,
    event: BufferEvent.SaveTicket,
): Long {
    val (credentials, ticket) = event
    val saved = withContext(DalravioSDK.dbDispatcher) {
        saveTicket(
            db,
            ticket.id,
            ticket.type,
            ticket.createdTime.toKotlinInstant(),
            credentials,
            ticket.discount,
            ticket.passengerType,
        )
    }
    // The broadcast goes out only after the save completes, and only when a context was given.
    context?.let { sendUpdateTicketListBroadcast(it) }
    if (PlatformsCompat.isDebugBinary() && saved.localTicketId == 0L) {
        recordAssertFailure("debugCheck", "Invalid localTicketId == 0")
    }
    return saved.localTicketId
}

val TicketTelemetryEvent.debugDescription: String
    get() = ""
