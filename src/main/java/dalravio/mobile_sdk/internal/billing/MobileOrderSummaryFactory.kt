/*
 * Builds a billing order summary for one locally stored ticket from its analysed legs, the same
 * customer's recent tickets and a window of past price history, then hands everything to the
 * shared OrderSummaryFactory. buildOrderSummary validates its inputs, picks the ticket's metadata
 * entry, loads recent history through getTicketHistory, turns each analysed leg into a
 * TicketLegDescription and builds the Ticket. History items use the same leg builder but take zone
 * info from each earlier ticket's stored order summary where a leg line matches. Checks guarded by
 * isDebugBinary run only in debug binaries.
 */
package dalravio.mobile_sdk.internal.billing

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.billing.OrderSummaryFactory
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.analysis.getDebugString
import dalravio.mobile_sdk.internal.analysis.getEndedTimeInstant
import dalravio.mobile_sdk.internal.analysis.getTicketAnalysisResult
import dalravio.mobile_sdk.internal.analysis.getTicketEndedReasonOrNull
import dalravio.mobile_sdk.proto.compat.BillingTicketMetadataListCompat
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.mobilesdk.db.data.SelectAllTicketHistory
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.proto.billing.LegZoneInfoCompat
import dalravio.proto.billing.OrderSummaryCompat
import dalravio.proto.ticket.TicketLegCompat
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket_pricing.BillingTransportMode
import dalravio.ticket_pricing.guarantee.TicketZoneCountEvaluator

@Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "ThrowsCount")
object MobileOrderSummaryFactory {

    private const val TAG = "MobileOrderSummaryFactory"

    /**
     * Throws IllegalArgumentException if the ticket and revision belong to different
     * localTicketIds. Throws IllegalStateException if the customer id, created time or the
     * ticket's metadata entry is missing, or if any analysed leg cannot be resolved.
     */
    suspend fun buildOrderSummary(
        database: MobileDB,
        transitDataRepository: TransitDataRepository,
        localTicket: LocalTicket,
        localAnalysisRevision: LocalAnalysisRevision,
        metadata: BillingTicketMetadataListCompat,
    ): OrderSummaryCompat {
        require(localTicket.localTicketId == localAnalysisRevision.localTicketId) {
            "Mismatch localTicket.localTicketId != localAnalysisRevision.localTicketId"
        }

        val localCustomerId = checkNotNull(localTicket.localCustomerId) {
            "localCustomerId is required"
        }

        val ticketCreatedTime = checkNotNull(localTicket.getCreatedTime()) {
            "createdTime is required"
        }

        // These zero-id and old-timestamp checks run only in debug binaries, so release builds do
        // not check them here.
        if (PlatformsCompat.isDebugBinary() && localTicket.localTicketId == 0L) {
            recordAssertFailure("debugRequire", "localTicketId 0 is forbidden")
        }
        if (PlatformsCompat.isDebugBinary() && localCustomerId == 0L) {
            recordAssertFailure("debugRequire", "localCustomerId 0 is forbidden")
        }
        // 1577836800 is 2020-01-01T00:00:00Z
        if (PlatformsCompat.isDebugBinary() && ticketCreatedTime.epochSeconds <= 1577836800L) {
            recordAssertFailure("debugRequire", "ticketCreatedTime too old: $ticketCreatedTime")
        }

        // The range is closed, so both ends count. If the duration were one hour, a ticket created
        // at 12:00 would take price entries embarked from 11:00 through 12:00.
        val range = (
            ticketCreatedTime - OrderSummaryFactory.PAST_TICKET_PRICE_HISTORY_DURATION
            )..ticketCreatedTime
        // The ticket's own price entry is dropped so the ticket is not counted as part of its own
        // history.
        val pastTicketPriceHistory = metadata.priceHistory
            .filter { it.embarkedTime in range }
            .filter { it.ticketId != localTicket.ticketId }
            .map { it.toTicketPriceHistory() }

        // singleOrNull gives null both when no entry matches and when several share the ticketId,
        // so duplicates fail here just like a missing entry.
        val ticketMetadata = checkNotNull(metadata.tickets.singleOrNull { it.ticketId == localTicket.ticketId }) {
            "ticketMetadata for ${localTicket.getDebugString()} missing in BillingTicketMetadataListCompat"
        }

        val recentTicketHistory = getTicketHistory(
            database = database,
            transitDataRepository = transitDataRepository,
            localCustomerId = localCustomerId,
            localTicketId = localTicket.localTicketId,
            ticketCreatedTime = ticketCreatedTime,
        )

        // buildTicket repeats the id and time checks and also rejects any ticket type other than
        // DALRAVIO_TICKET.
        val ticket = buildTicket(localTicket)
        val ticketPassengerType = ticketMetadata.passengerType

        // Current legs pass legLine as null, so zone info is always recomputed from stop places. A
        // leg that fails to resolve throws and aborts the whole summary, while a failing history
        // ticket is only skipped.
        val request = OrderSummaryFactory.OrderSummaryRequest(
            ticket = ticket,
            passengerType = ticketPassengerType,
            passengerTypeInfo = ticketMetadata.passengerTypeInfo,
            legs = localAnalysisRevision.getTicketAnalysisResult().legs.map { leg: TicketLegCompat ->
                buildTicketLegDescription(
                    transitDataRepository = transitDataRepository,
                    ticketUuid = UuidString(localTicket.ticketId),
                    ticketPassengerType = ticketMetadata.passengerType,
                    leg = leg,
                    legLine = null,
                )
            },
            recentProcessingHistory = recentTicketHistory,
            pastPriceHistory = pastTicketPriceHistory,
        )

        val orderSummary = OrderSummaryFactory.buildOrderSummary(request = request)

        // Debug check that the factory produced exactly one leg line per analysed leg. The
        // analysis result is decoded again for each comparison and message.
        if (PlatformsCompat.isDebugBinary() &&
            orderSummary.legLines.size != localAnalysisRevision.getTicketAnalysisResult().legs.size
        ) {
            recordAssertFailure(
                "debugCheck",
                "OrderSummary.legLines length mismatch. Expected: ${localAnalysisRevision.getTicketAnalysisResult().legs.size}. " +
                    "Actual: ${orderSummary.legLines.size}",
            )
        }

        return orderSummary
    }

