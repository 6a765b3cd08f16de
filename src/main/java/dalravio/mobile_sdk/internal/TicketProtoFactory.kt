/*
 * Merges the server's ticket list with locally stored ticket analyses, order summaries and
 * telemetry, giving one enriched ticket per cloud ticket. getTicketList fetches the cloud tickets,
 * reads the local rows for the current customer in a database transaction, then hands both to
 * buildDalravioTicketList. That function groups local rows by ticket id and lets
 * buildDalravioTicket pick, for each cloud ticket, which local row to overlay. Unprocessed tickets
 * get legs from the analysis result or from real-time telemetry; processed tickets are matched to
 * a local order summary whose leg lines price the analysis legs. extendCloudTicket builds the
 * final copy, and diagnostic warnings and assertion checks run only in developer mode or debug
 * builds.
 */
package dalravio.mobile_sdk.internal

import kotlin.time.Duration.Companion.hours

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.analysis.getDebugString
import dalravio.mobile_sdk.internal.analysis.getDurationSinceCreated
import dalravio.mobile_sdk.internal.analysis.getEndedTimeInstant
import dalravio.mobile_sdk.internal.analysis.getTicketAnalysisResult
import dalravio.mobile_sdk.internal.analysis.getTicketEndedReasonOrNull
import dalravio.mobile_sdk.internal.analysis.isActive
import dalravio.mobile_sdk.internal.analysis.isAnalysisDirty
import dalravio.mobile_sdk.internal.analysis.isTooOldForProcessing
import dalravio.mobile_sdk.internal.analysis.processRealTimeAnalysis
import dalravio.mobile_sdk.internal.analysis.toLocalAnalysisRevision
import dalravio.mobile_sdk.internal.analysis.toLocalOrderSummary
import dalravio.mobile_sdk.internal.analysis.toLocalTicket
import dalravio.mobile_sdk.internal.billing.BillingReportingService
import dalravio.mobile_sdk.proto.compat.TicketListCompat
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.LocalTicketWithAnalysisRevision
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.proto.billing.OrderSummaryCompat
import dalravio.proto.ticket.TicketCompat
import dalravio.proto.ticket.TicketLegCompat
import dalravio.proto.ticket.TicketTelemetryEventCompat
import dalravio.ticket_analysis.models.formatPercentage
import dalravio.ticket_pricing.guarantee.GuaranteedPriceEvaluator

internal object TicketProtoFactory {

    /**
     * Log tag passed to Logger when leg-line matching fails in buildTicketLegs.
     */
    private const val TAG = "TicketRepository"

    internal suspend fun getTicketList(
        database: MobileDB,
        billingReportingService: BillingReportingService,
    ): TicketListCompat {
        // Fails with IllegalStateException before any network call when no credentials are set, so
        // callers must sign in first.
        val credentials = checkNotNull(DalravioSDK.credentials) {
            "getTicketList() requires DalravioSDK.credentials to be non-null"
        }
        // The cloud fetch runs on the caller's context, outside the database transaction, so no
        // database lock is held during network I/O.
        val cloudTicketList = billingReportingService.getMyTickets(credentials)

        return withContext(DalravioSDK.dbDispatcher) {
            // One transaction covers both the customer lookup or insert and the select, so the
            // rows belong to the customer id just resolved.
            val localDeviceTicketAnalysises = database.transactionWithResult {
                // Creates the local customer row on first use, so the select below always has an
                // id to filter on.
                val localCustomerId =
                    database.getOrInsertLocalCustomer(credentials).localCustomerId
                database.analysisRevisionQueries
                    .selectAllTicketsWithAnalysisWithLocalCustomerId(localCustomerId)
                    .executeAsList()
            }
            // Stays on dbDispatcher because building unprocessed tickets may query telemetry
            // through buildRealTimeLegs.
            buildDalravioTicketList(database, cloudTicketList, localDeviceTicketAnalysises)
        }
    }

