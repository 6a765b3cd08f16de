/*
 * Runs developer-mode ticket maintenance and diagnostic reads against the SDK database. Each
 * method switches to DalravioSDK.dbDispatcher and wraps its queries in one transaction, so a
 * multi-step update commits or fails as a whole. The dev-mode methods stamp the current time and a
 * fixed reason text on the rows they change, while the other two check schema compatibility and
 * read a ticket's recorded position events.
 */
package dalravio.mobile_sdk.internal

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB

object DalravioSDKHelpers {


	suspend fun devModeMarkAllTicketAnalysisDirty(context: InternalContext) {
		withContext(DalravioSDK.dbDispatcher) {
			val database = context.database
			val now = Clock.System.now()
			database.transaction {
				database.ticketQueries.markAllTicketAnalysisAndPricesDirtyAndExtendProcessingDeadline(
					now,
					"Dev mode: All ticket analysis' marked dirty"
				)
			}
		}
	}

	suspend fun devModeMarkAllTicketPricesDirty(context: InternalContext) {
		withContext(DalravioSDK.dbDispatcher) {
			val database = context.database
			val now = Clock.System.now()
			database.transaction {
				// Deadlines are extended before prices are marked dirty, and both steps share one
				// timestamp and reason inside the same transaction.
				database.ticketQueries.devModeExtendAllPriceProcessingDeadlines(
					now,
					"Dev mode: All ticket prices marked dirty"
				)
				database.ticketQueries.devModeMarkAllPricesDirty(
					now,
					"Dev mode: All ticket prices marked dirty"
				)
			}
		}
	}

	suspend fun devModeClearAllProcessingDeadlineExtensions(context: InternalContext) {
		withContext(DalravioSDK.dbDispatcher) {
			val database = context.database
			database.transaction {
				database.ticketQueries.devModeClearAllProcessingDeadlineExtensions()
			}
		}
	}

	suspend fun devModeExtendProcessingDeadline(
		internalContext: InternalContext,
		ticketId: String
	) {
		return withContext(DalravioSDK.dbDispatcher) {
			internalContext.database.transaction {
				val now = Clock.System.now()
				// executeAsOne throws when no ticket has this id, which aborts the transaction and
				// propagates to the caller.
				val localTicketId = internalContext.database.ticketQueries.selectByTicketId(ticketId)
					.executeAsOne().localTicketId
				internalContext.database.ticketQueries.markDeadlinesExtended(
					now,
					"Dev mode requested deadline extended",
					now,
					"Dev mode requested deadline extended",
					localTicketId
				)
				// Passes zero for both backoff values of the resolved local ticket, in the same
				// transaction as the deadline extension.
				internalContext.database.ticketQueries.updateProcessBackoff(0, 0, localTicketId)
			}
		}
	}
	suspend fun devModeExtendPriceProcessingDeadline(internalContext: InternalContext, ticketId: String) {
		return withContext(DalravioSDK.dbDispatcher) {
			internalContext.database.transaction {
				val now = Clock.System.now()
				// Uses the external ticketId directly, unlike devModeExtendProcessingDeadline,
				// which first resolves the local id.
				internalContext.database.ticketQueries.markPriceDeadlineExtendedForTicket(
					now,
					"Dev mode requested deadline extended",
					ticketId
				)
			}
		}
	}

	suspend fun isDatabaseCompatible(database: MobileDB): Boolean {
		return withContext(DalravioSDK.dbDispatcher) {
			try {
				database.transaction {
					// Fetching one of the main entities throws if the schema does not match.
					database.customerQueries.selectByLocalCustomerId(0).executeAsOneOrNull()
				}
				// A null result for id 0 still counts as compatible, because only a thrown
				// exception yields false.
				true
			} catch (e: Exception) {
				Logger.error("DalravioSDK", "Database incompatible", e, false)
				false
			}
		}
	}

	suspend fun getTicketPositionLog(database: MobileDB, ticketId: String): List<ByteArray> {
		return withContext(DalravioSDK.dbDispatcher) {
			database.transactionWithResult {
				// An unknown ticketId returns an empty list instead of throwing.
				val ticket = database.ticketQueries.selectByTicketId(ticketId).executeAsOneOrNull() ?: return@transactionWithResult emptyList()

				val positionRecordedEvents = database.ticketEventQueries.selectAllByLocalTicketIdAndType(
					ticket.localTicketId,
					"POSITION_RECORDED"
				).executeAsList()
				// Returns each event's raw eventData bytes in the order the query yields them.
				positionRecordedEvents.map { it.eventData }
			}
		}
	}
}
