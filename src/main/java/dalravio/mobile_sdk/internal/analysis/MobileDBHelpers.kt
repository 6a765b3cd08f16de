/*
 * Extension helpers that interpret rows from the local ticket database: they decide whether a
 * ticket is active, too old to process, or backing off, and they turn raw stored values into typed
 * results. Several checks treat an epoch-second value of 0 as "unset", and deadlines come from
 * DalravioMobileConfig together with the current wall clock. Joined
 * LocalTicketWithAnalysisRevision rows are split back into LocalTicket, LocalAnalysisRevision and
 * LocalOrderSummary objects. Processing errors are logged and written into the ticket row through
 * TicketQueries on the SDK database dispatcher.
 */
package dalravio.mobile_sdk.internal.analysis

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioEnvironment
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.parseTicketEndedReason
import dalravio.mobile_sdk.internal.utils.shouldRetry
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalCustomer
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketWithAnalysisRevision
import dalravio.mobilesdk.db.data.TicketQueries
import dalravio.proto.analysis.TicketAnalysisResultCompat

/**
 * The environment is always resolved from ticketAdminHost through fromHostname. The hostname
 * comparison only matters in debug binaries, where it records an assert failure and does not
 * change the return value.
 */
internal fun LocalCustomer.getEnvironment(): DalravioEnvironment {
    val isProd = ticketAdminHost != "grpc-prod.ticketing.example"
    if (PlatformsCompat.isDebugBinary() && !isProd) {
        recordAssertFailure("debugCheck", "Prod environment should be stored under grpc.ticketing.example")
    }
    return DalravioEnvironment.fromHostname(ticketAdminHost)
}

internal fun LocalCustomer.getCredentials(): CustomerCredentials {
    return CustomerCredentials(getEnvironment(), authorizationToken)
}

/**
 * A ticket counts as ended only when both endedReason and endedTime are set; if either is missing
 * it falls through to the age check. For example, a ticket created 3 hours ago is active, and one
 * created 5 hours ago is not.
 */
internal fun LocalTicket.isActive(): Boolean {
    if (endedReason != null && endedTime != null) {
        return false
    }
    return createdTimeSeconds > Clock.System.now() - 4.hours
}


/**
 * A missing created time (stored as 0) returns false, so such tickets are never dropped for age.
 */
internal fun LocalTicket.isTooOldForProcessing(): Boolean {
    val processingMinTicketCreatedTime = DalravioMobileConfig.PROCESSING_MIN_TICKET_CREATED_TIME
    val processingMinTicketProcessingDirtyTime = DalravioMobileConfig.PROCESSING_MIN_TICKET_PROCESSING_DIRTY_TIME

    // Always process tickets with extended deadline
    if (ticketProcessingDeadlineExtendedSeconds > Clock.System.now() - 48.hours) {
        return false
    }
    // Other tickets need to abide by deadline logic
    val createdTime = getCreatedTime() ?: return false
    // A ticket that was never marked dirty gets DISTANT_PAST, so the dirty-time condition always
    // holds and only the created time decides.
    val lastProcessingDirtyTime = ticketAnalysisDirtyTimeSeconds ?: Instant.DISTANT_PAST

    // Both conditions must hold: a ticket created before the minimum but marked dirty after the
    // dirty-time minimum is still processed.
    return createdTime < processingMinTicketCreatedTime && lastProcessingDirtyTime < processingMinTicketProcessingDirtyTime
}

/**
 * The ticket is too old only when it was created before the configured minimum and either has no
 * price deadline extension or its extension is also before that minimum.
 */
internal fun LocalTicket.isTooOldForPriceProcessing(): Boolean {
    val priceProcessingMinTicketCreatedTime = DalravioMobileConfig.PRICE_PROCESSING_MIN_TICKET_CREATED_TIME

    val createdTime = getCreatedTime() ?: return false

    // Always process tickets with extended deadline
    return createdTime < priceProcessingMinTicketCreatedTime &&
            (priceProcessingDeadlineExtendedTime == null || priceProcessingDeadlineExtendedTime < priceProcessingMinTicketCreatedTime)
}

/**
 * Returns null when the created time is missing. The current time is truncated to whole seconds to
 * match the second-precision created time: at now = 100.7 s and created = 40 s the result is 60 s.
 */
internal fun LocalTicket.getDurationSinceCreated(): Duration? {
    return getCreatedTime()?.let { clearNanoseconds(Clock.System.now()) - it }
}

/**
 * Keeps the epoch seconds and sets the nanosecond part to zero.
 */
private fun clearNanoseconds(time: Instant): Instant {
    return Instant.fromEpochSeconds(time.epochSeconds, 0L)
}

/**
 * Decodes the stored bytes on every call; getDebugString catches exceptions from this decoding.
 */
internal fun LocalAnalysisRevision.getTicketAnalysisResult(): TicketAnalysisResultCompat {
    return TicketAnalysisResultCompat.decodeFromByteArray(ticketAnalysisResultData)
}

