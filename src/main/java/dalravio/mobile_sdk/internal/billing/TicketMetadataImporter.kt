/*
 * Pulls ticket metadata (creation time, passenger type, discount) for a customer from the billing
 * reporting service and writes it onto matching local ticket rows. It also re-checks the
 * price-history dependency checksum stored for each analysis revision. The normal path resolves
 * credentials and the local customer on the database dispatcher, then fetches the server list.
 * Inside a single transaction it matches remote tickets to local rows by ticketId and updates only
 * the rows that differ. It then marks order summaries dirty wherever the recomputed checksum no
 * longer matches the stored one. A single-ticket entry point runs the same apply step on demand,
 * and DEBUG builds add assertion-only checks around each stage.
 */
package dalravio.mobile_sdk.internal.billing

import io.grpc.StatusException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.Ticket
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.BillingServiceUnavailableException
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.analysis.getCredentials
import dalravio.mobile_sdk.internal.checkNoDuplicates
import dalravio.mobile_sdk.internal.getOrInsertLocalCustomer
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.proto.compat.BillingTicketMetadataListCompat
import dalravio.mobile_sdk.proto.compat.TicketMetadataCompat
import dalravio.mobile_sdk.proto.compat.TicketPriceHistoryCompat
import dalravio.mobilesdk.db.data.LocalCustomer
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.SelectAllMetadata
import dalravio.mobilesdk.db.data.SelectPriceHistoryDependenciesChecksums

/**
 * Fetch metadata about tickets from BillingApi.
 */
object TicketMetadataImporter {
    private const val TAG = "TicketMetadataImporter"

    /**
     * Never throws to the caller: an unavailable billing service is logged with the last flag
     * false, and every other exception goes through the default error logging.
     */
    internal suspend fun tryImportTicketMetadata(database: MobileDB, reportingService: BillingReportingService) {
        try {
            importTicketMetadata(database, reportingService)
        } catch (e: BillingServiceUnavailableException) {
            Logger.error(TAG, "Failed importing ticket metadata... This step is not required, so silently ignored", e, false)
        } catch (e: Exception) {
            // CancellationException is an Exception, so ensureActive rethrows it when the
            // coroutine was cancelled instead of letting this catch-all swallow cancellation.
            coroutineContext.ensureActive()
            Logger.error(TAG, "Failed importing ticket metadata for non-network error. Reported to Firebase, and silently ignored.", e)
        }
    }

    private suspend fun importTicketMetadata(database: MobileDB, reportingService: BillingReportingService): Boolean {
        // Without SDK credentials it returns false before any database or network work.
        val credentials = DalravioSDK.credentials ?: return false

        // Both the customer lookup or insert and the whole import run on the SDK database
        // dispatcher, including the network fetch made by the inner overload.
        return withContext(DalravioSDK.dbDispatcher) {
            val localCustomer = database.getOrInsertLocalCustomer(credentials)
            importTicketMetadata(database, reportingService, localCustomer)
        }
    }

    /**
     * @return true if changes to commited to the database
     */
    internal suspend fun importTicketMetadata(
        database: MobileDB,
        reportingService: BillingReportingService,
        localCustomer: LocalCustomer,
    ): Boolean {
        // Any failure, network or database, becomes a logged error and a false result, so callers
        // only see whether something was committed.
        try {
            val credentials = localCustomer.getCredentials()
            val serverReport = reportingService.getTicketMetadataList(credentials)
            return applyTicketMetadata(database, localCustomer, serverReport)
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Logger.error(TAG, "Failed importing ticket metadata", e, true)
            return false
        }
    }

    /**
     * @return true if changes to commited to the database
     */
    private fun applyTicketMetadata(database: MobileDB, localCustomer: LocalCustomer, metadataList: BillingTicketMetadataListCompat): Boolean = database.transactionWithResult {
        // Everything in this block shares one transaction, so ticket updates and dirty marks
        // commit together. The block's last expression, changeApplied, is the returned value.
        val localTicketList = database.ticketQueries.selectAllMetadata()
            .executeAsList()
            .also {
                if (DalravioSDK.DEBUG) {
                    // This DEBUG check lowercases ids, so ids that differ only in case count as
                    // duplicates here. The associateBy below is case-sensitive.
                    checkNoDuplicates(it, message = "ticketQueries.selectAllMetadata") { localTicket -> localTicket.ticketId.lowercase() }
                }
            }
        // associateBy keeps the last row for a repeated id. With rows a, b, a the map has 2
        // entries against 3 rows, which the size check below reports.
        val localTickets = localTicketList.associateBy { it.ticketId }

        if (PlatformsCompat.isDebugBinary() && localTickets.size != localTicketList.size) {
            recordAssertFailure("debugCheck", "Illegal state: Duplicate ticketId")
        }
        var changeApplied = false
        // Remote tickets with no local row are skipped, so no rows are inserted here. A failure on
        // one ticket is logged and the loop moves on to the rest.
        metadataList.tickets.forEach { remoteTicket ->
            localTickets[remoteTicket.ticketId]?.let { localTicket ->
                try {
                    val ticketChangeApplied = applyRemoteTicket(database, localCustomer, localTicket, remoteTicket)
                    if (ticketChangeApplied) {
                        changeApplied = true
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "Failed applying remote ticket: ${remoteTicket.ticketId}", e)
                }
            }
        }

        // The checksum pass runs even when no ticket changed, because it depends on the server's
        // price history rather than on ticket rows.
        verifyPriceHistoryDependenciesChecksumChanges(database, localCustomer, metadataList.priceHistory)

        changeApplied
    }

