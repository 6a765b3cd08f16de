/*
 * Runs a ticket-processing pass in a fixed order: import ticket metadata, process ticket prices,
 * report billing statements, then analyze tickets, repeating the price and billing steps when
 * analysis returns a positive count. The price and billing steps catch their own exceptions and
 * record them on the shared TicketProcessingWorkerContext as a retry reason plus an error entry,
 * so the pass keeps going after a failure. The one exception is billing in DEBUG mode, which
 * rethrows. A separate single-ticket path loads one ticket and falls back to price processing,
 * turning any exception into an attempt result.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import no.brarania.dalravio.transit_data.repository.TransitDataRepository

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.billing.BillingReportingService
import dalravio.mobile_sdk.internal.billing.BillingStatementReporter
import dalravio.mobile_sdk.internal.billing.TicketMetadataImporter
import dalravio.mobile_sdk.internal.billing.TicketPriceAnalysisProcessor
import dalravio.mobile_sdk.internal.services.TicketAnalysisDataRepository
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.ticket_analysis.TicketAnalysisStrategy

private const val TAG = "TicketProcessingServiceV2"

internal class TicketProcessingServiceV2(
	private val database: MobileDB,
	private val billingReportingService: BillingReportingService,
	private val transitDataRepository: TransitDataRepository,
	private val ticketAnalysisDataRepository: TicketAnalysisDataRepository,
	private val ticketAnalysisService: TicketAnalysisService,
) {
	/**
	 * Builds the TicketAnalysisService and its TicketLocalAnalysisService from the same database
	 * and repositories, so callers only supply an analysis strategy.
	 */
	constructor(
		database: MobileDB,
		billingReportingService: BillingReportingService,
		transitDataRepository: TransitDataRepository,
		ticketAnalysisDataRepository: TicketAnalysisDataRepository,
		ticketAnalysisStrategy: TicketAnalysisStrategy,
	) : this(
		database = database,
		billingReportingService = billingReportingService,
		transitDataRepository = transitDataRepository,
		ticketAnalysisDataRepository = ticketAnalysisDataRepository,
		ticketAnalysisService = TicketAnalysisService(
			database = database,
			dataRepository = ticketAnalysisDataRepository,
			localAnalysisService = TicketLocalAnalysisService(
				database = database,
				transitDataRepository = transitDataRepository,
				ticketAnalysisStrategy = ticketAnalysisStrategy,
			),
		),
	)

	suspend fun processTickets(context: TicketProcessingWorkerContext) {
		if (DalravioSDK.isDeveloperModeEnabled) Logger.info(TAG, "processTickets() started")

		// Ensure ticket metadata is imported before analyzing and processing.
		TicketMetadataImporter.tryImportTicketMetadata(database, billingReportingService)

		// Prices are processed before billing is reported in both passes. Because each step
		// catches its own failure, a price failure still lets billing run.
		tryProcessTicketPrices(context)

		tryReportBillingStatement(context)

		val unprocessedCount = ticketAnalysisService.processTickets(context)
		// The second price-and-billing pass runs only for a count above zero, for example 3 but
		// not 0.
		if (unprocessedCount > 0) {
			tryProcessTicketPrices(context)
			tryReportBillingStatement(context)
		}

		if (DalravioSDK.isDeveloperModeEnabled) Logger.info(TAG, "processTickets() finished")
	}

	private suspend fun tryReportBillingStatement(context: TicketProcessingWorkerContext) {
		try {
			BillingStatementReporter.reportBillingStatements(
				database,
				ticketAnalysisDataRepository,
				billingReportingService,
			)
		} catch (e: java.lang.Exception) {
			// If the coroutine was cancelled, this throws before anything is recorded, so a
			// cancellation is never marked as a retryable job failure.
			coroutineContext.ensureActive()
			val reason = "reportBillingStatements failed with error: $e"
			context.markNeedsToRetryJob(reason)
			context.pushError(e)
			// The failure is recorded on the context before the DEBUG check, so it is kept even
			// when the exception is rethrown.
			if (DalravioSDK.DEBUG) {
				throw e
			} else {
				Logger.error(TAG, "reportBillingStatement failed", e, true)
			}
		}
	}

	private suspend fun tryProcessTicketPrices(context: TicketProcessingWorkerContext) {
		try {
			TicketPriceAnalysisProcessor.doProcessTicketPrices(
				database,
				transitDataRepository,
				billingReportingService,
				ticketAnalysisDataRepository,
			)
		} catch (e: java.lang.Exception) {
			coroutineContext.ensureActive()
			val reason = "doProcessTicketPrices failed with error: $e"
			context.markNeedsToRetryJob(reason)
			context.pushError(e)
			// Unlike billing, price failures are only logged and never rethrown.
			Logger.error(TAG, "doProcessTicketPrices failed", e, true)
		}
	}

	/**
	 * Runs the analysis for a single ticket and, if that gives no result, processes ticket prices.
	 */
	internal suspend fun attemptToProcessTicket(ticketId: String): TicketProcessingAttempt {
		// executeAsOne throws when the id matches no row, and that exception propagates because it
		// is outside the try.
		val localTicket = withContext(DalravioSDK.dbDispatcher) {
			database.ticketQueries.selectByTicketId(ticketId).executeAsOne()
		}
		// A null from analysis triggers price processing, which takes no ticket id; if that
		// completes without an exception, the result is Success.
		return ticketAnalysisService.attemptToProcessTicket(localTicket)
			?: try {
				TicketPriceAnalysisProcessor.doProcessTicketPrices(
					database,
					transitDataRepository,
					billingReportingService,
					ticketAnalysisDataRepository,
				)
				TicketProcessingAttempt.Success
			} catch (e: java.lang.Exception) {
				coroutineContext.ensureActive()
				Logger.error(TAG, "doProcessTicketPrices failed", e, true)

				// The stored message records the shouldRetry decision together with the stack
				// trace, so it matches the result returned below.
				database.ticketQueries.updateProcessingErrorMessage(
					localTicketId = localTicket.localTicketId,
					tag = "attemptToProcessTicket()",
					errorMessage =
						"shouldRetry=${(e as Throwable).shouldRetry()}\n${e.stackTraceToString()}",
				)

				// Handle retries
				if (e.shouldRetry()) {
					// Retryable errors become RetryLater; all other errors become Failure.
					TicketProcessingAttempt.RetryLater(reason = "doProcessTicketPrices failed", e)
				} else {
					TicketProcessingAttempt.Failure(e)
				}
			}
	}
}