    internal fun buildDalravioTicketList(
        db: MobileDB,
        cloudTicketList: TicketListCompat,
        localTicketAnalysises: List<LocalTicketWithAnalysisRevision>,
    ): TicketListCompat {
        // Example: local rows for tickets A, A, B and cloud tickets A, C give A both of its rows
        // and C none. B's rows appear nowhere, because the output is driven only by the cloud
        // list.
        val localTicketAnalysisesRemaining =
            localTicketAnalysises.groupBy { it.ticketId }.toMutableMap()

        val tickets = cloudTicketList.tickets.map { cloudTicket ->
            val analysises = localTicketAnalysisesRemaining[cloudTicket.id].orEmpty()
            // Removing the entry means a repeated cloud ticket id finds no rows the second time
            // and comes back unchanged.
            localTicketAnalysisesRemaining.remove(cloudTicket.id)
            buildDalravioTicket(
                db = db,
                cloudTicket = cloudTicket,
                localTicketAnalysises = analysises
            )
        }

        return TicketListCompat(tickets)
    }

    /**
     * @param localTicketAnalysises the local analyses sharing the ticket id of [cloudTicket].
     */
    private fun buildDalravioTicket(
        db: MobileDB,
        cloudTicket: TicketCompat,
        localTicketAnalysises: List<LocalTicketWithAnalysisRevision>,
    ): TicketCompat {
        // A ticket with no local rows is returned exactly as the server sent it.
        if (localTicketAnalysises.isEmpty()) {
            return cloudTicket
        }

        if (!cloudTicket.processed) {
            // singleOrNull yields null when zero or several rows are active; either way the first
            // row is used. With rows [inactive, active, active], the inactive first row is chosen.
            return buildDalravioUnprocessedTicket(
                db,
                cloudTicket,
                localTicketAnalysises.singleOrNull { it.activeAnalysis }
                // fall back to the first local analysis
                    ?: localTicketAnalysises.firstOrNull())
        }


        // Matches the row whose order summary id equals the cloud's price revision uuid. Rows with
        // a null id never match, and if two rows match, singleOrNull gives null and the price
        // fallback runs.
        localTicketAnalysises.singleOrNull { ticketWithAnalysis ->
            // Prefer matching on the local order summary id before falling back to the price
            ticketWithAnalysis.localOrderSummaryId
                ?.let { UuidString(it) }
                ?.let { it == cloudTicket.localPriceAnalysisRevisionUuid } == true
        }?.let { localTicketAnalysis ->
            return buildDalravioTicketUsingLocalOrderSummary(cloudTicket, localTicketAnalysis)
        }

        // Falls back to the first row whose cached order total equals the cloud price. Rows
        // without order summary data are skipped, so among equal totals the earliest row wins.
        localTicketAnalysises
            .firstOrNull { localTicketAnalysis ->
                val cachedPrice = localTicketAnalysis.orderSummaryData?.protoValue?.totalAmount
                cachedPrice?.equals(cloudTicket.price) == true
            }
            ?.let { localTicketAnalysis ->
                return buildDalravioTicketUsingLocalOrderSummary(cloudTicket, localTicketAnalysis)
            }


        // If no matching local order summary is found, fall back to the cloud ticket
        return cloudTicket
    }

