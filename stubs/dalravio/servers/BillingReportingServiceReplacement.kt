// Stand-in for the BillingReportingService gRPC server (dalravio.ticket_analysis.proto), built on the
// project's generated stubs. It keeps what each customer (Authorization header) sends and answers
// from it: reported ticket statements show up in GetMyTickets, the result code of a statement
// follows from what was stored before, and uploaded analysis data is no longer requested. Ticket
// metadata is answered for the tickets registered at their purchase (registerTicket), with the created
// time they were bought at; a ticket learnt from a statement alone has none and is left out. It is a
// billing stand-in: nothing is charged, so tickets carry price 0 and the price history is empty.
package dalravio.servers

import com.google.protobuf.MessageLite
import dalravio.proto.billing.BillingTicketMetadataList
import dalravio.ticket_analysis.proto.AnalysisDataReport
import dalravio.ticket_analysis.proto.BillingReportingServiceGrpc
import dalravio.ticket_analysis.proto.BillingStatement
import dalravio.ticket_analysis.proto.BillingStatementReport
import dalravio.ticket_analysis.proto.BillingStatementResponse
import dalravio.ticket_analysis.proto.TicketStatement
import dalravio.ticket_analysis.proto.TicketStatementReport
import dalravio.ticket_analysis.proto.TicketStatementReport.Response.ResultCode
import io.grpc.stub.StreamObserver
import no.brarania.sanntid_api.Empty
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketList

class BillingReportingServiceReplacement : BillingReportingServiceGrpc.BillingReportingServiceImplBase() {
    /** What one customer has sent. */
    class Customer {
        val tickets = linkedMapOf<String, Ticket>()
        val ticketStatements = linkedMapOf<String, TicketStatement>()
        val billingStatements = linkedMapOf<String, BillingStatement>()
        val analysisData = linkedMapOf<String, ByteArray>()
    }

    private val customers = mutableMapOf<String, Customer>()

    @Synchronized
    fun customer(authorization: String): Customer = customers.getOrPut(authorization) { Customer() }

    private fun currentCustomer() = customer(AUTHORIZATION.get().orEmpty())

    /** Registers a purchased ticket for a customer, as the purchase flow of the real service does. */
    @Synchronized
    fun registerTicket(authorization: String, ticket: Ticket) {
        customer(authorization).tickets[ticket.id] = ticket
    }

    /**
     * The code for a statement, from what was stored: the same statement again is ignored, a
     * legacy analysis must be replaced by a new local one, and a price revision that was stored
     * for another analysis must be processed again. Anything else is accepted and stored.
     */
    private fun Customer.apply(statement: TicketStatement): ResultCode {
        val previous = ticketStatements[statement.ticketId]
        val code = when {
            previous == statement -> ResultCode.S_IGNORED
            statement.hasLegacyLocalAnalysis() -> ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS
            previous != null && previous.hasLocalPriceAnalysis() && statement.hasLocalPriceAnalysis() &&
                previous.localPriceAnalysis.revisionUuid == statement.localPriceAnalysis.revisionUuid &&
                previous.localPriceAnalysis.localAnalysisRevisionChecksum != statement.localPriceAnalysis.localAnalysisRevisionChecksum ->
                ResultCode.S_REQUIRE_NEW_LOCAL_PRICE_PROCESSING
            else -> ResultCode.S_ACCEPTED
        }
        if (code == ResultCode.S_ACCEPTED) {
            ticketStatements[statement.ticketId] = statement
            val ticket = (tickets[statement.ticketId]?.toBuilder() ?: Ticket.newBuilder().setId(statement.ticketId))
                .setType(Ticket.Type.DALRAVIO_TICKET)
                .setEndedReason(statement.ticketEndedReason)
                .setEndedBatteryLevelPercentage(statement.ticketEndedBatteryLevelPercentage)
                .setProcessed(statement.hasLocalPriceAnalysis())
                .setPrice(0)
                .setBasePrice(0)
            if (statement.hasTicketEndedTime()) ticket.setEndedTime(statement.ticketEndedTime)
            if (statement.hasLocalPriceAnalysis()) {
                ticket.setLocalPriceAnalysisRevisionUuid(statement.localPriceAnalysis.revisionUuid)
            }
            tickets[statement.ticketId] = ticket.build()
        }
        return code
    }

    private fun Customer.missingAnalysisChecksum(statement: TicketStatement): String? =
        statement.takeIf { it.hasLocalPriceAnalysis() }
            ?.localPriceAnalysis?.localAnalysisRevisionChecksum
            ?.takeIf { it.isNotEmpty() && it !in analysisData }

    private fun <T : MessageLite> StreamObserver<T>.reply(value: T) {
        onNext(value)
        onCompleted()
    }

    override fun reportTicketStatement(
        request: TicketStatementReport.Request,
        responseObserver: StreamObserver<TicketStatementReport.Response>,
    ) {
        val response = synchronized(this) {
            val customer = currentCustomer()
            val code = customer.apply(request.statement)
            TicketStatementReport.Response.newBuilder()
                .setCode(code)
                .setRequireAnalysisDataUpload(customer.missingAnalysisChecksum(request.statement) != null)
                .build()
        }
        responseObserver.reply(response)
    }

    override fun reportBillingStatements(
        request: BillingStatementReport,
        responseObserver: StreamObserver<BillingStatementResponse>,
    ) {
        val response = synchronized(this) {
            val customer = currentCustomer()
            val builder = BillingStatementResponse.newBuilder()
            request.statementsList.forEach { billingStatement ->
                customer.billingStatements[billingStatement.id] = billingStatement
                billingStatement.ticketsList.forEach { statement ->
                    when (customer.apply(statement)) {
                        ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS -> builder.addRequireNewLocalAnalysisForTicketIds(statement.ticketId)
                        ResultCode.S_REQUIRE_NEW_LOCAL_PRICE_PROCESSING -> builder.addRequireNewLocalPriceProcessingForTicketIds(statement.ticketId)
                        else -> customer.missingAnalysisChecksum(statement)?.let(builder::addRequestAnalysisDataIds)
                    }
                }
            }
            builder.build()
        }
        responseObserver.reply(response)
    }

    override fun uploadAnalysisData(
        request: AnalysisDataReport.Request,
        responseObserver: StreamObserver<AnalysisDataReport.Response>,
    ) {
        synchronized(this) {
            currentCustomer().analysisData[request.analysisChecksum] = request.gzippedData.toByteArray()
        }
        responseObserver.reply(AnalysisDataReport.Response.getDefaultInstance())
    }

    override fun getTicketMetadataList(request: Empty, responseObserver: StreamObserver<BillingTicketMetadataList>) {
        val response = synchronized(this) {
            BillingTicketMetadataList.newBuilder()
                .addAllTickets(currentCustomer().tickets.values.filter { it.hasCreatedTime() }.map { ticket ->
                    BillingTicketMetadataList.TicketMetadata.newBuilder()
                        .setTicketId(ticket.id)
                        .setDiscount(ticket.discount)
                        .setPassengerType(ticket.passengerType)
                        .setCreatedTime(ticket.createdTime)
                        .build()
                })
                .build()
        }
        responseObserver.reply(response)
    }

    override fun getMyTickets(request: Empty, responseObserver: StreamObserver<TicketList>) {
        val response = synchronized(this) {
            TicketList.newBuilder().addAllTicket(currentCustomer().tickets.values).build()
        }
        responseObserver.reply(response)
    }
}
