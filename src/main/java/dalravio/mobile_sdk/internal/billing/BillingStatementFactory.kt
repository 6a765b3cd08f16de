/*
 * Turns locally stored tickets and their analysis revisions into a BillingStatementCompat for
 * upload. The public entry reads one customer's ticket rows inside a database transaction and maps
 * each row to a TicketStatementCompat. A row that throws while being built still yields a
 * statement with a pending status, so one bad ticket does not drop the rest. Each ticket's result
 * is chosen by priority: cloud request metadata, a checksum-only revision when pricing ran in the
 * cloud, a locally priced revision with per-leg prices, or a pending status listing why no price
 * exists. Leg start times and distances are rounded before they are put into the statement.
 */
package dalravio.mobile_sdk.internal.billing

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.TicketEndedReason
import dalravio.billing.discountedPriceExcludingAddonsIncludingVat
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.parseTicketEndedReason
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.analysis.getDebugString
import dalravio.mobile_sdk.internal.analysis.getProcessBackoffUntil
import dalravio.mobile_sdk.internal.analysis.getTicketAnalysisResult
import dalravio.mobile_sdk.internal.analysis.isActive
import dalravio.mobile_sdk.internal.analysis.isTooOldForProcessing
import dalravio.mobile_sdk.internal.analysis.toLocalAnalysisRevision
import dalravio.mobile_sdk.internal.analysis.toLocalOrderSummary
import dalravio.mobile_sdk.internal.analysis.toLocalTicket
import dalravio.mobile_sdk.internal.utils.ProtoFactory
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketWithAnalysisRevision
import dalravio.proto.billing.BillingStatementCompat
import dalravio.proto.billing.TicketStatementCompat

object BillingStatementFactory {
    private const val TAG = "BillingStatementFactory"

    fun buildBillingStatement(
        database: MobileDB,
        localCustomerId: Long,
    ): BillingStatementCompat {
        // The query and the mapping both run inside the transaction, and the built statement is
        // the value the transaction returns.
        return database.transactionWithResult {
            // A zero id throws IllegalArgumentException, which aborts the transaction before any
            // query runs.
            require(localCustomerId != 0L) { "Illegal localCustomerId = 0L" }

            // Passed to the query as minTime, a lower bound on the ticket time range read.
            val minTicketCreatedTime = DalravioMobileConfig.BILLING_STATEMENT_MIN_TICKET_CREATED_TIME
            val localTickets = database.analysisRevisionQueries.selectAllTicketsByCustomerWithAnalysisInTimeRangeWithActiveAnalysis(
                localCustomerId = localCustomerId,
                minTime = minTicketCreatedTime,
            ).executeAsList()
            buildBillingStatement(
                localCustomerId = localCustomerId,
                localTickets = localTickets,
            )
        }
    }

    private fun buildBillingStatement(
        localCustomerId: Long,
        localTickets: List<LocalTicketWithAnalysisRevision>,
    ): BillingStatementCompat {
        // Assertion failures are only recorded in debug binaries
        val customerIdMatches = localTickets.all { it.localCustomerId == localCustomerId }
        // A mismatch is only recorded in debug binaries; the tickets from the other customer are
        // still included in the statement.
        if (PlatformsCompat.isDebugBinary() && !customerIdMatches) {
            recordAssertFailure("debugCheck", "Mismatch in customerId")
        }

        val sdkInfo = ProtoFactory.buildSdkInfo()

        // Produces one ticket statement per row, in the order the query returned them.
        val ticketStatements = localTickets.map { localTicket ->
            buildTicketStatement(localTicket = localTicket)
        }

        return BillingStatementCompat(
            sdkInfo = sdkInfo,
            tickets = ticketStatements,
        )
    }

