/*
 * Wraps a Ticket.PassengerTypeInfo message: the constructor builds it from extra passengers and a
 * bicycle count, which default to none, and the getters read both fields back unchanged.
 */
package dalravio.proto.ticket

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

class TicketPassengerTypeInfoCompat(val protoValue: Ticket.PassengerTypeInfo) {
    constructor(
        additionalPassengers: List<PassengerType> = emptyList(),
        bicycles: Int = 0,
    ) : this(
        Ticket.PassengerTypeInfo.newBuilder()
            .addAllAdditionalPassengers(additionalPassengers)
            .setBicycles(bicycles)
            .build()
    )

    val additionalPassengers: List<PassengerType> get() = protoValue.additionalPassengersList
    val bicycles: Int get() = protoValue.bicycles
}
