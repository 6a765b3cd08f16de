/*
 * Turns a recorded ticket replay into a TicketAnalysisRequest and gathers the customer's travel
 * history for it. A replay given as raw bytes or as a proto object is first parsed into a
 * TicketReplay. All three buildRequest overloads then end in the same call, which also logs a
 * summary. Customer metrics are built separately from the processed-ticket results stored in
 * MobileDB, and each stored result is decoded into one history record per leg. Nothing is kept
 * between calls.
 */
package dalravio.mobile_sdk.internal.analysis

import com.google.protobuf.InvalidProtocolBufferException
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobilesdk.db.data.SelectAllProcessedTicketResultData
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.proto.ticket.CustomerMetricsCompat
import dalravio.proto.ticket.TicketLegCompat
import dalravio.proto.ticket.TicketReplayCompat
import dalravio.ticket.data.TicketReplay
import dalravio.ticket.data.parseReplay
import dalravio.ticket.data.parseReplayFromProto
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.buildTicketAnalysisRequest

internal object TicketAnalysisRequestFactory {
    private const val TAG = "TicketAnalysisRequestFactory"

    /**
     * Parsing the bytes may throw InvalidProtocolBufferException; it is not caught here, and the
     * annotation declares it for Java callers.
     */
    @Throws(InvalidProtocolBufferException::class)
    suspend fun buildRequest(
        transitDataRepository: TransitDataRepository,
        replayData: ByteArray,
    ): TicketAnalysisRequest {
        return buildRequest(transitDataRepository, parseReplay(replayData))
    }

    suspend fun buildRequest(
        transitDataRepository: TransitDataRepository,
        replayData: TicketReplayCompat,
    ): TicketAnalysisRequest {
        return buildRequest(transitDataRepository, parseReplayFromProto(replayData))
    }

    suspend fun buildRequest(
        transitDataRepository: TransitDataRepository,
        replay: TicketReplay,
    ): TicketAnalysisRequest {
        // Every request built through this factory has both allowDelay and includeTrueAnalysis set
        // to true.
        val request = buildTicketAnalysisRequest(
            replay = replay,
            repository = transitDataRepository,
            allowDelay = true,
            includeTrueAnalysis = true
        )
        val level = Level.INFO
        if (LOG.isLoggable(level, TAG)) {
            // If formatting the summary throws, the failure is logged at SEVERE and the request
            // that was already built is still returned, just without the INFO log.
            val message = try {
                //language=TEXT
                """
                Built TicketAnalysisRequest:
                    ticket = ${request.ticket}
                    events.size = ${request.ticketEvents.size}
                    customerMetrics.platformMetrics = ${request.customerMetrics.platformMetrics}
                    customerMetrics.lineMetrics = ${request.customerMetrics.lineMetrics}
                    hints = ${request.hints}
                """.trimIndent()
            } catch (e: Exception) {
                LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                return request
            }
            LOG.log(level, TAG, message, null)
        }
        return request
    }

    /**
     * Any exception while reading or decoding is reported as an SdkAssertionException with the
     * original as its cause, and an empty CustomerMetricsCompat is returned instead. That includes
     * an exception from a single stored result that cannot be decoded, which empties the whole
     * history.
     */
    fun buildCustomerMetrics(
        db: MobileDB,
        localTicketId: Long,
    ) = try {
        val allTickets =
            db.analysisRevisionQueries.selectAllProcessedTicketResultData()
                .executeAsList()

        // The ticket being analysed is left out, so the history holds only legs from other
        // processed tickets. Each ticket adds one entry per leg, so with 3 tickets of 2 legs each
        // the history size is 6.
        val history =
            allTickets
                .filter { it.localTicketId != localTicketId }
                .flatMap { ticket ->
                    buildLegHistoryMetrics(ticket)
                }
        if (PlatformsCompat.isDebugBinary()) {
            val level = Level.FINE
            if (LOG.isLoggable(level, TAG)) {
                val message = try {
                    "Built CustomerMetrics from ${allTickets.size} tickets. History length: ${history.size}"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(level, TAG, message, null)
                }
            }
        }
        CustomerMetricsCompat(history)
    } catch (e: Exception) {
        Logger.error(
            TAG,
            "Failed building CustomerMetrics",
            SdkAssertionException("Failed building CustomerMetrics").also { it.initCause(e) },
            true,
            true
        )
        CustomerMetricsCompat(emptyList())
    }

    private fun buildLegHistoryMetrics(
        ticket: SelectAllProcessedTicketResultData,
    ): List<CustomerMetricsCompat.LegHistoryMetrics> =
        TicketAnalysisResultCompat.decodeFromByteArray(
            ticket.ticketAnalysisResultData
        ).legs.map { leg ->
            buildLegHistoryMetric(leg, ticket.localTicketId)
        }

    /**
     * Missing values get defaults: a null vehicleId becomes 0 and a missing platform gives an
     * empty id. The Long ticket id is narrowed with toInt(), which keeps only its low 32 bits, so
     * ids above Int.MAX_VALUE wrap.
     */
    private fun buildLegHistoryMetric(
        leg: TicketLegCompat,
        localTicketId: Long,
    ): CustomerMetricsCompat.LegHistoryMetrics {
        return CustomerMetricsCompat.LegHistoryMetrics(
            ticketIdRef = localTicketId.toInt(),
            vehicleId = leg.vehicleId ?: 0,
            embarkPlatformId = leg.fromPlatform?.id ?: "",
            disembarkPlatformId = leg.toPlatform?.id ?: "",
            linePublicCode = leg.linePublicCode,
            startedTime = leg.startedTime,
        )
    }
}