    /**
     * Loads the customer's tickets created within RECENT_TICKET_HISTORY_DURATION up to and
     * including this ticket's creation time. It excludes the ticket itself by localTicketId and
     * converts the rest into history items.
     */
    internal suspend fun getTicketHistory(
        database: MobileDB,
        transitDataRepository: TransitDataRepository,
        localCustomerId: Long,
        localTicketId: Long,
        ticketCreatedTime: Instant,
    ): List<OrderSummaryFactory.TicketHistoryItem> {
        val range = (
            ticketCreatedTime - OrderSummaryFactory.RECENT_TICKET_HISTORY_DURATION
            )..ticketCreatedTime

        // The range's start and end fill the query's lower and upper created-time bounds. Rows are
        // read as Instant values, the same type used when building history items.
        val ticketData: List<SelectAllTicketHistory> =
            database.analysisRevisionQueries.selectAllTicketHistory(
                localCustomerId = localCustomerId,
                createdTimeSeconds = range.start,
                createdTimeSeconds_ = range.endInclusive,
            )
                .executeAsList()
                .filter { it.localTicketId != localTicketId }

        // buildRecentTicketHistory recomputes the same bounds and filters again. Here the filter
        // keeps rows the query already limited.
        return buildRecentTicketHistory(
            transitDataRepository = transitDataRepository,
            ticketCreatedTime = ticketCreatedTime,
            ticketData = ticketData,
        )
    }