    private fun buildDalravioUnprocessedTicket(
        db: MobileDB,
        cloudTicket: TicketCompat,
        localTicketAnalysis: LocalTicketWithAnalysisRevision?,
    ): TicketCompat {
        // When called from buildDalravioTicket the row list is non-empty, so a row is always
        // supplied.
        return if (localTicketAnalysis != null) {
            // The revision can be null, which leaves the analysis legs empty.
            val localAnalysisRevision = localTicketAnalysis.toLocalAnalysisRevision()
            val analysisResultLegs =
                localAnalysisRevision?.getTicketAnalysisResult()?.legs.orEmpty()
            // Telemetry legs are also used when an analysis exists but produced zero legs.
            val confirmedLegs = analysisResultLegs.ifEmpty {
                // Without analysis result legs, build the legs from real-time telemetry
                buildRealTimeLegs(database = db, localTicketId = localTicketAnalysis.localTicketId)
            }
            // Price revision uuid, order summary and analysis result are explicitly nulled, so an
            // unprocessed ticket carries no local pricing even if the cloud ticket had a revision
            // uuid.
            extendCloudTicket(
                cloudTicket = cloudTicket,
                localTicket = localTicketAnalysis.toLocalTicket(),
                localPriceAnalysisRevisionUuid = null,
                legs = confirmedLegs,
                orderSummaryRevisionUuid = null,
                orderSummary = null,
                analysisResult = null,
                debugWarnings = localTicketAnalysis.getDebugWarnings(),
            )
        } else {
            // In developer mode the missing row is surfaced as a visible warning string instead of
            // being silent.
            if (DalravioSDK.isDeveloperModeEnabled) {
                cloudTicket.copyWithDebugWarnings(
                    cloudTicket.debugWarnings +
                            listOf("localTicketAnalysis == null")
                )
            } else {
                cloudTicket
            }
        }
    }

    /**
     * Both conversions are force-unwrapped, so this throws if the chosen row lacks an analysis
     * revision or an order summary.
     */
    private fun buildDalravioTicketUsingLocalOrderSummary(
        cloudTicket: TicketCompat,
        localTicketAnalysis: LocalTicketWithAnalysisRevision,
    ): TicketCompat =
        buildDalravioTicketUsingLocalOrderSummary(
            cloudTicket = cloudTicket,
            localTicket = localTicketAnalysis.toLocalTicket(),
            localAnalysisRevision = localTicketAnalysis.toLocalAnalysisRevision()!!,
            localOrderSummary = localTicketAnalysis.toLocalOrderSummary()!!,
        )

    /**
     * Merges the cloud ticket with the legs priced by the local order summary.
     */
    internal fun buildDalravioTicketUsingLocalOrderSummary(
        cloudTicket: TicketCompat,
        localTicket: LocalTicket,
        localAnalysisRevision: LocalAnalysisRevision,
        localOrderSummary: LocalOrderSummary,
    ): TicketCompat {
        // A price mismatch only records an assertion in debug binaries; merging continues with the
        // local leg prices either way.
        val priceMatches = cloudTicket.price == localOrderSummary.protoData.protoValue.totalAmount
        if (PlatformsCompat.isDebugBinary() && !priceMatches) {
            recordAssertFailure(
                "debugRequire",
                "cloudTicket.price == localOrderSummary.protoData.protoValue?.totalAmount"
            )
        }
        // The same analysis result drives leg pricing and is also stored on the returned ticket.
        val ticketAnalysisResult = localAnalysisRevision.getTicketAnalysisResult()

        // localPriceAnalysisRevisionUuid is not passed, so the cloud ticket's own uuid is kept
        // through the default parameter.
        return extendCloudTicket(
            cloudTicket = cloudTicket,
            localTicket = localTicket,
            legs = buildTicketLegs(
                analysisResult = ticketAnalysisResult,
                orderSummary = localOrderSummary.protoData.protoValue,
                localTicket = localTicket,
            ),
            orderSummaryRevisionUuid = UuidString(localOrderSummary.id),
            orderSummary = localOrderSummary.protoData.protoValue,
            analysisResult = ticketAnalysisResult,
            debugWarnings = emptyList(),
        )
    }

