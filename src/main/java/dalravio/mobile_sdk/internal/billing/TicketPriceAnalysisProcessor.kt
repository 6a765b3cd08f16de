/*
 * Recomputes the order summary (the priced result) for every ticket analysis revision marked
 * price-dirty, stores it and reports changed ticket statements to the billing service.
 * doProcessTicketPrices first imports ticket metadata, then takes the list from getDirtyRevisions
 * and hands each revision to doResolveDirtyTicketPrice. That method runs doProcessTicketPrice
 * under a 30 second timeout, and only when the order summary id changed does it build a statement,
 * report it, handle the response code and optionally upload analysis data. A failure for one
 * revision is written to its ticket, the loop continues, and the last error is rethrown after all
 * revisions have been tried.
 */
package dalravio.mobile_sdk.internal.billing

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.sanntid_api.Ticket
import dalravio.libs.io_utils.DispatchersCompat
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.analysis.getCredentials
import dalravio.mobile_sdk.internal.analysis.getDebugString
import dalravio.mobile_sdk.internal.analysis.isTooOldForPriceProcessing
import dalravio.mobile_sdk.internal.analysis.updateProcessingErrorMessage
import dalravio.mobile_sdk.internal.db.LazyOrderSummary
import dalravio.mobile_sdk.internal.services.AnalysisUploaderService
import dalravio.mobile_sdk.internal.services.TicketAnalysisDataRepository
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.internal.utils.randomUUID
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalCustomer
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket

/**
 * Stateless: every method takes the database and services as parameters, so the same object serves
 * any MobileDB instance.
 */
internal object TicketPriceAnalysisProcessor {
    private const val TAG = "TicketPriceAnalysis"

    /**
     * @return number of modified [LocalOrderSummary] objects
     */
    suspend fun doProcessTicketPrices(
        database: MobileDB,
        transitDataRepository: TransitDataRepository,
        billingReportingService: BillingReportingService,
        analysisDataRepository: TicketAnalysisDataRepository,
    ): Int {
        // Runs before the dirty query so that freshly imported metadata, which may mark revisions
        // dirty, is included in this pass.
        TicketMetadataImporter.tryImportTicketMetadata(database, billingReportingService)

        val dirtyRevisions = getDirtyRevisions(database)
        if (dirtyRevisions.isEmpty()) {
            if (DalravioSDK.DEBUG) {
                // With nothing dirty, debug builds still verify that the price history checksums
                // match, then zero is returned.
                debugAssertAllTicketPricesProcessed(database, billingReportingService)
            }
            return 0
        }

        var modifiedCounter = 0
        // Holds only the most recent failure; earlier exceptions are logged and stored on their
        // tickets but not rethrown.
        var errorToThrow: Exception? = null

        // Revisions are handled one at a time in the order the query returned them, and a failure
        // does not stop the remaining ones.
        dirtyRevisions.forEach {
            try {
                if (
                doResolveDirtyTicketPrice(
                    database = database,
                    transitDataRepository = transitDataRepository,
                    billingReportingService = billingReportingService,
                    analysisDataRepository = analysisDataRepository,
                    oldRevision = it,
                )
                ) {
                    modifiedCounter++
                }
            } catch (e: Exception) {
                // A failed revision is still counted. For example, with 3 dirty revisions where
                // one changes, one is unchanged and one fails, the log shows 2/3, but the throw
                // below skips the return. The counter and error are set before ensureActive, which
                // rethrows if the coroutine was cancelled, so a cancellation ends the loop instead
                // of being recorded as a price failure.
                errorToThrow = e
                modifiedCounter++
                coroutineContext.ensureActive()

                Logger.error(TAG, "Failed processing ticket price for $it", e, true)
                // Stores the shouldRetry flag and stack trace on the ticket under this method's
                // label, so the stored text shows where processing failed.
                database.ticketQueries.updateProcessingErrorMessage(
                    it.localTicketId,
                    "TicketPriceAnalysisService.doProcessTicketPrices()",
                    "shouldRetry=${e.shouldRetry()}\n${e.stackTraceToString()}",
                )
            }
        }

        logDeveloperInfo {
            "doProcessTicketPrices() modified $modifiedCounter/${dirtyRevisions.size} tickets"
        }

        // Thrown only after every revision has been attempted, so one bad ticket does not block
        // the others in the same pass.
        errorToThrow?.also { throw it }

        if (DalravioSDK.DEBUG) {
            debugAssertAllTicketPricesProcessed(database, billingReportingService)
        }

        return modifiedCounter
    }

