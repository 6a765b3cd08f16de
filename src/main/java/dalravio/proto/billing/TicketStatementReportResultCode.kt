/*
 * Gives the nested report response result code enum the short name ResultCode.
 */
package dalravio.proto.billing

import dalravio.ticket_analysis.proto.TicketStatementReport

typealias ResultCode = TicketStatementReport.Response.ResultCode