    /**
     * Only legs, order summary fields, the price revision uuid, analysis result and added warnings
     * come from local data; ended reason and time use the local ticket only when the cloud value
     * is null.
     */
    private fun extendCloudTicket(
        cloudTicket: TicketCompat,
        localTicket: LocalTicket,
        localPriceAnalysisRevisionUuid: UuidString? = cloudTicket.localPriceAnalysisRevisionUuid,
        legs: List<TicketLegCompat>,
        orderSummaryRevisionUuid: UuidString?,
        orderSummary: OrderSummaryCompat?,
        analysisResult: TicketAnalysisResultCompat?,
        debugWarnings: List<String>,
    ): TicketCompat {
        // The checks run only when DalravioSDK.DEBUG is set, and each one also requires a debug
        // binary.
        if (DalravioSDK.DEBUG) {
            debugCheckLocalTicketMetadataMatches(cloudTicket, localTicket)
        }

        // Copy the cloud ticket, replacing legs, order summary and analysis data with the given
        // local values; ended time and reason fall back to the local ticket.
        return TicketCompat(
            id = cloudTicket.id,
            serverId = cloudTicket.serverId,
            type = cloudTicket.type,
            processed = cloudTicket.processed,
            verified = cloudTicket.verified,
            refunded = cloudTicket.refunded,
            automaticPurchase = cloudTicket.automaticPurchase,
            createdTime = cloudTicket.createdTime,
            receiptStatusValue = cloudTicket.receiptStatusValue,

            legs = legs,
            endedReason = cloudTicket.endedReason ?: localTicket.getTicketEndedReasonOrNull(),
            endedTime = cloudTicket.endedTime ?: localTicket.getEndedTimeInstant(),
            basePrice = cloudTicket.basePrice,
            price = cloudTicket.price,

            orderSummaryRevisionUuid = orderSummaryRevisionUuid,
            orderSummary = orderSummary,
            localPriceAnalysisRevisionUuid = localPriceAnalysisRevisionUuid,
            analysisResult = analysisResult,

            billed = cloudTicket.billed,
            devicePlatform = cloudTicket.devicePlatform,
            debugWarnings = cloudTicket.debugWarnings + debugWarnings,
            passengerType = cloudTicket.passengerType,
            passengerTypeInfo = cloudTicket.passengerTypeInfo,

            discount = cloudTicket.discount,
        )
    }

    /**
     * Reads the database synchronously, so callers must already be on a context allowed to touch
     * the database, as getTicketList is.
     */
    internal fun buildRealTimeLegs(
        database: MobileDB,
        localTicketId: Long,
    ): List<TicketLegCompat> {
        // Build legs from the locally stored active-vehicle telemetry
        val telemetry = database.ticketEventQueries.selectAllByLocalTicketIdAndType(
            localTicketId,
            "ACTIVE_VEHICLE_DETECTED"
        ).executeAsList()
            .map { TicketTelemetryEventCompat.decodeFromByteArray(it.eventData) }
            .sortedBy { it.recordedTime }
        // Events are sorted by recordedTime ascending before analysis, so row order from the query
        // does not affect the resulting legs; a decode failure on any row propagates.
        return processRealTimeAnalysis(telemetry)
    }