    private suspend fun debugAssertAllTicketPricesProcessed(
        database: MobileDB,
        billingReportingService: BillingReportingService,
    ) {
        // Repeats the DEBUG guard that callers already apply, so the method is harmless if it is
        // called elsewhere.
        @Suppress("SimplifyBooleanWithConstants")
        if (!DalravioSDK.DEBUG) return

        // Re-runs the same dirty query. After a successful pass it should return nothing, because
        // applyOrderSummary is expected to clear orderSummaryDirtyTime.
        val stillDirtyRevisions = getDirtyRevisions(database)
        debugCheck(stillDirtyRevisions.isEmpty()) {
            "All ticket prices should have been processed, but the following revisions were dirty: $stillDirtyRevisions"
        }
        TicketMetadataImporter.debugAssertPriceHistoryDependenciesChecksumsAreUpdated(
            database = database,
            billingReportingService = billingReportingService,
        )
    }

    /**
     * Two queries. The first gets the minimum dirty timestamp, limited by the configured minimum
     * ticket creation time. The second lists the dirty revisions from that instant on.
     */
    internal fun getDirtyRevisions(
        database: MobileDB,
    ): List<LocalAnalysisRevision> {
        val priceProcessingMinTicketCreatedTime = DalravioMobileConfig.PRICE_PROCESSING_MIN_TICKET_CREATED_TIME
        // MIN is an epoch-seconds value. A null row or null MIN means nothing is dirty.
        val oldestDirtyTicketTimestamp = database.analysisRevisionQueries
            .selectOrderSummaryDirtyAfterTime(priceProcessingMinTicketCreatedTime)
            .executeAsOneOrNull()
            ?.MIN

        // When nothing is dirty the second query is skipped and an empty list is returned.
        return oldestDirtyTicketTimestamp
            ?.let { timestampEpochSeconds ->
                val fromTime = Instant.fromEpochSeconds(timestampEpochSeconds)
                database.analysisRevisionQueries
                    .selectPriceDirtyOrderSummaries(fromTime, priceProcessingMinTicketCreatedTime)
                    .executeAsList()
            }
            ?: emptyList()
    }

    /**
     * @return true if [LocalOrderSummary] was modified
     */
    private suspend fun doResolveDirtyTicketPrice(
        database: MobileDB,
        transitDataRepository: TransitDataRepository,
        billingReportingService: BillingReportingService,
        analysisDataRepository: TicketAnalysisDataRepository,
        oldRevision: LocalAnalysisRevision,
    ): Boolean {
        val ticket = database.ticketQueries.selectByLocalTicketId(oldRevision.localTicketId).executeAsOne()
        debugRequire(ticket.ticketType == Ticket.Type.DALRAVIO_TICKET) { "Bad ticketType: ${ticket.ticketType}" }
        // Throws IllegalStateException for a ticket without a customer. The doProcessTicketPrices
        // catch turns this into a stored error for that ticket.
        val localCustomerId = checkNotNull(ticket.localCustomerId) { "localCustomer required" }
        val customer = database.customerQueries.selectByLocalCustomerId(localCustomerId).executeAsOne()

        // The timeout covers metadata import, the metadata list request and building the summary.
        // Reporting and upload below are outside it.
        val newRevision = withTimeout(30.seconds) {
            doProcessTicketPrice(
                database = database,
                transitDataRepository = transitDataRepository,
                billingReportingService = billingReportingService,
                revision = oldRevision,
                localCustomer = customer,
            )
        }
        // The revision returned by doProcessTicketPrice must point to an order summary. If it does
        // not, this throws and the revision is treated as failed.
        checkNotNull(newRevision.localOrderSummaryId) { "localOrderSummaryId required after analysis" }
        debugCheck(newRevision.orderSummaryDirtyTime == null) { "orderSummaryDirtyTime must be null after analysis" }

        // doProcessTicketPrice creates a new random id only when the encoded summary differs, so
        // equal ids mean the price did not change. A first summary (old id null) always counts as
        // modified.
        val wasModified = oldRevision.localOrderSummaryId != newRevision.localOrderSummaryId
        if (!wasModified) {
            return false
        }

        // The id cannot be null here, because the checkNotNull above would already have thrown.
        val orderSummary = database.orderSummaryQueries.selectById(newRevision.localOrderSummaryId!!).executeAsOne()
        val newTicketStatement = BillingStatementFactory.buildTicketStatement(
            localTicket = ticket,
            revision = newRevision,
            localOrderSummary = orderSummary,
        )
        // The old summary is loaded and the old statement built only in developer mode. Any
        // exception there is logged by logDeveloperInfo and does not stop the upload.
        logDeveloperInfo {
            val oldOrderSummary =
                oldRevision.localOrderSummaryId
                    ?.let { database.orderSummaryQueries.selectById(it) }
                    ?.executeAsOne()
            val oldTicketStatement = BillingStatementFactory.buildTicketStatement(
                localTicket = ticket,
                revision = oldRevision,
                localOrderSummary = oldOrderSummary,
            )
            """
            Uploading new ticket statement for ${ticket.getDebugString()}
            newTicketStatement=$newTicketStatement
            oldTicketStatement=$oldTicketStatement
            """.trimIndent()
        }

        // Uses the customer's credentials. An exception here propagates to doProcessTicketPrices,
        // and the stored new order summary is kept.
        val ticketStatementResponse = billingReportingService.reportTicketStatement(
            credentials = customer.getCredentials(),
            ticketStatement = newTicketStatement,
        )

        // The response code is applied to the ticket inside one database transaction on the
        // database dispatcher, so its updates are written together.
        withContext(DalravioSDK.dbDispatcher) {
            database.transaction {
                TicketStatementResultCodeHandler.handleTicketStatementResponseCode(
                    database = database,
                    localTicket = ticket,
                    code = ticketStatementResponse.code,
                )
            }
        }

        // Upload happens only when the server asks for it and runs on the IO dispatcher.
        if (ticketStatementResponse.requireAnalysisDataUpload) {
            withContext(DispatchersCompat.IO) {
                if (DalravioSDK.DEBUG) {
                    logDeveloperInfo { "Uploading analysis data for ticket because server requested it... ${ticket.getDebugString()}" }
                }
                val analysisUploaderService = AnalysisUploaderService(
                    database = database,
                    reportingService = billingReportingService,
                    analysisDataRepository = analysisDataRepository,
                )
                // The new revision's checksum, wrapped as Md5Checksum, selects the analysis data
                // to upload.
                analysisUploaderService.uploadAnalysisData(newRevision.checksum.let(::Md5Checksum))
            }
        }

        return wasModified
    }