    /**
     * Resolves the leg's service journey, matches embark and disembark stop times, derives the
     * billing transport mode and zone info, and packs them into a description. A null journeyId,
     * an unknown journey or a null leg uuid throws IllegalStateException.
     */
    private suspend fun buildTicketLegDescription(
        transitDataRepository: TransitDataRepository,
        ticketUuid: UuidString?,
        ticketPassengerType: PassengerType,
        leg: TicketLegCompat,
        legLine: OrderSummaryCompat.TicketLegLineCompat?,
    ): TicketLegDescription {
        val (serviceJourney, embarkLeg, disembarkLeg) = transitDataRepository.getJourney(
            id = checkNotNull(leg.journeyId) { "leg.journeyId null is forbidden" },
        ).let { serviceJourney ->
            checkNotNull(serviceJourney) {
                "finding leg for ticket failed. Skipping including it in transfer calculations"
            }
            if (PlatformsCompat.isDebugBinary() && leg.fromPlatform == null) {
                recordAssertFailure("debugRequire", "Leg.fromPlatform should be non-null")
            }
            if (PlatformsCompat.isDebugBinary() && leg.toPlatform == null) {
                recordAssertFailure("debugRequire", "Leg.toPlatform should be non-null")
            }
            // Matching uses both stop-time indexes and platforms. The as Quay? casts accept null
            // but throw ClassCastException for a non-null platform that is not a Quay.
            val (embarkLeg, disembarkLeg) = serviceJourney.getLegFromToStopTimeBestMatch(
                fromStopTimeIndex = leg.fromStopTimeIndex,
                fromPlatform = leg.fromPlatform as Quay?,
                toStopTimeIndex = leg.toStopTimeIndex,
                toPlatform = leg.toPlatform as Quay?,
            )
            Triple(serviceJourney, embarkLeg, disembarkLeg)
        }

        // The mode depends on the passenger type as well as both stop times, so the same leg can
        // price differently per passenger type.
        val billingTransportMode = BillingTransportMode.resolve(
            passengerType = ticketPassengerType,
            fromStopTime = embarkLeg,
            toStopTime = disembarkLeg,
        )

        // History legs reuse the zone info stored in their matched leg line. Otherwise zones are
        // evaluated between the two stop places, and a null result is logged with an
        // SdkAssertionException and falls back to a one-zone LegZoneInfoCompat.
        val zoneInfo = legLine?.zoneInfo ?: run {
            val zoneCountEvaluator = TicketZoneCountEvaluator(transitDataRepository = transitDataRepository)
            zoneCountEvaluator.getZoneInfoForTicketLeg(
                fromStopPlaceId = embarkLeg.platform.stopPlace.id,
                toStopPlaceId = disembarkLeg.platform.stopPlace.id,
                billingTransportMode = billingTransportMode,
            )
                ?: "Failed getting zone info for $embarkLeg..$disembarkLeg. Falling back to single zone unknown".let { error ->
                    Logger.error(TAG, error, SdkAssertionException(error))

                    LegZoneInfoCompat(1)
                }
        }

        // The debug check flags non-positive distances, but the description below still gets a
        // usable value.
        if (PlatformsCompat.isDebugBinary() && leg.distance <= 0) {
            recordAssertFailure(
                "debugRequire",
                "Leg must have distance. Was ${leg.distance} for $serviceJourney $embarkLeg..$disembarkLeg",
            )
        }

        // Distance is clamped to at least 1, so 0 or -5 becomes 1 while 800 stays 800. ticketId is
        // fixed at 0, and ticketUuid is null for history legs.
        return TicketLegDescription(
            ticketId = 0,
            vehicleId = leg.vehicleId,
            journey = serviceJourney,
            fromStopTime = embarkLeg,
            toStopTime = disembarkLeg,
            distance = leg.distance.coerceAtLeast(1),
            startedTime = leg.startedTime,
            endedTime = leg.endedTime,
            analysisConfidence = leg.analysisConfidence,
            zoneInfo = zoneInfo,
            ticketLegId = UuidString(checkNotNull(leg.uuid) { "leg.uuid is null" }),
            ticketUuid = ticketUuid,
        )
    }

    /**
     * Converts the stored ticket into a billing Ticket. It requires a customer id and a created
     * time and accepts only the DALRAVIO_TICKET type. Server id and app build code are always 0,
     * and verified is always false.
     */
    private fun buildTicket(localTicket: LocalTicket): Ticket {
        val localCustomerId = checkNotNull(localTicket.localCustomerId) {
            "localCustomerId is required"
        }
        val ticketCreatedTime = checkNotNull(localTicket.getCreatedTime()) {
            "createdTime is required"
        }

        val ticketType: no.brarania.sanntid_api.Ticket.Type? = localTicket.ticketType
        val ticketEndedTime = localTicket.getEndedTimeInstant()
        val ticketEndedReason = localTicket.getTicketEndedReasonOrNull()

        // Only DALRAVIO_TICKET is accepted. Any other type throws IllegalArgumentException
        // before any debug checks run.
        require(ticketType == no.brarania.sanntid_api.Ticket.Type.DALRAVIO_TICKET) {
            "Illegal ticketType: $ticketType"
        }
        // The same debug-only checks as in buildOrderSummary, since this builder reads the ticket
        // fields on its own.
        if (PlatformsCompat.isDebugBinary() && localTicket.localTicketId == 0L) {
            recordAssertFailure("debugRequire", "localTicketId 0 is forbidden")
        }
        if (PlatformsCompat.isDebugBinary() && localCustomerId == 0L) {
            recordAssertFailure("debugRequire", "localCustomerId 0 is forbidden")
        }
        // 1577836800 is 2020-01-01T00:00:00Z
        if (PlatformsCompat.isDebugBinary() && ticketCreatedTime.epochSeconds <= 1577836800L) {
            recordAssertFailure("debugRequire", "ticketCreatedTime too old: $ticketCreatedTime")
        }
        // Flags an ended time that is missing or not after 2020-01-01T00:00:00Z. Release builds
        // fall back to the created time below.
        if (PlatformsCompat.isDebugBinary() &&
            !(ticketEndedTime != null && ticketEndedTime.epochSeconds > 1577836800L)
        ) {
            recordAssertFailure("debugRequire", "Illegal ticketEndedTime: $ticketEndedTime")
        }
        // Debug-only check that an ended reason is present; the Ticket below falls back to
        // TRIP_ENDED when it is null.
        if (PlatformsCompat.isDebugBinary() && ticketEndedReason == null) {
            recordAssertFailure("debugRequire", "Illegal ticketEndedReason: $ticketEndedReason")
        }
        // Debug-only check that a discount is present; a null discount becomes 0 percent in the
        // Ticket below.
        if (PlatformsCompat.isDebugBinary() && localTicket.discount == null) {
            recordAssertFailure("debugRequire", "discount is required")
        }

        // Missing values fall back so the ticket can still be built. A missing end time makes
        // endedTime equal createdTime, a null reason becomes TRIP_ENDED, and a null discount
        // becomes 0 percent.
        return Ticket(
            type = ticketType!!,
            serverId = 0,
            uuid = UuidString(localTicket.ticketId),
            createdTime = ticketCreatedTime,
            endedTime = ticketEndedTime ?: ticketCreatedTime,
            endedReason = ticketEndedReason ?: TicketEndedReason.TRIP_ENDED,
            devicePlatform = DevicePlatform.CURRENT,
            appBuildCode = 0,
            discount = localTicket.discount?.toInt() ?: 0,
            verified = false,
        )
    }

