package dalravio.ticket.data

import kotlin.time.Duration

import kotlinx.datetime.Instant

import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.UuidString

interface ITicket {
    val serverId: Int
    val type: Ticket.Type
    val uuid: UuidString?
    val purchaseRequestPhoneTime: Instant? // The time the purchase request was made
    /**
     * Phone clock minus server clock or the reverse; the sign convention is not fixed here.
     */
    val phoneClockError: Duration? // Time difference between the phone and the server
    val devicePlatform: DevicePlatform // The platform the device is running on
    val appBuildCode : Int // The build of the app that created the ticket
    val discount: Int
    val endedReasonNumber: Int?
    val endedReason: TicketEndedReason?
    val endedTime: Instant?
    val createdTime: Instant
    val verified: Boolean
}
