/*
 * Runs a local analysis of one stored ticket. It reads the ticket's request data on the database
 * dispatcher, turns its replay into an analysis request, and runs the analysis strategy on the
 * default dispatcher. The outcome comes back as Success or Failure, and both carry the request
 * data. On failure, the error is also written to the ticket row and logged.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.libs.io_utils.DispatchersCompat
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.proto.analysis.TicketAnalysisDataCompat
import dalravio.ticket.data.parseReplayFromProto
import dalravio.ticket_analysis.TicketAnalysisResult
import dalravio.ticket_analysis.TicketAnalysisStrategy

private const val TAG = "TicketLocalAnalysisService"

class TicketLocalAnalysisService(
	private val database: MobileDB,
	private val transitDataRepository: TransitDataRepository,
	private val ticketAnalysisStrategy: TicketAnalysisStrategy
) {
	/**
	 * Both outcomes keep the request data, so a caller can pair it with the result proto. That
	 * proto is null when the analysis failed.
	 */
	sealed class AnalysisResult {
		abstract val data: TicketAnalysisDataCompat

		data class Success(
			val result: TicketAnalysisResult,
			override val data: TicketAnalysisDataCompat
		): AnalysisResult()

		data class Failure(
			val error: Exception,
			override val data: TicketAnalysisDataCompat
		): AnalysisResult()
	}

	suspend fun analyzeTicket(localTicket: LocalTicket): AnalysisResult {
		val data = withContext(DalravioSDK.dbDispatcher) {
			buildRequestProto(database, localTicket)
		}
		val request = TicketAnalysisRequestFactory.buildRequest(transitDataRepository, parseReplayFromProto(data.replay))

		val result = try {
			withContext(CoroutineName("LocalAnalysis") + DispatchersCompat.default) {
				ticketAnalysisStrategy.process(request)
			}
		} catch(e: Exception) {
			// This catch also receives cancellation exceptions. ensureActive rethrows when this
			// coroutine is cancelled, so a cancelled analysis is neither stored as a ticket error
			// nor returned as Failure.
			coroutineContext.ensureActive()
			// Store the failure on the ticket before reporting it
			database.ticketQueries.updateProcessingErrorMessage(
				localTicketId = localTicket.localTicketId,
				tag = "TicketLocalAnalysisService.analyzeTicket()",
				errorMessage = "shouldRetry=${e.shouldRetry()}\n${e.stackTraceToString()}",
			)
			Logger.error(TAG, "ticketAnalysisStrategy.process() failed for $localTicket", e, true)
			return AnalysisResult.Failure(e, TicketAnalysisDataCompat(data, null))
		}
		return AnalysisResult.Success(result, TicketAnalysisDataCompat(data, result.toProto()))
	}
}