    /**
     * @return the revision with the applied [LocalOrderSummary]
     */
    suspend fun doProcessTicketPrice(
        database: MobileDB,
        transitDataRepository: TransitDataRepository,
        billingReportingService: BillingReportingService,
        revision: LocalAnalysisRevision,
        localCustomer: LocalCustomer,
    ): LocalAnalysisRevision {
        // All work, including the getTicketMetadataList request, runs on the database dispatcher,
        // and the result is the revision re-read after the summary is applied.
        return withContext(DalravioSDK.dbDispatcher) {
            val ticket = getLocalTicketWithMetadata(
                database = database,
                billingReportingService = billingReportingService,
                localCustomer = localCustomer,
                localTicketId = revision.localTicketId,
            )

            Logger.info(TAG, "doProcessTicketPrice(${ticket.getDebugString()})")

            // Rejects a revision that was never given a database id. An id of 0 cannot be applied
            // to a row.
            require(revision.id != 0L) { "Bad revision.id = 0L" }

            check(ticket.ticketType == Ticket.Type.DALRAVIO_TICKET) { "Invalid ticketType: ${ticket.ticketType}" }

            // The passenger type comes from metadata import, so a ticket still missing it fails
            // here with IllegalStateException.
            check(ticket.passengerType != null) { "passengerType must be downloaded before doing ticket price analysis" }

            check(ticket.localCustomerId == localCustomer.localCustomerId) { "localCustomerId mismatch. ${ticket.localCustomerId} != ${localCustomer.localCustomerId}" }

            // The debug checks here only record failures on debug binaries. Release builds
            // continue with the revision as given.
            debugRequire(revision.priceEvaluatedInCloud == false) { "Bad state priceEvaluatedInCloud" }

            debugRequire(revision.id == ticket.analysisId) { "Should only process price for the active ticket analysis. ${revision.id} != ${ticket.analysisId}" }

            debugCheck(!ticket.isTooOldForPriceProcessing()) { "Should not process ticket price that is too old for processing: ${ticket.getDebugString()}" }

            // The full metadata list is needed both to build the summary and for its price
            // history, which feeds the dependency checksum.
            val bilingTicketMetadataList = billingReportingService.getTicketMetadataList(
                credentials = localCustomer.getCredentials(),
            )

            debugRequire(bilingTicketMetadataList.tickets.any { it.ticketId == ticket.ticketId }) { "BillingTicketMetadataListCompat should contain the localTicket" }

            // On failure the error is stored on the ticket and rethrown. The doProcessTicketPrices
            // catch then records it again under its own label.
            val orderSummary = try {
                MobileOrderSummaryFactory.buildOrderSummary(
                    database = database,
                    transitDataRepository = transitDataRepository,
                    localTicket = ticket,
                    localAnalysisRevision = revision,
                    metadata = bilingTicketMetadataList,
                )
            } catch (e: Exception) {
                // A cancellation is rethrown here before anything is logged or written to the
                // ticket.
                coroutineContext.ensureActive()
                Logger.error(
                    TAG,
                    "Failed building order summary for $ticket ${revision.getDebugString()}",
                    e,
                    true,
                )
                database.ticketQueries.updateProcessingErrorMessage(
                    revision.localTicketId,
                    "TicketPriceAnalysisService.doProcessTicketPrice()",
                    "shouldRetry=${e.shouldRetry()}\n${e.stackTraceToString()}",
                )
                throw e
            }

            // Checksum over ticket id, creation time and price history. It depends on metadata
            // import having set the creation time; if it is missing, the !! throws.
            val priceDependenciesChecksum = TicketPriceDependencyChecksumFactory.checksum(
                ticketId = ticket.ticketId,
                ticketCreatedTime = ticket.getCreatedTime()!!,
                history = bilingTicketMetadataList.priceHistory,
            ).hex

            // The encoded bytes serve both as the comparison key and as the stored payload.
            val orderSummaryEncoded = orderSummary.encodeToByteArray()
            val oldOrderSummary = revision.localOrderSummaryId?.let { database.orderSummaryQueries.selectById(it) }?.executeAsOne()
            val oldOrderSummaryEncoded = oldOrderSummary?.protoData?.protoBytes

            // Counts as changed when there is no stored payload or the bytes differ. contentEquals
            // compares the bytes, not the array identity.
            val orderSummaryChanged = oldOrderSummaryEncoded == null ||
                !(orderSummaryEncoded contentEquals oldOrderSummaryEncoded)

            // A changed order summary is logged; a price increase is reported as an error
            if (orderSummaryChanged) {
                if (oldOrderSummaryEncoded != null) {
                    // Both !! hold here because the old encoded bytes are non-null, which requires
                    // oldOrderSummary and its protoData.
                    val oldTotalAmountNOK = oldOrderSummary!!.protoData!!.protoValue.totalAmount
                    val newTotalAmountNOK = orderSummary.totalAmount
                    // For example, old 100 and new 120 logs an error. The new summary is still
                    // saved below. A decrease or equal total is only logged as a warning.
                    if (newTotalAmountNOK > oldTotalAmountNOK) {
                        val increasedPriceMessage =
                            """
                            Unexpectedly increased ticket price for ticket... ${ticket.getDebugString()}:
                                orderSummary.totalAmount increased from ${oldTotalAmountNOK.toString()} to ${newTotalAmountNOK.toString()}
                                orderSummaryDirtyTime = ${revision.orderSummaryDirtyTime}
                                orderSummaryDirtyReason = ${revision.orderSummaryDirtyReason}
                                priceProcessingDeadlineExtendedTime = ${ticket.priceProcessingDeadlineExtendedTime}
                                priceProcessingDeadlineExtendedReason = ${ticket.priceProcessingDeadlineExtendedReason}
                                ticketProcessingDeadlineExtendedSeconds = ${ticket.ticketProcessingDeadlineExtendedSeconds}
                                ticketProcessingDeadlineExtendedReason = ${ticket.ticketProcessingDeadlineExtendedReason}
                            """.trimIndent()
                        Logger.error(TAG, increasedPriceMessage, IllegalStateException("Should not increase ticket price ever"))
                    }
                    // Formatting the old decoded value can throw. In that case only the failure is
                    // logged and the warning is skipped.
                    val changedMessage = try {
                        "Order summary changed for ${ticket.getDebugString()} oldValue=${oldOrderSummary.protoData!!.protoValue}, newValue=$orderSummary"
                    } catch (e: Exception) {
                        Logger.error(TAG, "Failed building lazyMessage", e)
                        null
                    }
                    if (changedMessage != null) {
                        Logger.warn(TAG, changedMessage, null)
                    }
                } else {
                    logDeveloperInfo {
                        "Order summary saved for ${ticket.getDebugString()}. oldValue=null, newValue=$orderSummary"
                    }
                }
            }

            // Summaries are never overwritten. A changed summary gets a new UUID row linked to
            // this revision, and that id change is what doResolveDirtyTicketPrice detects.
            val orderSummaryId = if (orderSummaryChanged) {
                randomUUID().also { newOrderSummaryId ->
                    database.orderSummaryQueries.saveOrderSummary(
                        LocalOrderSummary(
                            id = newOrderSummaryId,
                            localAnalysisRevisionId = revision.id,
                            createdTime = Clock.System.now(),
                            protoData = LazyOrderSummary(orderSummaryEncoded),
                            priceHistoryDependenciesChecksum = priceDependenciesChecksum,
                        ),
                    )
                }
            } else {
                // An unchanged summary requires old bytes, which come only through a non-null
                // localOrderSummaryId.
                revision.localOrderSummaryId!!
            }

            // The checksum is saved even when the summary is unchanged, keeping it current with
            // the latest price history. Linking the summary to the revision and re-reading the
            // revision happen in one transaction.
            database.analysisRevisionQueries.transactionWithResult {
                database.orderSummaryQueries.saveDependenciesChecksum(priceDependenciesChecksum, orderSummaryId)
                database.analysisRevisionQueries.applyOrderSummary(orderSummaryId, revision.id)
                database.analysisRevisionQueries.selectById(revision.id).executeAsOne()
            }
        }
    }