    /**
     * This does nothing outside DEBUG. Otherwise it makes one server request per stored customer,
     * and exceptions from that request propagate to the caller.
     */
    @Throws(BillingServiceUnavailableException::class)
    internal suspend fun debugAssertPriceHistoryDependenciesChecksumsAreUpdated(database: MobileDB, billingReportingService: BillingReportingService) {
        if (!DalravioSDK.DEBUG) {
            return
        }

        val customers = database.customerQueries.selectAll().executeAsList()
        customers.forEach { localCustomer ->
            val credentials = localCustomer.getCredentials()
            val serverReport = billingReportingService.getTicketMetadataList(credentials)

            debugAssertPriceHistoryDependenciesChecksumsAreUpdated(database, localCustomer, serverReport.priceHistory)
        }
    }

    private fun debugAssertPriceHistoryDependenciesChecksumsAreUpdated(
        database: MobileDB,
        localCustomer: LocalCustomer,
        priceHistory: List<TicketPriceHistoryCompat>,
    ) {
        if (!DalravioSDK.DEBUG) {
            return
        }

        // Only analyses whose ticket creation time passes the minCreatedTime filter built from
        // this config value are checked.
        val customerAppInitTime = DalravioMobileConfig.PRICE_PROCESSING_MIN_TICKET_CREATED_TIME

        val localAnalyses: List<SelectPriceHistoryDependenciesChecksums> = database.analysisRevisionQueries
            .selectPriceHistoryDependenciesChecksums(
                localCustomerId = localCustomer.localCustomerId,
                minCreatedTime = customerAppInitTime,
            )
            .executeAsList()

        localAnalyses.forEach { localAnalysis ->
            val ticketCreatedTimeSeconds: Instant = localAnalysis.ticketCreatedTimeSeconds
            val dbChecksum = Md5Checksum(localAnalysis.orderSummaryPriceHistoryDependenciesChecksum)

            val xChecksum: Md5Checksum = TicketPriceDependencyChecksumFactory.checksum(
                localAnalysis.ticketId,
                ticketCreatedTimeSeconds,
                priceHistory,
            )
            // Unlike the verify path, a mismatch here is only reported and nothing is written.
            val matchesChecksum = dbChecksum == xChecksum
            if (PlatformsCompat.isDebugBinary() && !matchesChecksum) {
                val localTicket = database.ticketQueries.selectByTicketId(localAnalysis.ticketId).executeAsOne()
                val localAnalysisRevision = database.analysisRevisionQueries.selectById(localAnalysis.analysisId).executeAsOne()
                // The stored localOrderSummaryId is expected to be set for any analysis that
                // reaches this branch.
                val localOrderSummary = database.orderSummaryQueries.selectById(localAnalysisRevision.localOrderSummaryId!!).executeAsOne()
                recordAssertFailure(
                    "debugCheck",
                    "orderSummaryPriceHistoryDependenciesChecksum out of sync for $localTicket. " +
                        "  localAnalysis=$localAnalysisRevision" +
                        "\n   localOrderSummary=$localOrderSummary",
                )
            }
        }
    }

    private fun verifyPriceHistoryDependenciesChecksumChanges(
        database: MobileDB,
        localCustomer: LocalCustomer,
        priceHistory: List<TicketPriceHistoryCompat>,
    ) {
        val customerAppInitTime = DalravioMobileConfig.PRICE_PROCESSING_MIN_TICKET_CREATED_TIME

        database.analysisRevisionQueries
            .selectPriceHistoryDependenciesChecksums(
                localCustomerId = localCustomer.localCustomerId,
                minCreatedTime = customerAppInitTime,
            )
            .executeAsList()
            .forEach { localAnalysis ->
                verifyPriceHistoryDependenciesChecksumChanges(
                    database,
                    localAnalysis,
                    priceHistory,
                )
            }
    }

