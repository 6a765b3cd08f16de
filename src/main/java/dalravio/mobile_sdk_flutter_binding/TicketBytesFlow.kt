/*
 * Exposes a ticket-list flow as a byte-array flow, and each collect call collects the source anew
 * through a fresh TicketBytesCollector.
 */
package dalravio.mobile_sdk_flutter_binding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dalravio.mobile_sdk.proto.compat.TicketListCompat

internal class TicketBytesFlow(private val source: Flow<TicketListCompat>) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(TicketBytesCollector(collector))
    }
}