    /**
     * Each condition adds its own string, so one ticket can collect several warnings.
     */
    private fun getDebugWarningsForLocalTicket(it: LocalTicket): List<String> =
        buildList {
            if (it.getCreatedTime() == null) {
                add("createdTime == null")
            }
            it.ticketAnalysisDirtyTimeSeconds?.let { ticketAnalysisDirtyTime ->
                add("Analysis is flagged as dirty as of ${ticketAnalysisDirtyTime.formatRelativeTime()}")
            }
            // Reported only when no analysis has been linked yet, since an analysed ticket being
            // old is expected.
            if (it.analysisId == null && it.isTooOldForProcessing()) {
                add("Is too old for processing")
            }

            // An unknown created time counts as old. Example: created 3 hours ago with no ended
            // time gives no warning, 5 hours ago gives one.
            if (it.endedTime == null &&
                (it.getDurationSinceCreated()
                    ?.let { it > 4.hours }
                    ?: true)
            ) {
                add("EndedTime is null")
            }
            if (it.endedReason == "TRIP_ENDED") {
                add("Fallback TicketEndedReason.TRIP_ENDED used")
            }
            if (it.processingErrorMessage != null) {
                add("processingErrorMessage: ${it.processingErrorMessage}")
            }
            val processBackoffUntil = it.processBackoffUntilInstant
            // Back-off is only worth reporting while the ticket still needs processing, meaning no
            // analysis or a dirty one, and only while the back-off lies in the future.
            if ((it.analysisId == null || it.isAnalysisDirty) && processBackoffUntil > Clock.System.now()) {
                add("Back-off process until ${processBackoffUntil.formatRelativeTime()}")
            }
            // Five or more attempts is treated as many; four attempts stays silent.
            if (it.processAttemptCount >= 5) {
                add("Many process attempts: ${it.processAttemptCount}")
            }
            // Flags two inconsistent states: ready but with no analysis linked, or not ready
            // although the ticket is no longer active.
            if (it.analysisReadyTime != null) {
                if (it.analysisId == null) {
                    add("localAnalysisRevision is null")
                }
            } else if (!it.isActive()) {
                add("analysisReadyTime = null despite isActive=false")
            }
        }

    /**
     * Checks every leg line separately, so a ticket with two unresolved lines gets each warning
     * twice, and one line can add both strings.
     */
    private fun LocalOrderSummary.getDebugWarnings(): List<String> =
        if (DalravioSDK.isDeveloperModeEnabled) {
            buildList {
                protoData.protoValue.legLines.forEach { legLineCompat ->
                    val zoneSpec =
                        GuaranteedPriceEvaluator.LegZoneSpec.fromZoneInfoCompat(legLineCompat.zoneInfo)
                    if (!zoneSpec.isEligible) {
                        add("zoneSpec.isEligible is false")
                    }
                    if (zoneSpec == GuaranteedPriceEvaluator.LegZoneSpec.SINGLE_ZONE_UNKNOWN) {
                        add("ZoneSpec could not be resolved. falling back to SINGLE_ZONE_UNKNOWN")
                    }
                }
            }
        } else {
            emptyList()
        }

    private fun LocalAnalysisRevision.getDebugWarnings(): List<String> =
        if (DalravioSDK.isDeveloperModeEnabled) {
            buildList {
                if (priceEvaluatedInCloud == true) {
                    add("Price evaluated in cloud")
                }
                val analysisResult = getTicketAnalysisResult()
                addAll(analysisResult.errors)
                // Example: a confidence of 0.42 is below the 0.5 threshold and adds a warning with
                // the percentage formatted by formatPercentage.
                if (analysisResult.confidence < 0.5f) {
                    add("Low analysis confidence: ${analysisResult.confidence.formatPercentage}")
                }
                if (!analysisResult.plausible) {
                    add("analysisResult.implausible")
                }
                orderSummaryDirtyTime?.let {
                    add("Price needs update (since ${it.formatRelativeTime()}) ")
                }
                // A revision without a linked order summary id has not been priced yet.
                if (localOrderSummaryId == null) {
                    add("Price not calculated")
                }
            }
        } else {
            emptyList()
        }

    /**
     * Joins warnings from the ticket, its analysis revision and its order summary; the latter two
     * are added only when the joined row has them.
     */
    private fun LocalTicketWithAnalysisRevision.getDebugWarnings(): List<String> =
        if (DalravioSDK.isDeveloperModeEnabled) {
            buildList {
                addAll(getDebugWarningsForLocalTicket(toLocalTicket()))
                toLocalAnalysisRevision()?.let { addAll(it.getDebugWarnings()) }
                toLocalOrderSummary()?.let { addAll(it.getDebugWarnings()) }
            }
        } else {
            emptyList()
        }

