/*
 * Takes no arguments, and each call creates a new TicketRepositoryImpl and returns its tickets
 * flow as serialized bytes through TicketBytesFlow.
 */
package dalravio.mobile_sdk_flutter_binding

import kotlinx.coroutines.flow.Flow
import dalravio.mobile_sdk.internal.TicketRepositoryImpl
import dalravio.mobile_sdk.proto.compat.TicketListCompat

internal object TicketFlowFactory : () -> Flow<ByteArray> {
    override fun invoke(): Flow<ByteArray> {
        val ticketsFlow: Flow<TicketListCompat> = TicketRepositoryImpl().getTicketsFlow()
        return TicketBytesFlow(ticketsFlow)
    }
}