    /**
     * Catches any exception from the conversions or the inner builder, including its
     * requireNotNull and the !! on leg ids. It returns a fallback statement so that one failing
     * ticket cannot fail the whole billing statement.
     */
    private fun buildTicketStatement(localTicket: LocalTicketWithAnalysisRevision): TicketStatementCompat {
        try {
            return buildTicketStatement(
                localTicket = localTicket.toLocalTicket(),
                revision = localTicket.toLocalAnalysisRevision(),
                localOrderSummary = localTicket.toLocalOrderSummary(),
            )
        } catch (e: Exception) {
            Logger.error(TAG, "Failed building ticket statement", e)
            // A missing or unparseable ended reason falls back to TRIP_ENDED.
            val endedReason = parseTicketEndedReason(localTicket.endedReason)
                ?: TicketEndedReason.TRIP_ENDED
            // A missing ended time is sent as epoch second 0. The pending reason carries the full
            // stack trace.
            return TicketStatementCompat(
                ticketId = localTicket.ticketId,
                ticketEndedReason = endedReason,
                ticketEndedTime = localTicket.endedTime ?: Instant.fromEpochSeconds(0),
                ticketEndedBatteryLevelPercentage = localTicket.endedBatteryLevel.toInt(),
                result = TicketStatementCompat.AnalysisResult.PendingAnalysisStatus(
                    reason = "Exception thrown  when building ticket statement: ${e.stackTraceToString()}"
                )
            )
        }
    }

    /**
     * Precondition: revision is either null or the ticket's active revision, meaning its id equals
     * localTicket.analysisId. A revision given without an analysisId, or with another id, is only
     * recorded as an assertion failure in debug binaries.
     */
    internal fun buildTicketStatement(
        localTicket: LocalTicket,
        revision: LocalAnalysisRevision?,
        localOrderSummary: LocalOrderSummary?,
    ): TicketStatementCompat {
        val localCustomerId = localTicket.localCustomerId
        // A null customer id passes; only an explicit 0 is flagged.
        val hasLocalCustomerId = localCustomerId == null || localCustomerId != 0L
        if (PlatformsCompat.isDebugBinary() && !hasLocalCustomerId) {
            recordAssertFailure("debugRequire", "localTicket.localCustomerId required")
        }
        // Flags a non-null revision passed for a ticket that has no analysisId.
        val revisionPassedWithAnalysisId = localTicket.analysisId != null || revision == null
        if (PlatformsCompat.isDebugBinary() && !revisionPassedWithAnalysisId) {
            recordAssertFailure(
                "debugRequire",
                "Only active revision should be passed... localTicket.analysisId=${localTicket.analysisId}, and revision.id=${revision?.id}",
            )
        }
        // Flags a revision whose id differs from the ticket's analysisId. A null revision with a
        // non-null analysisId also fails here, because revision?.id is null.
        val revisionIsActive = localTicket.analysisId == null || localTicket.analysisId == revision?.id
        if (PlatformsCompat.isDebugBinary() && !revisionIsActive) {
            recordAssertFailure(
                "debugRequire",
                "Only active revision should be passed... localTicket.analysisId=${localTicket.analysisId}, and revision.id=${revision?.id}",
            )
        }

        // Cloud processing takes precedence: a cloud ticket never reports a local revision, even
        // if it has an analysisId.
        val analysis = if (localTicket.cloudProcessed) {
            val cloudAnalysisRequestId = localTicket.cloudAnalysisRequestId
            if (cloudAnalysisRequestId != null) {
                TicketStatementCompat.AnalysisResult.CloudAnalysisMetadata(
                    requestId = cloudAnalysisRequestId,
                )
            } else {
                if (PlatformsCompat.isDebugBinary()) {
                    recordAssertFailure("debugError", "Empty field cloudAnalysisRequestId on cloud ticket")
                }
                // Uses a fixed reason without calling buildPendingAnalysisStatus, so none of the
                // extra diagnostic reasons are added here.
                TicketStatementCompat.AnalysisResult.PendingAnalysisStatus(
                    reason = "Empty field cloudAnalysisRequestId on cloud ticket",
                )
            }
        } else if (localTicket.analysisId != null) {
            // Throws IllegalArgumentException. When this function is called through the private
            // wrapper, that exception becomes the fallback pending statement.
            requireNotNull(revision) { "Unexpected revision == null for localTicket.analysisId != null" }
            val revisionIdMatches = revision.id == localTicket.analysisId
            if (PlatformsCompat.isDebugBinary() && !revisionIdMatches) {
                recordAssertFailure(
                    "debugRequire",
                    "Unexpected revision.id != localTicket.analysisId.... revision.id=${revision.id}, localTicket.analysisId=${localTicket.analysisId}",
                )
            }
            // When the price was evaluated in the cloud, only the revision checksum is sent, with
            // no leg prices.
            if (revision.priceEvaluatedInCloud) {
                TicketStatementCompat.AnalysisResult.LegacyLocalAnalysisRevision(
                    checksum = revision.checksum,
                )
            } else {
                if (localOrderSummary != null) {
                    buildLocalPriceAnalysisRevision(
                        localTicket = localTicket,
                        revision = revision,
                        localOrderSummary = localOrderSummary,
                    )
                } else {
                    buildPendingAnalysisStatus(
                        localTicket = localTicket,
                        reason = "revision.orderSummary == null",
                    )
                }
            }
        } else {
            // Reached for tickets that are neither cloud processed nor linked to an analysis
            // revision.
            buildPendingAnalysisStatus(
                localTicket = localTicket,
                reason = "localTicket.analysisId == null",
            )
        }

        return TicketStatementCompat(
            ticketId = localTicket.ticketId,
            ticketEndedReason = parseTicketEndedReason(localTicket.endedReason),
            ticketEndedTime = localTicket.endedTime,
            ticketEndedBatteryLevelPercentage = localTicket.endedBatteryLevel.toInt(),
            result = analysis,
        )
    }

