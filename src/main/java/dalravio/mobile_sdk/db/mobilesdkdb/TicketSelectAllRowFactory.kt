package dalravio.mobile_sdk.db.mobilesdkdb

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

import dalravio.mobilesdk.db.data.LocalTicket

// Default row mapper for selectAll; more than 22 parameters, so it is held as a lambda value.
internal val TicketSelectAllRowFactory: (Long, Long?, String, Boolean, Long?, Long?, String?, Long, Boolean, String?, String?, Instant?, Instant, Ticket.Type?, Long, Long, Long?, PassengerType?, Instant?, Instant, String?, String?, Instant?, Instant?, Instant?, String?, Long, String?, Instant?) -> LocalTicket = {
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7,
    p8,
    p9,
    p10,
    p11,
    p12,
    p13,
    p14,
    p15,
    p16,
    p17,
    p18,
    p19,
    p20,
    p21,
    p22,
    p23,
    p24,
    p25,
    p26,
    p27,
    p28,
    p29,
  ->
  LocalTicket(
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7,
    p8,
    p9,
    p10,
    p11,
    p12,
    p13,
    p14,
    p15,
    p16,
    p17,
    p18,
    p19,
    p20,
    p21,
    p22,
    p23,
    p24,
    p25,
    p26,
    p27,
    p28,
    p29
  )
}