    /**
     * Keeps the analysis legs in order and attaches prices from the order summary line whose
     * ticketLegId string equals the leg uuid. A null uuid, no match or several matches all yield
     * no line.
     */
    private fun buildTicketLegs(
        analysisResult: TicketAnalysisResultCompat,
        orderSummary: OrderSummaryCompat,
        localTicket: LocalTicket
    ): List<TicketLegCompat> =
        analysisResult.legs.map { leg ->
            val legLine = leg.run {
                if (PlatformsCompat.isDebugBinary() && uuid == null) {
                    recordAssertFailure("debugCheck", "leg.uuid is required")
                }
                orderSummary.legLines.singleOrNull { legLine ->
                    legLine.ticketLegId.toString() == uuid
                }.also {
                    if (PlatformsCompat.isDebugBinary() && it == null) {
                        recordAssertFailure("debugCheck", "legLine match could not be made")
                    }
                    if (it == null) {
                        // Building the message can itself throw through getDebugString; that
                        // failure is logged as an error and the warning is skipped, so ticket
                        // building never fails here.
                        val message = try {
                            "Failed matching legLine to TicketLeg for ticket: ${localTicket.getDebugString()}"
                        } catch (e: Exception) {
                            Logger.error(TAG, "Failed building lazyMessage", e)
                            null
                        }
                        if (message != null) {
                            Logger.warn(TAG, message, null)
                        }
                    }
                }
            }
            if (legLine != null) {
                // A leg counts as price capped whenever its line has a price guarantee product;
                // the product names fall back to empty strings when there is none.
                leg.copyWithPriceInfo(
                    basePrice = legLine.undiscountedAmountIncludingVat,
                    price = legLine.discountedAmountIncludingVat,
                    isTransfer = legLine.isTransfer,
                    isPriceCapped = legLine.priceGuaranteeProduct != null,
                    priceCappingProductNameNorwegian = legLine.priceGuaranteeProduct?.nameNorwegian ?: "",
                    priceCappingProductNameEnglish = legLine.priceGuaranteeProduct?.nameEnglish ?: "",
                )
            } else {
                // No matching leg line; keep the leg without price info
                leg
            }
        }

    /**
     * Every comparison also requires a debug binary, so with DEBUG set in a release binary this
     * records nothing. A null local discount compares as null against the cloud value.
     */
    private fun debugCheckLocalTicketMetadataMatches(
        cloudTicket: TicketCompat,
        localTicket: LocalTicket
    ) {
        if (PlatformsCompat.isDebugBinary() && cloudTicket.id != localTicket.ticketId) {
            recordAssertFailure("debugCheck", "ticketId required")
        }
        if (PlatformsCompat.isDebugBinary() && localTicket.localCustomerId == null) {
            recordAssertFailure("debugCheck", "localCustomerId required")
        }
        if (PlatformsCompat.isDebugBinary() && cloudTicket.type != localTicket.ticketType) {
            recordAssertFailure(
                "debugCheck",
                "cloud.ticketType ${cloudTicket.type} != ${localTicket.ticketType}"
            )
        }
        if (PlatformsCompat.isDebugBinary() && cloudTicket.discount != localTicket.discount?.toInt()) {
            recordAssertFailure(
                "debugCheck",
                "cloud.discount ${cloudTicket.discount} != ${localTicket.discount}"
            )
        }
        if (PlatformsCompat.isDebugBinary() && cloudTicket.passengerType != localTicket.passengerType) {
            recordAssertFailure(
                "debugCheck",
                "cloud.passengerType ${cloudTicket.passengerType} != ${localTicket.passengerType}"
            )
        }
    }

    /**
     * Uses the absolute age, so future instants such as back-off ends are handled like past ones.
     * An instant within 6 hours either way shows only the time of day in the system zone;
     * otherwise the full local date and time is shown.
     */
    private fun Instant.formatRelativeTime(): String =
        (Clock.System.now() - this).let { age ->
            val date = toLocalDateTime(TimeZone.currentSystemDefault())
            if (age.absoluteValue < 6.hours) {
                date.time.toString()
            } else {
                date.toString()
            }
        }
}
