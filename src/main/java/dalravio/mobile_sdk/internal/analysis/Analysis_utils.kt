/*
 * Builds the analysis request for a ticket by pairing the replay read from the database for that
 * ticket with the SDK info produced by ProtoFactory.
 */
package dalravio.mobile_sdk.internal.analysis

import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.utils.ProtoFactory
import dalravio.mobilesdk.db.data.LocalTicket
import dalravio.proto.analysis.TicketAnalysisDataCompat

fun buildRequestProto(database: MobileDB, ticket: LocalTicket): TicketAnalysisDataCompat.RequestData {
    val ticketReplay = readReplay(database, ticket)
    val sdkInfo = ProtoFactory.buildSdkInfo()
    return TicketAnalysisDataCompat.RequestData(replay = ticketReplay, sdkInfo = sdkInfo)
}