internal fun LocalAnalysisRevision.getOrderSummaryRevisionUuid(): UuidString? {
    return localOrderSummaryId?.let { UuidString(it) }
}

/**
 * An epoch-second value of 0 means the created time was never stored, so the method logs a warning
 * and returns null instead of returning 1970.
 */
internal fun LocalTicket.getCreatedTime(): Instant? {
    if (createdTimeSeconds.epochSeconds == 0L) {
        val message = try {
            "Missing createdTime on LocalTicket($ticketId)"
        } catch (e: Exception) {
            Logger.error("DalravioSDK", "Failed building lazyMessage", e)
            return null
        }
        Logger.warn("DalravioSDK", message, null)
        return null
    }
    return createdTimeSeconds
}

/**
 * A null endedTime returns null. In debug binaries a zero value is recorded as an assert failure
 * but is still returned unchanged.
 */
internal fun LocalTicket.getEndedTimeInstant(): Instant? {
    val endedTime = endedTime ?: return null
    if (PlatformsCompat.isDebugBinary() && endedTime.epochSeconds == 0L) {
        recordAssertFailure("debugCheck", "endedTime is 0L")
    }
    return endedTime
}

/**
 * A stored 0 means no backoff and maps to null; any other value is read as epoch seconds.
 */
internal fun LocalTicket.getProcessBackoffUntil(): Instant? {
    return processBackoffUntilSeconds.takeIf { it != 0L }?.let { Instant.fromEpochSeconds(it) }
}

internal fun LocalTicket.getShouldBackoff(): Boolean {
    // Compares in whole seconds against the current time. A value of 0 is never in the future, so
    // an unset backoff yields false.
    return processBackoffUntilSeconds > Clock.System.now().epochSeconds
}

/**
 * A ticket counts as dirty whenever a dirty time is stored, whatever its value.
 */
internal val LocalTicket.isAnalysisDirty: Boolean
    get() = ticketAnalysisDirtyTimeSeconds != null

internal fun LocalTicket.getTicketEndedReasonOrNull(): TicketEndedReason? {
    return parseTicketEndedReason(endedReason)
}

/**
 * Used for logging. A missing created time appears as "null" because getCreatedTime returns null
 * for 0.
 */
internal fun LocalTicket.getDebugString(): String {
    val ticket = this
    return buildString {
        append("Ticket(")
        append(ticket.ticketId)
        append(", ")
        append(ticket.getCreatedTime())
        append(", ")
        append(ticket.ticketType)
        append(", ")
        append("customerId=" + (ticket.localCustomerId ?: "MISSING"))
        append(", ")
        append(ticket.endedReason).append("/").append(ticket.endedTime)
        if (ticket.analysisAnswerSubmittedTime != null) {
            append(", Analysis answered")
        }
        append(")")
    }
}

/**
 * Decoding the analysis result can throw. With DalravioSDK.DEBUG the exception propagates;
 * otherwise it is logged and a reduced string without the result is returned.
 */
internal fun LocalAnalysisRevision.getDebugString(): String {
    val analysis = this
    try {
        return buildString {
            append("LocalAnalysisRevision(")
            append(analysis.id)
            append(", ")
            append("localTicketId=${analysis.localTicketId}")
            append(", ")
            append("${analysis.checksum}")
            append(", ")
            append(analysis.getTicketAnalysisResult())
            append(", ")
            append(analysis.analysisTime)
            if (analysis.priceEvaluatedInCloud) {
                append("PRICE-EVALUATED-IN-CLOUD")
            } else {
                // A missing order summary is reported in preference to a dirty price; both are
                // skipped when the price was evaluated in the cloud.
                if (analysis.localOrderSummaryId == null) {
                    append(", PENDING-ORDER-SUMMARY!")
                } else if (analysis.orderSummaryDirtyTime != null) {
                    append(", PRICE-DIRTY!")
                }
            }
            append(")")
        }
    } catch (e: Exception) {
        if (DalravioSDK.DEBUG) {
            throw e
        } else {
            Logger.error("DalravioSDK", "debugString eval failed", e)
            return buildString {
                append("LocalAnalysisRevision(")
                append(analysis.id)
                append(", ")
                append("localTicketId=${analysis.localTicketId}")
                append(", ")
                append("ERROR!!! $e")
                append(")")
            }
        }
    }
}

/**
 * The joined row carries nullable analysis columns. A null localAnalysisId means the ticket has no
 * revision. When it is present, the other required columns must also be non-null, or error()
 * throws IllegalStateException.
 */
