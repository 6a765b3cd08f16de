/*
 * Adapts a byte-array collector to ticket lists by forwarding each emitted list as its proto
 * value's serialized bytes.
 */
package dalravio.mobile_sdk_flutter_binding

import kotlinx.coroutines.flow.FlowCollector
import dalravio.mobile_sdk.proto.compat.TicketListCompat

internal class TicketBytesCollector(private val collector: FlowCollector<ByteArray>) :
    FlowCollector<TicketListCompat> {
    override suspend fun emit(value: TicketListCompat) =
        collector.emit(
            value.protoValue.toByteArray(),
        )
}