    private fun verifyPriceHistoryDependenciesChecksumChanges(
        database: MobileDB,
        localAnalysis: SelectPriceHistoryDependenciesChecksums,
        priceHistory: List<TicketPriceHistoryCompat>,
    ) {
        // A creation time at or before the epoch means the ticket's createdTime was never
        // imported. The checksum below depends on that time.
        if (PlatformsCompat.isDebugBinary() && localAnalysis.ticketCreatedTimeSeconds.epochSeconds <= 0) {
            recordAssertFailure("debugCheck", "Should have ticket.createdTime applied")
        }

        val ticketCreatedTimeSeconds = localAnalysis.ticketCreatedTimeSeconds
        val dbChecksum = Md5Checksum(localAnalysis.orderSummaryPriceHistoryDependenciesChecksum)
        // The checksum is recomputed from the ticket id, its creation time and the server's price
        // history. A difference from the stored value means the inputs the order summary was built
        // from have changed.
        val xChecksum: Md5Checksum = TicketPriceDependencyChecksumFactory.checksum(
            localAnalysis.ticketId,
            ticketCreatedTimeSeconds,
            priceHistory,
        )
        // On a mismatch it only records the current time and a reason on the analysis revision.
        // The stored checksum is not updated here.
        if (dbChecksum != xChecksum) {
            database.transaction {
                database.analysisRevisionQueries.markOrderSummaryDirty(
                    orderSummaryDirtyTime = Clock.System.now(),
                    orderSummaryDirtyReason = "Price history dependencies changed",
                    id = localAnalysis.analysisId,
                )
            }
            // If building the message throws, the error is logged and the method returns without
            // the warning. The dirty mark has already been written at that point.
            val message = try {
                "Ticket(${localAnalysis.ticketId}, $ticketCreatedTimeSeconds) had orderSummaryPriceHistoryDependenciesChecksum mismatch. " +
                    "Marking the ticket dirty and in need of price processing"
            } catch (e: Exception) {
                Logger.error(TAG, "Failed building lazyMessage", e)
                return
            }
            Logger.warn(TAG, message, null)
        }
    }

    /**
     * @return true if a change was applied to the database
     */
    internal fun applyRemoteTicket(database: MobileDB, localCustomer: LocalCustomer, localTicket: SelectAllMetadata, remoteTicket: TicketMetadataCompat): Boolean {
        if (PlatformsCompat.isDebugBinary() && localTicket.ticketId != remoteTicket.ticketId) {
            recordAssertFailure("debugRequire", "Illegal inconsistent ticketId: ${localTicket.ticketId} != ${remoteTicket.ticketId}")
        }
        if (PlatformsCompat.isDebugBinary() && remoteTicket.createdTime.epochSeconds == 0L) {
            recordAssertFailure("debugRequire", "Illegal remoteTicket.createdTime.epochSeconds = 0")
        }

        // Rows whose metadata already matches get no update, which keeps the false result
        // accurate.
        if (!needsToApplyRemoteTicket(localTicket, remoteTicket)) {
            return false
        }

        // farBack only decides the logging flags: tickets created after
        // PROCESSING_MIN_TICKET_CREATED_TIME pass true for both flags, and older tickets pass
        // false.
        val farBack = DalravioMobileConfig.PROCESSING_MIN_TICKET_CREATED_TIME
        // A row owned by a different customer is logged as an assertion and then reassigned to
        // localCustomer by the update below. This only happens when needsToApplyRemoteTicket found
        // some other field out of date.
        if (localTicket.localCustomerId != null && localTicket.localCustomerId != localCustomer.localCustomerId) {
            val warnRootLogger = farBack < remoteTicket.createdTime
            val logMessage = "Correcting incorrect localCustomerId for LocalTicket. $remoteTicket.)"
            Logger.error(
                TAG,
                logMessage,
                SdkAssertionException(logMessage),
                warnRootLogger,
                warnRootLogger,
            )

            if (DalravioSDK.DEBUG) {
                // This extra lookup runs only in DEBUG, and executeAsOne throws if the ticket's
                // customer row is missing.
                val ticketCustomer = database.customerQueries.selectByLocalCustomerId(localTicket.localCustomerId!!).executeAsOne()
                val logMessage = "Incorrect local customer:... local=${ticketCustomer.getCredentials()}, remote=${localCustomer.getCredentials()}"
                Logger.error(TAG, logMessage, SdkAssertionException(logMessage), false, false)
            }
        }

        // ticketType is always written as DALRAVIO_TICKET, and the row's customer is always
        // overwritten with localCustomer.
        database.ticketQueries.updateTicketMetadata(
            ticketId = remoteTicket.ticketId,
            ticketType = Ticket.Type.DALRAVIO_TICKET,
            passengerType = remoteTicket.passengerType,
            discount = remoteTicket.discount.toLong(),
            createdTimeSeconds = remoteTicket.createdTime,
            localCustomerId = localCustomer.localCustomerId,
        )

        /**
         * see [needsToApplyRemoteTicket] for additional debug safety checks
         */
        return true
    }