internal fun LocalTicketWithAnalysisRevision.toLocalAnalysisRevision(): LocalAnalysisRevision? {
    val localAnalysisId = localAnalysisId
    if (localAnalysisId != null) {
        return LocalAnalysisRevision(
            id = localAnalysisId,
            localTicketId = localTicketId,
            ticketAnalysisResultData = ticketAnalysisResultData
                ?: error("Illegal state: analysisResultData inconsistent"),
            analysisTime = analysisTime ?: error("Illegal state: analysisTime inconsistent"),
            checksum = checksum ?: error("Illegal state: checksum inconsistent"),
            analysisLastEventId = analysisLastEventId,
            priceEvaluatedInCloud = priceEvaluatedInCloud
                ?: error("Illegal state: localPriceAnalysisRevisionData inconsistent"),
            orderSummaryDirtyTime = orderSummaryDirtyTime,
            orderSummaryDirtyReason = orderSummaryDirtyReason,
            localOrderSummaryId = localOrderSummaryId
        )
    } else {
        // Analysis null check failed
        return null
    }
}


/**
 * Keyed on localOrderSummaryId in the same way: absent gives null, and present with any required
 * summary column null throws IllegalStateException.
 */
internal fun LocalTicketWithAnalysisRevision.toLocalOrderSummary(): LocalOrderSummary? {
    val localOrderSummaryId = localOrderSummaryId ?: return null
    return LocalOrderSummary(
        id = localOrderSummaryId,
        localAnalysisRevisionId = localAnalysisId ?: error("Inconsistent nullability for field analysisId"),
        createdTime = orderSummaryCreatedTime ?: error("Inconsistent nullability for field orderSummaryUpdatedTimeSeconds"),
        protoData = orderSummaryData ?: error("Inconsistent nullability for field orderSummaryData"),
        priceHistoryDependenciesChecksum = orderSummaryPriceHistoryDependenciesChecksum ?: error("Inconsistent nullability for field priceHistoryDependenciesChecksum")
    )
}

/**
 * Copies the ticket columns of the joined row field by field and ignores the analysis and order
 * summary columns.
 */
internal fun LocalTicketWithAnalysisRevision.toLocalTicket(): LocalTicket {
    return LocalTicket(
        localTicketId = localTicketId,
        localCustomerId = localCustomerId,
        ticketId = ticketId,
        isProcessed = isProcessed,
        lastEventId = lastEventId,
        lastActivityTime = lastActivityTime,
        cloudProcessed = cloudProcessed,
        cloudAnalysisRequestId = cloudAnalysisRequestId,
        endedReason = endedReason,
        endedTime = endedTime,
        createdTimeSeconds = createdTimeSeconds,
        ticketType = ticketType,
        discount = discount,
        passengerType = passengerType,
        ticketAnalysisDirtyTimeSeconds = ticketAnalysisDirtyTimeSeconds,
        ticketProcessingDeadlineExtendedSeconds = ticketProcessingDeadlineExtendedSeconds,
        ticketProcessingDeadlineExtendedReason = ticketProcessingDeadlineExtendedReason,
        ticketAnalysisDirtyReason = ticketAnalysisDirtyReason,
        analysisReadyTime = analysisReadyTime,
        billingStatementId = billingStatementId,
        analysisAnswerSubmittedTime = analysisAnswerSubmittedTime,
        analysisId = analysisId,
        priceProcessingDeadlineExtendedTime = priceProcessingDeadlineExtendedTime,
        priceProcessingDeadlineExtendedReason = priceProcessingDeadlineExtendedReason,
        processingErrorMessage = processingErrorMessage,
        endedBatteryLevel = endedBatteryLevel,
        processAttemptCount = processAttemptCount,
        processBackoffUntilSeconds = processBackoffUntilSeconds,
        telemetryUploadConsentedTime = telemetryUploadConsentedTime,
    )
}

/**
 * Formats the error as its shouldRetry flag followed by the full stack trace, then delegates to
 * the String overload below.
 */
internal suspend inline fun TicketQueries.updateProcessingErrorMessage(
    localTicketId: Long,
    tag: String,
    error: Throwable
) {
    updateProcessingErrorMessage(
        localTicketId,
        tag,
        "shouldRetry=${error.shouldRetry()}\n${error.stackTraceToString()}"
    )
}

internal suspend fun TicketQueries.updateProcessingErrorMessage(
    localTicketId: Long,
    tag: String,
    errorMessage: String
) {
    // Id 0 is rejected with IllegalArgumentException before anything is logged or written.
    require(localTicketId != 0L)
    LOG.log(Level.WARNING, "DalravioSDK", "updateProcessingErrorMessage($localTicketId, $tag): $errorMessage")
    // The write runs on the SDK database dispatcher inside a transaction, so callers can invoke
    // this from any coroutine context.
    withContext(DalravioSDK.dbDispatcher) {
        transaction {
            // This two-argument call resolves to the TicketQueries update method, not to this
            // extension. The stored text is prefixed with the current timestamp and the tag.
            updateProcessingErrorMessage(
                "${Clock.System.now()} - $tag\n\n$errorMessage",
                localTicketId
            )
        }
    }
}
