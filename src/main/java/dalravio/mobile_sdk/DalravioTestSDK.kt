/*
 * Exposes test-only entry points that all go through the DalravioSDK singleton's context,
 * database, dispatchers and scheduler, so DalravioSDK must already be set up before any call.
 * Replay bytes can either be turned into an analysis request and processed directly, or be
 * imported into the local database, after which a ticket-list broadcast is sent and ticket
 * processing is scheduled. A callback flow also streams debug log events as plain lists.
 */
package dalravio.mobile_sdk

import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.DebugLogObserver
import no.brarania.sanntid_api.TicketReplay
import dalravio.mobile_sdk.beacons.sendCatching
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.DalravioTestSDKHelpers
import dalravio.mobile_sdk.internal.importReplay
import dalravio.mobile_sdk.internal.utils.sendSdkBroadcast
import dalravio.proto.ticket.TicketReplayCompat
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.TicketAnalysisResult
import kotlin.time.Duration.Companion.seconds

/** To be used for allowing manual testing. Otherwise we recommend using DalravioSDK instead */
object DalravioTestSDK {
    /**
     * Fails with InvalidProtocolBufferException when the replay bytes cannot be parsed.
     */
    @Throws(InvalidProtocolBufferException::class)
    suspend fun buildRequest(replay: ByteArray): TicketAnalysisRequest =
        DalravioSDK.context.buildRequest(replay)

    /**
     * Runs the analysis on Dispatchers.IO, so the work does not occupy the caller's dispatcher.
     */
    suspend fun processTicket(request: TicketAnalysisRequest): TicketAnalysisResult =
        withContext(Dispatchers.IO) {
            DalravioSDK.context.processTicket(request)
        }

    suspend fun importTestTicketReplay(replayData: ByteArray): Unit =
        withContext(Dispatchers.Default) {
            // Throws IllegalStateException before any parsing when credentials are null, so
            // nothing is imported without them.
            val credentials = checkNotNull(DalravioSDK.credentials) {
                "DalravioSDK.credentials cant be null"
            }
            // Parsing runs on Dispatchers.Default, and malformed bytes throw here, before the
            // database is touched.
            val replay = TicketReplay.parseFrom(replayData)
            // Database writes go through the SDK's database dispatcher, and the broadcast and
            // scheduling below run only after this block returns.
            withContext(DalravioSDK.dbDispatcher) {
                DalravioSDK.context.database.importReplay(credentials, TicketReplayCompat(replay), true, true)
            }
            DalravioSDK.applicationContext.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST")
            // Schedules ticket processing only after the import and broadcast have completed,
            // passing a 45-second duration.
            DalravioSDK.workScheduler.startProcessingTicketsNow(45.seconds)
        }

    suspend fun getLocalTicketJsonSerialized(ticketId: String) =
        DalravioTestSDKHelpers.getLocalTicketJsonSerialized(DalravioSDK.context.database, ticketId)

    fun receiveDebugLoggerFlow(): Flow<List<*>> =
        callbackFlow {
            val observer = object : DebugLogObserver {
                override fun onEvent(
                    timestamp: Instant,
                    tag: String,
                    level: String,
                    message: String,
                    exception: Throwable?,
                ) {
                    // Each event becomes a five-element list: epoch milliseconds, level, tag,
                    // message, then stack trace text or null. Level comes before tag here, unlike
                    // the callback's parameter order.
                    sendCatching(
                        listOf(
                            timestamp.toEpochMilliseconds(),
                            level,
                            tag,
                            message,
                            exception?.stackTraceToString(),
                        ),
                        "receiveDebugLoggerFlow",
                    )
                }
            }
            DebugLogObserver.OBSERVERS.add(observer)

            Logger.info(SDK_TAG, "Started debug log observer")
            // Keeps the flow open until the collector cancels, then unregisters the observer so it
            // stops receiving events.
            awaitClose {
                DebugLogObserver.OBSERVERS.remove(observer)
                Logger.info(SDK_TAG, "Removed debug log observer")
            }
        }
}