    // Verify assumptions and log warnings
    private fun needsToApplyRemoteTicket(localTicket: SelectAllMetadata, remoteTicket: TicketMetadataCompat): Boolean {
        // Checks run in a fixed order (customer, creation time, type, passenger type, discount),
        // and the first difference returns true. A row with a non-null but different
        // localCustomerId and otherwise matching fields returns false here.
        if (localTicket.localCustomerId == null) {
            Logger.warn(TAG, "needsToApplyRemoteTicket because localCustomerId is null", null)
            return true
        }

        // Only whole seconds are compared. A local time of 100.4 s and a remote time of 100.9 s
        // both give epochSeconds 100, so they count as equal.
        if (localTicket.createdTimeSeconds.epochSeconds != remoteTicket.createdTime.epochSeconds) {
            val message = try {
                "needsToApplyRemoteTicket because createdTimeSeconds is incorrect. local=${localTicket.createdTimeSeconds}, remote=$remoteTicket"
            } catch (e: Exception) {
                Logger.error(TAG, "Failed building lazyMessage", e)
                return true
            }
            Logger.warn(TAG, message, null)
            return true
        }

        if (localTicket.ticketType != Ticket.Type.DALRAVIO_TICKET) {
            val message = try {
                "needsToApplyRemoteTicket because ticketType is incorrect. local=${localTicket.ticketType}, remote=$remoteTicket"
            } catch (e: Exception) {
                Logger.error(TAG, "Failed building lazyMessage", e)
                return true
            }
            Logger.warn(TAG, message, null)
            return true
        }

        // A null local passenger type is the expected fill-in case. A non-null value that differs
        // still returns true but raises a debug assertion.
        if (localTicket.passengerType != remoteTicket.passengerType) {
            val localIsMissingPassengerType = localTicket.passengerType == null
            if (PlatformsCompat.isDebugBinary() && !localIsMissingPassengerType) {
                recordAssertFailure("debugRequire", "PassengerType should not change")
            }
            return true
        }

        // The local discount is a Long and the remote one an Int, so the local value is narrowed
        // before comparing: 25L and 25 count as equal. A null local discount always needs
        // applying.
        if (localTicket.discount == null || localTicket.discount.toInt() != remoteTicket.discount) {
            val localIsMissingDiscount = localTicket.discount == null
            if (PlatformsCompat.isDebugBinary() && !localIsMissingDiscount) {
                recordAssertFailure(
                    "debugRequire",
                    "discount should not change. local=${localTicket.discount}, remote=${remoteTicket.discount}",
                )
            }
            return true
        }
        return false
    }

    /**
     * Populate ticketType, passengerType and discount
     */
    @Throws(StatusException::class, BillingServiceUnavailableException::class)
    suspend fun ensureMetadataImported(
        database: MobileDB,
        reportingService: BillingReportingService,
        localCustomer: LocalCustomer,
        localTicket: LocalTicket,
    ): Boolean {
        val localCustomerId = localCustomer.localCustomerId
        // require throws IllegalArgumentException when the ticket's customer id differs from the
        // given customer's id.
        require(localCustomerId == localTicket.localCustomerId) { "Inconsistent localCustomerId...localCustomer.localCustomerId=${localCustomer.localCustomerId}, localTicket.localCustomerId=${localTicket.localCustomerId}" }

        // The network is skipped only when all three fields are present; createdTime is not
        // checked here.
        if (localTicket.ticketType != null && localTicket.passengerType != null && localTicket.discount != null) {
            return false // nothing to do
        }

        val credentials = localCustomer.getCredentials()

        val metadataList = reportingService.getTicketMetadataList(credentials)
        // singleOrNull yields null both when no ticket matches and when more than one does. Either
        // case is logged, but the import still continues.
        val matchingTicket = metadataList.tickets.singleOrNull {
            it.ticketId == localTicket.ticketId
        }
        if (matchingTicket == null) {
            val errorMessage = "ensureMetadataImported failed silently. no ticket with id: ${localTicket.ticketId}"
            Logger.error(TAG, errorMessage, SdkAssertionException("Failed matchingTicket in ensureMetadataImported"))
        }
        // The whole server list is applied, not just this ticket, so changeApplied can be true
        // because of other tickets. It can also be false even when the requested ticket is absent.
        val changeApplied = applyTicketMetadata(database, localCustomer, metadataList)

        if (PlatformsCompat.isDebugBinary() && !changeApplied) {
            recordAssertFailure(
                "debugCheck",
                "Expected modifications to be made because ticket was missing metadata, and match was found",
            )
        }

        return changeApplied
    }
}