    /**
     * Loads the ticket, checks that it belongs to the given customer, imports metadata if needed
     * and returns the latest stored row.
     */
    private suspend fun getLocalTicketWithMetadata(
        database: MobileDB,
        billingReportingService: BillingReportingService,
        localCustomer: LocalCustomer,
        localTicketId: Long,
    ): LocalTicket {
        var ticket = database.ticketQueries.selectByLocalTicketId(localTicketId).executeAsOne()
        require(ticket.localCustomerId != null) { "localCustomerId must be applied" }
        require(localCustomer.localCustomerId == ticket.localCustomerId) {
            "Inconsistent localCustomerId..." +
                "localCustomer.localCustomerId=${localCustomer.localCustomerId}, " +
                "localTicket.localCustomerId=${ticket.localCustomerId}"
        }

        // Returns true when it wrote metadata to the ticket row. Only then is the ticket read
        // again.
        val metadataApplied = TicketMetadataImporter.ensureMetadataImported(
            database = database,
            reportingService = billingReportingService,
            localCustomer = localCustomer,
            localTicket = ticket,
        )
        if (metadataApplied) {
            // Read the ticket again now that the metadata has been applied
            ticket = database.ticketQueries.selectByLocalTicketId(localTicketId).executeAsOne()
        }

        // These checks only record failures. The hard checks that follow in doProcessTicketPrice
        // and the createdTime !! still throw.
        debugCheck(ticket.ticketType == Ticket.Type.DALRAVIO_TICKET) {
            "ensureMetadataImported should have applied DALRAVIO_TICKET"
        }
        debugCheck(ticket.passengerType != null) {
            "ensureMetadataImported should have applied passengerType"
        }
        debugCheck(ticket.discount != null) {
            "ensureMetadataImported should have applied discount"
        }
        debugCheck(ticket.getCreatedTime() != null) {
            "ensureMetadataImported should have applied createdTime"
        }

        return ticket
    }

    // Logs the message only in developer mode; a failing message builder is logged as an error instead
    private inline fun logDeveloperInfo(lazyMessage: () -> String) {
        // The message is built only in developer mode. If building it throws, the error is logged
        // and nothing else is logged.
        if (DalravioSDK.isDeveloperModeEnabled) {
            val message = try {
                lazyMessage()
            } catch (e: Exception) {
                Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                return
            }
            Logger.info(TAG, message)
        }
    }

    // Records an assertion failure on debug binaries instead of throwing
    private inline fun debugCheck(value: Boolean, lazyMessage: () -> String) {
        // On non-debug binaries nothing happens and the message is never built, because the lambda
        // is only called after the condition.
        if (PlatformsCompat.isDebugBinary() && !value) {
            recordAssertFailure("debugCheck", lazyMessage())
        }
    }

    /**
     * Works the same way as debugCheck. Only the label passed to recordAssertFailure differs.
     */
    private inline fun debugRequire(value: Boolean, lazyMessage: () -> String) {
        if (PlatformsCompat.isDebugBinary() && !value) {
            recordAssertFailure("debugRequire", lazyMessage())
        }
    }
}
