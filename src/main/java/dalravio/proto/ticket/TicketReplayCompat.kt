/*
 * Bundles a ticket, its telemetry events and customer metrics into one TicketReplay message.
 * Events come in as serialized bytes and are parsed into the message. The whole replay can be
 * rebuilt from bytes through the companion decoder.
 */
package dalravio.proto.ticket

import com.google.protobuf.InvalidProtocolBufferException
import no.brarania.sanntid_api.TicketReplay
import no.brarania.sanntid_api.TicketTelemetryEvent

class TicketReplayCompat(val protoValue: TicketReplay) {
    /**
     * Each event byte array is parsed here, so a single malformed entry throws and no replay is
     * built.
     */
    @Throws(InvalidProtocolBufferException::class)
    constructor(ticket: TicketCompat, eventDatas: List<ByteArray>, customerMetrics: CustomerMetricsCompat) : this(
        TicketReplay.newBuilder()
            .setTicket(ticket.protoValue)
            .addAllEvent(eventDatas.map { TicketTelemetryEvent.parseFrom(it) })
            .setCustomerMetrics(customerMetrics.protoValue)
            .build()
    )

    val ticket: TicketCompat get() = TicketCompat(protoValue.ticket)
    /**
     * Builds a new list of wrappers on every access. Each wrapper runs the debug time checks in
     * TicketTelemetryEventCompat's init block.
     */
    val events: ArrayList<TicketTelemetryEventCompat>
        get() = protoValue.eventList.mapTo(ArrayList(protoValue.eventCount), ::TicketTelemetryEventCompat)

    /**
     * Re-serializes the stored event at index; an index outside 0 until the event count throws.
     */
    fun getEventByteArray(index: Int): ByteArray = protoValue.eventList[index].toByteArray()

    override fun toString(): String = "TicketReplay(${ticket.protoValue}, ${events.size} events)"

    companion object {
        @Throws(InvalidProtocolBufferException::class)
        fun decodeFromByteArray(bytes: ByteArray) = TicketReplayCompat(TicketReplay.parseFrom(bytes))
    }
}
