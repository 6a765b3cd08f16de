/*
 * Wraps the request and response protos for reporting a ticket statement. The request bundles a
 * TicketStatementCompat and a DeviceCompat by storing their inner messages. The response carries a
 * result code and a flag saying whether analysis data must be uploaded, which defaults to false.
 */
package dalravio.proto.billing

import dalravio.proto.ticket.DeviceCompat

class TicketStatementReportCompat {
    class Request(internal val protoValue: dalravio.ticket_analysis.proto.TicketStatementReport.Request) {
        constructor(
            statement: TicketStatementCompat,
            device: DeviceCompat,
        ) : this(dalravio.ticket_analysis.proto.TicketStatementReport.Request.newBuilder()
            .setStatement(statement.protoValue)
            .setDevice(device.protoValue)
            .build())

        /**
         * Wraps the stored statement again so its debug-only toString applies. The device is left
         * out of the text.
         */
        override fun toString(): String = "Request(${TicketStatementCompat(protoValue.statement)})"
    }

    class Response(internal val protoValue: dalravio.ticket_analysis.proto.TicketStatementReport.Response) {
        constructor(
            code: ResultCode,
            requireAnalysisDataUpload: Boolean = false,
        ) : this(dalravio.ticket_analysis.proto.TicketStatementReport.Response.newBuilder()
            .setCode(code)
            .setRequireAnalysisDataUpload(requireAnalysisDataUpload)
            .build())

        val code get() = protoValue.code
        val requireAnalysisDataUpload get() = protoValue.requireAnalysisDataUpload

        override fun toString(): String {
            val base = "TicketStatementReport.Response($code"
            // The upload flag appears in the text only when it is true, so a plain response prints
            // just its code.
            return if (requireAnalysisDataUpload) "$base, REQUIRE-ANALYSIS-DATA-UPLOAD!)" else "$base)"
        }
    }
}
