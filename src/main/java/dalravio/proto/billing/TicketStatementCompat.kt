/*
 * Wraps the TicketStatement protobuf message so the rest of the code works with Kotlin values and
 * a sealed result type instead of raw builders. The secondary constructors turn plain values into
 * the proto, and the getters read it back, mapping sentinel values such as NOT_ENDED to null.
 * AnalysisResult mirrors the message's analysis result oneof: each subclass holds one branch's
 * proto, and `result` rebuilds the matching subclass from whichever branch is set. Leg prices are
 * passed as NOK and go through the `ore` extension in both directions.
 */
package dalravio.proto.billing

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.TicketEndedReason
import dalravio.billing.NOK
import dalravio.billing.ore
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.ticket.data.toKotlinInstant
import dalravio.ticket.data.toKotlinInstantOrNull
import dalravio.ticket.data.toProto
import dalravio.ticket.data.toProtoOrEmpty
import dalravio.ticket_analysis.models.formatPercentage
import dalravio.ticket_analysis.proto.TicketAnalysisResult
import dalravio.ticket_analysis.proto.TicketStatement
import dalravio.ticket_pricing.BillingTransportMode
import dalravio.ticket_pricing.guarantee.TicketPriceGuaranteeProduct

/**
 * The wrapped message is the only state, so every getter reads it again and any wrapper it returns
 * is a new object.
 */
class TicketStatementCompat(val protoValue: TicketStatement) {
    /**
     * Sets exactly one branch of the analysis oneof from `result`, so a statement built here
     * always has an analysis case set and `result` will not reach its error branch.
     */
    constructor(
        ticketId: String,
        ticketEndedReason: TicketEndedReason?,
        ticketEndedTime: Instant?,
        ticketEndedBatteryLevelPercentage: Int,
        result: AnalysisResult,
    ) : this(
        TicketStatement.newBuilder()
            .setTicketId(ticketId)
            // A missing end reason is stored as NOT_ENDED
            .setTicketEndedReason(ticketEndedReason ?: TicketEndedReason.NOT_ENDED)
            .setTicketEndedTime(ticketEndedTime.toProtoOrEmpty())
            .setTicketEndedBatteryLevelPercentage(ticketEndedBatteryLevelPercentage)
            .apply {
                // Each branch calls a different setter of the same oneof; in protobuf, setting one
                // oneof field clears the others, so only the branch matching the subclass stays
                // set.
                when (result) {
                    is AnalysisResult.CloudAnalysisMetadata -> setCloudAnalysis(result.protoValue)
                    is AnalysisResult.LegacyLocalAnalysisRevision -> setLegacyLocalAnalysis(result.protoValue)
                    is AnalysisResult.LocalPriceAnalysisRevision -> setLocalPriceAnalysis(result.protoValue)
                    is AnalysisResult.PendingAnalysisStatus -> setPendingAnalysis(result.protoValue)
                }
            }
            .build(),
    )

    val ticketId get() = protoValue.ticketId

    // NOT_ENDED is exposed as null
    val ticketEndedReason get() = protoValue.ticketEndedReason.takeIf { it != TicketEndedReason.NOT_ENDED }
    /**
     * Read with the OrNull conversion, so this getter's type is nullable, matching the nullable
     * end time the constructor accepts.
     */
    val ticketEndedTime get() = protoValue.ticketEndedTime.toKotlinInstantOrNull()

    /**
     * Builds a new subclass wrapper on each access. A message parsed from elsewhere with no branch
     * set lands in ANALYSISRESULT_NOT_SET, and `error` then throws IllegalStateException instead
     * of returning null.
     */
    val result
        get() = when (protoValue.analysisResultCase) {
            TicketStatement.AnalysisResultCase.CLOUDANALYSIS -> {
                AnalysisResult.CloudAnalysisMetadata(protoValue.cloudAnalysis)
            }

            TicketStatement.AnalysisResultCase.LOCALPRICEANALYSIS -> {
                AnalysisResult.LocalPriceAnalysisRevision(protoValue.localPriceAnalysis)
            }

            TicketStatement.AnalysisResultCase.LEGACYLOCALANALYSIS -> {
                AnalysisResult.LegacyLocalAnalysisRevision(protoValue.legacyLocalAnalysis)
            }

            TicketStatement.AnalysisResultCase.PENDINGANALYSIS -> {
                AnalysisResult.PendingAnalysisStatus(protoValue.pendingAnalysis)
            }

            TicketStatement.AnalysisResultCase.ANALYSISRESULT_NOT_SET -> {
                error("Unhandled analysis result type: ${protoValue.analysisResultCase}")
            }
        }

    /**
     * Has one subclass per oneof branch, and the `when` blocks in the constructor and in `result`
     * map each subclass to its branch.
     */
    sealed class AnalysisResult {
        class CloudAnalysisMetadata(internal val protoValue: TicketStatement.CloudAnalysisMetadata) : AnalysisResult() {
            constructor(requestId: String) : this(TicketStatement.CloudAnalysisMetadata.newBuilder().setRequestId(requestId).build())

            override fun toString(): String = "CloudAnalysisMetadata(requestId=${protoValue.requestId})"
        }

        class LegacyLocalAnalysisRevision(val protoValue: TicketStatement.LegacyLocalAnalysisRevision) : AnalysisResult() {
            constructor(checksum: String) : this(TicketStatement.LegacyLocalAnalysisRevision.newBuilder().setChecksum(checksum).build())

            override fun toString(): String = "LegacyLocalAnalysisRevision(${protoValue.checksum})"
        }

        class PendingAnalysisStatus(internal val protoValue: TicketStatement.PendingAnalysisStatus) : AnalysisResult() {
            constructor(reason: String) : this(TicketStatement.PendingAnalysisStatus.newBuilder().setReason(reason).build())

