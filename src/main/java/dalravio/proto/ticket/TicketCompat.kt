/*
 * Wraps a protobuf Ticket message in a Kotlin view that exposes its fields as typed properties,
 * turning proto sentinel values into nulls and Kotlin types. Every property is a getter that reads
 * the wrapped message on each access, so derived values such as legs are rebuilt on every call.
 * The wrapped message is never changed in place: the copyWith methods go through toBuilder and
 * return a new wrapper. The secondary constructor assembles a message from Kotlin values, mapping
 * nulls back to sentinels. Equality, hashing and toString all delegate to the message.
 */
package dalravio.proto.ticket

import kotlinx.datetime.Instant
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason
import dalravio.billing.NOK as Ore
import dalravio.billing.ore
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.proto.analysis.TicketAnalysisResultCompat
import dalravio.proto.billing.OrderSummaryCompat
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.toKotlinInstant
import dalravio.ticket.data.toKotlinInstantOrNull
import dalravio.ticket.data.toProto
import dalravio.ticket.data.toProtoOrEmpty

class TicketCompat internal constructor(
	val protoValue: Ticket,
) {
	/**
	 * This check runs for every wrapper, including those made by the copy methods and the
	 * secondary constructor. It never throws: a discount of 150 is recorded as an assert failure,
	 * and the ticket is still built.
	 */
	init {
		// Out-of-range discounts are only reported in debug builds
		val discountInRange = protoValue.discount in 0..100
		if (PlatformsCompat.isDebugBinary() && !discountInRange) {
			recordAssertFailure("debugRequire", "ticket.discount not in 0..100: ${protoValue.discount}")
		}
	}

	val id: String get() = protoValue.id

	val serverId: Int get() = protoValue.serverId

	val type: Ticket.Type get() = protoValue.type

	val processed: Boolean get() = protoValue.processed

	val refunded: Boolean get() = protoValue.refunded

	val automaticPurchase: Boolean get() = protoValue.automaticPurchase

	val receiptStatusValue: Int get() = protoValue.receiptStatusValue

	val verified: Boolean get() = protoValue.verified

	/**
	 * Each read maps every leg message into a fresh TicketLegCompat, returning a new list each
	 * time.
	 */
	val legs: List<TicketLegCompat> get() = protoValue.legsList.map(::TicketLegCompat)

	/**
	 * NOT_ENDED is read as null here, and the secondary constructor writes null back as NOT_ENDED,
	 * so a value passed in comes back the same way.
	 */
	val endedReason: TicketEndedReason? get() = protoValue.endedReason.takeUnless { it == TicketEndedReason.NOT_ENDED }

	val createdTime: Instant get() = protoValue.createdTime.toKotlinInstant()

	val endedTime: Instant? get() = protoValue.endedTime.toKotlinInstantOrNull()

	val price: Ore get() = protoValue.price.ore

	val basePrice: Ore get() = protoValue.basePrice.ore

	val discount: Int get() = protoValue.discount

	val endedBatteryLevelPercentage: Int get() = protoValue.endedBatteryLevelPercentage

	val billed: Boolean get() = protoValue.billed

	/**
	 * An empty string in the message means no revision and yields null. Any non-empty string is
	 * wrapped unchanged, and the secondary constructor writes null back as an empty string.
	 */
	val localPriceAnalysisRevisionUuid: UuidString? get() =
		protoValue.localPriceAnalysisRevisionUuid.takeIf { it.isNotEmpty() }?.let(::UuidString)

	val passengerType: PassengerType get() = protoValue.passengerType

	val passengerTypeInfo: TicketPassengerTypeInfoCompat
		get() = protoValue.passengerTypeInfo.let(::TicketPassengerTypeInfoCompat)

	/**
	 * The platform is stored as its raw proto number and converted on each read.
	 */
	val devicePlatform: DevicePlatform get() =
		DevicePlatform.fromProtoNumber(protoValue.devicePlatformValue)

	val debugWarnings: List<String> get() = protoValue.debugWarningsList

	override fun toString() = protoValue.toString()

	override fun hashCode() = protoValue.hashCode()

	/**
	 * Wrappers are equal when their messages are equal, which matches hashCode delegating to the
	 * same message.
	 */
	override fun equals(other: Any?) = other is TicketCompat && this.protoValue == other.protoValue

	fun copyWithCreatedTime(createdTime: Instant) = TicketCompat(
		protoValue.toBuilder()
			.setCreatedTime(createdTime.toProto())
			.build()
	)

	fun copyWithEndedTime(endedTime: Instant?) = TicketCompat(
		protoValue.toBuilder()
			.setEndedTime(endedTime.toProtoOrEmpty())
			.build()
	)

	/**
	 * Existing legs are cleared before the new ones are added, so the result holds exactly the
	 * given list: a ticket with 3 legs copied with 2 ends up with 2. Every field not passed in is
	 * kept.
	 */
	fun copyWithResult(
		legs: List<TicketLegCompat>,
		basePrice: Ore,
		price: Ore,
		processed: Boolean,
	) = TicketCompat(
		protoValue.toBuilder()
			.clearLegs()
			.addAllLegs(legs.map(TicketLegCompat::protoValue))
			.setBasePrice(basePrice.value)
			.setPrice(price.value)
			.setProcessed(processed)
			.build()
	)

	/**
	 * Replaces the whole warning list rather than appending to it.
	 */
	fun copyWithDebugWarnings(warnings: List<String>) = TicketCompat(
		protoValue.toBuilder()
			.clearDebugWarnings()
			.addAllDebugWarnings(warnings)
			.build()
	)

	/**
	 * Builds the message field by field from Kotlin values. Nullable ended values are stored as
	 * their sentinels.
	 */
	internal constructor(
		id: String,
		serverId: Int = 0,
		type: Ticket.Type = Ticket.Type.DALRAVIO_TICKET,

		processed: Boolean = false,
		refunded: Boolean = false,
		automaticPurchase: Boolean = false,
		receiptStatusValue: Int = 0,
		verified: Boolean = false,

		createdTime: Instant,
		legs: List<TicketLegCompat>,
		endedReason: TicketEndedReason?,
		endedTime: Instant?,
		basePrice: Ore,
		price: Ore,

		orderSummaryRevisionUuid: UuidString? = null,
		orderSummary: OrderSummaryCompat? = null,
		analysisResult: TicketAnalysisResultCompat? = null,
		billed: Boolean = false,
		localPriceAnalysisRevisionUuid: UuidString? = null,

		passengerType: PassengerType = PassengerType.ADULT,
		passengerTypeInfo: TicketPassengerTypeInfoCompat = TicketPassengerTypeInfoCompat(),
		discount: Int = 0,
		devicePlatform: DevicePlatform,
		debugWarnings: List<String> = emptyList(),
	) : this(
		Ticket.newBuilder()
			.setId(id)
			.setServerId(serverId)
			.setType(type)
			.setProcessed(processed)
			.setRefunded(refunded)
			.setAutomaticPurchase(automaticPurchase)
			.setReceiptStatusValue(receiptStatusValue)
			.setVerified(verified)
			.setCreatedTime(createdTime.toProto())
			.addAllLegs(legs.map(TicketLegCompat::protoValue))
			.setEndedReason(endedReason ?: TicketEndedReason.NOT_ENDED)
			.setEndedTime(endedTime.toProtoOrEmpty())
			.setBasePrice(basePrice.value)
			.setPrice(price.value)
			.apply {
				// These three fields are set only when non-null, so otherwise they stay unset in
				// the message. This differs from localPriceAnalysisRevisionUuid, which is always
				// written, as an empty string when null.
				if (orderSummaryRevisionUuid != null) setOrderSummaryRevisionUuid(orderSummaryRevisionUuid.toString())
				if (orderSummary != null) setOrderSummary(orderSummary.protoValue)
				if (analysisResult != null) setAnalysisResult(analysisResult.protoValue)
			}
			.setBilled(billed)
			.setLocalPriceAnalysisRevisionUuid(localPriceAnalysisRevisionUuid?.toString() ?: "")
			.setPassengerType(passengerType)
			.setPassengerTypeInfo(passengerTypeInfo.protoValue)
			.setDiscount(discount)
			.setDevicePlatformValue(devicePlatform.protoNumber)
			.addAllDebugWarnings(debugWarnings)
			.build()
	)
}