    /**
     * Starts with the given reason and appends one entry for each diagnostic condition that holds,
     * joined with ", ". For example, an active ticket with no analysisId and no ready time gives
     * "localTicket.analysisId == null, isActive == true, analysisReadyTime == null".
     */
    private fun buildPendingAnalysisStatus(
        localTicket: LocalTicket,
        reason: String,
    ): TicketStatementCompat.AnalysisResult.PendingAnalysisStatus {
        val reasons = mutableListOf<String>()
        reasons += reason

        if (localTicket.isTooOldForProcessing()) {
            reasons += "isTooOldForProcessing == true"
        }
        if (localTicket.getProcessBackoffUntil() != null) {
            reasons += "processBackoffUntil = ${localTicket.getProcessBackoffUntil()} (count=${localTicket.processAttemptCount})"
        }
        if (localTicket.getCreatedTime() == null) {
            reasons += "createdTime = null"
        }
        if (localTicket.isActive()) {
            reasons += "isActive == true"
        }
        if (localTicket.analysisReadyTime == null) {
            reasons += "analysisReadyTime == null"
        }
        if (!localTicket.processingErrorMessage.isNullOrBlank()) {
            // Truncates the stored error message to its first 2000 characters.
            reasons += "processingErrorMessage=${localTicket.processingErrorMessage?.take(2000)}"
        }

        val reasonString = reasons.joinToString(separator = ", ")

        // Building the message may fail on the debug string, which must not break the statement
        val message = try {
            "Unexpectedly created TicketStatement with pendingAnalysisStatus.reason = $reasonString... localTicket = ${localTicket.getDebugString()}"
        } catch (e: Exception) {
            // A failure here only loses the warning log line; the returned reason string is
            // unaffected.
            Logger.error(TAG, "Failed building lazyMessage", e)
            null
        }
        if (message != null) {
            Logger.warn(TAG, message, null)
        }

        return TicketStatementCompat.AnalysisResult.PendingAnalysisStatus(
            reason = reasonString,
        )
    }