    /**
     * Keeps only rows whose created time lies inside the recent-history window and builds one item
     * per row. A row that throws is logged and dropped, so the result can be shorter than the
     * input.
     */
    private suspend fun buildRecentTicketHistory(
        transitDataRepository: TransitDataRepository,
        ticketCreatedTime: Instant,
        ticketData: List<SelectAllTicketHistory>,
    ): List<OrderSummaryFactory.TicketHistoryItem> {
        val requestedBounds = (
            ticketCreatedTime - OrderSummaryFactory.RECENT_TICKET_HISTORY_DURATION
            )..ticketCreatedTime

        return ticketData
            .filter { requestedBounds.contains(it.createdTimeSeconds) }
            .mapNotNull { ticket ->
                try {
                    buildRecentTicketHistory(transitDataRepository = transitDataRepository, ticket = ticket)
                } catch (e: Exception) {
                    // ensureActive throws if the coroutine was cancelled. This stops the broad
                    // catch from swallowing cancellation as an ordinary per-ticket failure.
                    currentCoroutineContext().ensureActive()
                    Logger.error(
                        TAG,
                        "Failed creating RecentTicketHistoryObject. " +
                            "This could result in missing transfer calculations",
                        e,
                    )
                    // Returning null lets mapNotNull drop this ticket while the other tickets
                    // still contribute.
                    null
                }
            }
    }

    /**
     * Decodes the stored analysis result and order summary and marks the item as processed. Each
     * leg is paired with the leg line whose ticketLegId equals the leg's uuid. A decode failure or
     * a null leg uuid throws to the caller, which skips this ticket.
     */
    private suspend fun buildRecentTicketHistory(
        transitDataRepository: TransitDataRepository,
        ticket: SelectAllTicketHistory,
    ): OrderSummaryFactory.TicketHistoryItem {
        val ticketCreatedTime: Instant = ticket.createdTimeSeconds
        // Analysis results are stored as encoded bytes, so each history row has to be decoded
        // before its legs can be rebuilt.
        val ticketAnalysisResult = TicketAnalysisResultCompat.decodeFromByteArray(ticket.ticketAnalysisResultData)
        // The stored order summary is read only to find, for each leg, the leg line whose zone
        // info can be reused.
        val orderSummary = ticket.orderSummaryData.protoValue

        return OrderSummaryFactory.TicketHistoryItem(
            createdTime = ticketCreatedTime,
            isProcessed = true,
            legs = ticketAnalysisResult.legs.map { leg ->
                val legLine = orderSummary
                    .legLines
                    .singleOrNull { it.ticketLegId == UuidString(leg.uuid!!) }
                // legLine is null when no line or several lines match. In that case
                // buildTicketLegDescription recomputes zone info instead of reusing it.
                if (PlatformsCompat.isDebugBinary() && legLine == null) {
                    recordAssertFailure("debugCheck", "legLine matching failed")
                }
                // Debug-only check that the stored history row has a passenger type; the builder
                // below falls back to ADULT when it is null.
                if (PlatformsCompat.isDebugBinary() && ticket.passengerType == null) {
                    recordAssertFailure("debugCheck", "ticket.passengerType should be non-null")
                }

                // A missing passenger type falls back to ADULT. ticketUuid is null because history
                // legs are not tied to the current ticket's uuid.
                buildTicketLegDescription(
                    transitDataRepository = transitDataRepository,
                    ticketUuid = null,
                    ticketPassengerType = ticket.passengerType ?: PassengerType.ADULT,
                    leg = leg,
                    legLine = legLine,
                )
            },
        )
    }
}
