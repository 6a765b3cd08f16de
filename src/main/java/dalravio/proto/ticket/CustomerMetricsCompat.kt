/*
 * Wraps the protobuf CustomerMetrics message and its nested LegHistoryMetrics entries, and exposes
 * their fields as typed read-only properties. Either wrapper can be built from an existing proto
 * or from plain values that go through the proto builder. Properties read straight from the held
 * proto, so the wrappers keep no state of their own. Creating a leg wrapper runs debug-only checks
 * that report, not throw, when a required field holds its proto default.
 */
package dalravio.proto.ticket

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.CustomerMetrics

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.toKotlinInstant
import dalravio.ticket.data.toProto

class CustomerMetricsCompat(internal val protoValue: CustomerMetrics) {
    /**
     * Copies each leg's proto into a new message. An empty list gives a message with no legs.
     */
    constructor(legHistoryMetrics: List<LegHistoryMetrics>)
        : this(
        CustomerMetrics.newBuilder()
            .addAllLegHistoryMetrics(legHistoryMetrics.map { it.protoValue })
            .build()
    )

    override fun toString() = "CustomerMetrics($protoValue)"

    /**
     * Builds fresh wrappers on every read, so each access reruns the debug checks in
     * LegHistoryMetrics.init.
     */
    val legHistoryMetrics: List<LegHistoryMetrics>
        get() = protoValue.legHistoryMetricsList.map { LegHistoryMetrics(it) }

    class LegHistoryMetrics(internal val protoValue: CustomerMetrics.LegHistoryMetrics) {
        /**
         * These checks read properties declared further down. That works only because those
         * properties are getters over protoValue with no backing field.
         */
        init {
            // Missing fields are only reported in debug binaries, never thrown
            if (PlatformsCompat.isDebugBinary() && ticketRefId == 0) {
                recordAssertFailure("debugRequire", "ticketId required because of sameTicket comparison")
            }
            if (PlatformsCompat.isDebugBinary() && linePublicCode == "") {
                recordAssertFailure("debugRequire", "linePublicCode required")
            }
            if (PlatformsCompat.isDebugBinary() && disembarkPlatformId == "") {
                recordAssertFailure("debugRequire", "disembarkPlatformId required")
            }
            if (PlatformsCompat.isDebugBinary() && embarkPlatformId == "") {
                recordAssertFailure("debugRequire", "embarkPlatformId required")
            }
            // Only the seconds part is tested, so zero seconds with nonzero nanos is still
            // reported.
            if (PlatformsCompat.isDebugBinary() && protoValue.startedTime.seconds == 0L) {
                recordAssertFailure("debugRequire", "startedTimestamp required")
            }
        }

        /**
         * Delegates to the primary constructor, so the init checks run here too. vehicleId
         * defaults to 0, which no check reports.
         */
        constructor(
            ticketIdRef: Int,
            vehicleId: Int = 0,
            embarkPlatformId: String,
            disembarkPlatformId: String,
            linePublicCode: String,
            startedTime: Instant
        ) : this(
            CustomerMetrics.LegHistoryMetrics.newBuilder()
                .setTicketId(ticketIdRef)
                .setVehicleId(vehicleId)
                .setEmbarkPlatformId(embarkPlatformId)
                .setDisembarkPlatformId(disembarkPlatformId)
                .setLinePublicCode(linePublicCode)
                .setStartedTime(startedTime.toProto())
                .build()
        )

        val ticketRefId: Int
            get() = protoValue.ticketId

        val vehicleId: Int
            get() = protoValue.vehicleId

        val embarkPlatformId: String
            get() = protoValue.embarkPlatformId

        val disembarkPlatformId: String
            get() = protoValue.disembarkPlatformId

        val linePublicCode: String
            get() = protoValue.linePublicCode

        val startedTime: Instant
            get() = protoValue.startedTime.toKotlinInstant()
    }
}