    /**
     * Pairs each analysed leg with the order summary's leg line that has the same leg id, and
     * copies that line's prices into a per-leg descriptor.
     */
    private fun buildLocalPriceAnalysisRevision(
        localTicket: LocalTicket,
        revision: LocalAnalysisRevision,
        localOrderSummary: LocalOrderSummary,
    ): TicketStatementCompat.AnalysisResult.LocalPriceAnalysisRevision {
        val analysisResult = revision.getTicketAnalysisResult()
        val orderSummary = localOrderSummary.protoData.protoValue
        // 36 is the length of a canonical hyphenated UUID string.
        if (PlatformsCompat.isDebugBinary() && localOrderSummary.id.length != 36) {
            recordAssertFailure("debugCheck", "revision.orderSummaryRevision.isNotBlank")
        }
        // Full debug data is attached when the ticket has a telemetry consent time, when the SDK
        // has debug-data authorization, or when the analysis includes customer hints. The log line
        // for the hints case is written only in developer mode.
        val includeDebugData = if (localTicket.telemetryUploadConsentedTime != null || DalravioSDK.isDebugDataAuthorizationGiven) {
            true
        } else if (analysisResult.customerHintsSupplied) {
            if (DalravioSDK.isDeveloperModeEnabled) {
                Logger.info(TAG, "Including debug data because customerHintsSupplied = true")
            }
            true
        } else {
            false
        }

        return TicketStatementCompat.AnalysisResult.LocalPriceAnalysisRevision(
            revisionUuid = localOrderSummary.id,
            legs = analysisResult.legs.mapNotNull { ticketLeg ->
                val legLine = orderSummary.legLines.singleOrNull { legLine ->
                    legLine.ticketLegId == UuidString(ticketLeg.uuid!!)
                }
                if (PlatformsCompat.isDebugBinary() && legLine == null) {
                    recordAssertFailure("debugCheck", "No legLine match found")
                }

                if (legLine != null) {
                    // The start time is floored to a 2-minute boundary, and the distance is
                    // rounded to whole kilometres before sending.
                    TicketStatementCompat.AnalysisResult.LocalPriceAnalysisRevision.LegPriceDescriptor(
                        ticketLegUuid = ticketLeg.uuid!!,
                        startedTime = ticketLeg.startedTime.reduceResolution(resolution = 2.minutes),
                        discountedPriceIncludingVat = legLine.discountedAmountIncludingVat,
                        undiscountedPriceIncludingVat = legLine.undiscountedAmountIncludingVat,
                        discountedPriceExcludingAddonsIncludingVat = legLine.discountedPriceExcludingAddonsIncludingVat,
                        zoneInfo = legLine.zoneInfo,
                        analysisConfidence = ticketLeg.analysisConfidence,
                        priceGuaranteeProduct = legLine.priceGuaranteeProduct,
                        isTransfer = legLine.isTransfer,
                        distance = anonymizeDistance(ticketLeg.distance),
                        billingTransportMode = legLine.billingTransportMode,
                    )
                } else {
                    null
                }
            },
            analysisConfidence = analysisResult.confidence,
            localAnalysisRevisionChecksum = revision.checksum,
            debugAnalysisResult = analysisResult.takeIf { includeDebugData },
            debugOrderSummary = orderSummary.takeIf { includeDebugData },
        )
    }

    /**
     * Rounds to the nearest 1000, with halves rounded up. For example, 1499 gives 1.499, then 1,
     * then 1000; 1500 gives 2000; 400 gives 0.
     */
    private fun anonymizeDistance(distance: Int): Int {
        return ((distance / 1000.0).roundToInt()) * 1000
    }
}

/**
 * Floors the instant to a multiple of the resolution in whole seconds and drops any sub-second
 * part. With 2 minutes, units is 120, so epoch second 1000 becomes 1000 / 120 * 120 = 960. The
 * resolution must be at least one second, because units of 0 makes the division throw
 * ArithmeticException. For instants before 1970, integer division truncates toward zero, so they
 * round up rather than down.
 */
private fun Instant.reduceResolution(
    resolution: Duration,
): Instant {
    return epochSeconds.let { seconds ->
        val units = resolution.inWholeSeconds
        Instant.fromEpochSeconds(epochSeconds = seconds / units * units)
    }
}
