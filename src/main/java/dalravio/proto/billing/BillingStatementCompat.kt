/*
 * Wraps a BillingStatement proto that holds SDK info and a list of ticket statements. The
 * secondary constructor unwraps each wrapper's protoValue into one builder, and the getters wrap
 * the proto's parts again on every read.
 */
package dalravio.proto.billing

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.proto.BillingStatement

class BillingStatementCompat(
    internal val protoValue: BillingStatement
) {

    /**
     * Ticket order is kept, and an empty list gives a statement with no tickets.
     */
    constructor(
        sdkInfo: SdkInfoCompat,
        tickets: List<TicketStatementCompat>
    ) : this(
        BillingStatement
            .newBuilder()
            .setSdkInfo(sdkInfo.protoValue)
            .addAllTickets(tickets.map(TicketStatementCompat::protoValue))
            .build()
    )

    val sdkInfo: SdkInfoCompat
        get() = SdkInfoCompat(protoValue.sdkInfo)

    /**
     * Each read maps every ticket into a new wrapper, so repeated reads never return the same
     * objects.
     */
    val tickets: List<TicketStatementCompat>
        get() = protoValue.ticketsList.map(::TicketStatementCompat)

    // The proto contents are only printed in debug builds.
    override fun toString(): String {
        return if (PlatformsCompat.isDebugBinary()) {
            protoValue.toString()
        } else {
            // Falls back to Any.toString, which gives only the class name and hash code.
            super.toString()
        }
    }
}