            override fun toString(): String = "PendingAnalysisStatus(reason=${protoValue.reason})"
        }

        class LocalPriceAnalysisRevision(internal val protoValue: TicketStatement.LocalPriceAnalysisRevision) : AnalysisResult() {
            /**
             * An empty checksum is the default. A null debug result or order summary is replaced
             * by the message's default instance, because protobuf builder setters throw on null.
             */
            constructor(
                revisionUuid: String,
                legs: List<LegPriceDescriptor>,
                analysisConfidence: Float,
                localAnalysisRevisionChecksum: String = "",
                debugAnalysisResult: TicketAnalysisResultCompat? = null,
                debugOrderSummary: OrderSummaryCompat? = null,
            ) : this(
                dalravio.ticket_analysis.proto.TicketStatement.LocalPriceAnalysisRevision.newBuilder()
                    .setRevisionUuid(revisionUuid)
                    .addAllLegs(legs.map { it.protoValue })
                    .setAnalysisConfidence(analysisConfidence)
                    .setLocalAnalysisRevisionChecksum(localAnalysisRevisionChecksum)
                    .setDebugAnalysisResult(
                        debugAnalysisResult?.protoValue ?: TicketAnalysisResult.getDefaultInstance(),
                    )
                    .setDebugOrderSummary(
                        debugOrderSummary?.protoValue ?: OrderSummary.getDefaultInstance(),
                    )
                    .build(),
            )

            val revisionUuid get() = protoValue.revisionUuid
            /**
             * Maps the repeated field into new wrappers on each access, so callers get a fresh
             * list each time and changes to it do not reach the proto.
             */
            val legs get() = protoValue.legsList.map { LegPriceDescriptor(it) }
            val analysisConfidence get() = protoValue.analysisConfidence

            /**
             * Interpolates `legs`, which calls the getter and so wraps every leg again.
             */
            override fun toString(): String {
                return "LocalPrice(${protoValue.revisionUuid}, legs=$legs)"
            }

            class LegPriceDescriptor(internal val protoValue: dalravio.ticket_analysis.proto.TicketStatement.LocalPriceAnalysisRevision.LegPriceDescriptor) {
                /**
                 * Stores the three NOK amounts through `ore`, and always marks the leg as
                 * compatible with the excluding-addons price. A null price guarantee product or
                 * billing transport mode is written as enum number 0. For example, passing null
                 * for both sets both value fields to 0.
                 */
                constructor(
                    ticketLegUuid: String,
                    startedTime: Instant,
                    discountedPriceIncludingVat: NOK,
                    undiscountedPriceIncludingVat: NOK,
                    discountedPriceExcludingAddonsIncludingVat: NOK,
                    zoneInfo: LegZoneInfoCompat,
                    analysisConfidence: Float,
                    priceGuaranteeProduct: TicketPriceGuaranteeProduct?,
                    billingTransportMode: BillingTransportMode?,
                    isTransfer: Boolean,
                    distance: Int,
                ) : this(
                    dalravio.ticket_analysis.proto.TicketStatement.LocalPriceAnalysisRevision.LegPriceDescriptor.newBuilder()
                        .setTicketLegUuid(ticketLegUuid)
                        .setStartedTime(startedTime.toProto())
                        .setDiscountedPriceIncludingVat(discountedPriceIncludingVat.ore)
                        .setUndiscountedPriceIncludingVat(undiscountedPriceIncludingVat.ore)
                        .setIsAppDiscountedPriceExcludingAddonsCompatible(true)
                        .setDiscountedPriceExcludingAddonsIncludingVat(discountedPriceExcludingAddonsIncludingVat.ore)
                        .setZoneInfo(zoneInfo.protoValue)
                        .setAnalysisConfidence(analysisConfidence)
                        .setPriceGuaranteeProductValue(priceGuaranteeProduct?.protoNumber ?: 0)
                        .setBillingTransportModeValue(billingTransportMode?.protoNumber ?: 0)
                        .setIsTransfer(isTransfer)
                        .setDistance(distance)
                        .build(),
                )

                val ticketLegUuid get() = protoValue.ticketLegUuid
                /**
                 * Uses the non-null conversion, unlike ticketEndedTime, because every leg is built
                 * with a started time.
                 */
                val startedTime get() = protoValue.startedTime.toKotlinInstant()
                /**
                 * Turns the stored `ore` field back into a money value through the same extension
                 * name the constructor used to write it.
                 */
                val discountedPriceIncludingVat get() = protoValue.discountedPriceIncludingVat.ore
                val undiscountedPriceIncludingVat get() = protoValue.undiscountedPriceIncludingVat.ore
                val discountedPriceExcludingAddonsIncludingVat get() = protoValue.discountedPriceExcludingAddonsIncludingVat.ore
                val zoneInfo get() = LegZoneInfoCompat(protoValue.zoneInfo)
                val analysisConfidence get() = protoValue.analysisConfidence

                override fun toString(): String {
                    // Prints the discounted amount, then the undiscounted amount, separated by a
                    // slash, with confidence rendered by formatPercentage.
                    return "Leg($ticketLegUuid, ${analysisConfidence.formatPercentage}, $startedTime, $discountedPriceIncludingVat/$undiscountedPriceIncludingVat, $zoneInfo)"
                }
            }
        }
    }

    /**
     * Dumps every proto field only in a debug binary. Other builds fall back to Any.toString, so
     * release logs show only the class name and hash code, never the ticket contents.
     */
    override fun toString(): String {
        return if (PlatformsCompat.isDebugBinary) {
            protoValue.toString()
        } else {
            super.toString()
        }
    }
}
