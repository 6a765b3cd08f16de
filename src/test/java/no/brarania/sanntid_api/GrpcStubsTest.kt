/*
 * Starts a real OkHttp gRPC server on loopback with hand-written implementations of four generated
 * services, and opens a plaintext channel to it before each test. The test calls every service
 * through its generated future or blocking stub, two unary calls and two server-streaming ones,
 * and checks the values the implementations produced. After each test the channel and server are
 * shut down, so each test gets a fresh server and port.
 */
package no.brarania.sanntid_api

import dalravio.test.DalravioTestServiceGrpc
import dalravio.test.LogMessage
import dalravio.ticket_analysis.proto.BillingReportingServiceGrpc
import dalravio.ticket_analysis.proto.TicketStatement
import dalravio.ticket_analysis.proto.TicketStatementReport
import io.grpc.InsecureServerCredentials
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import no.brarania.rthub_v1.RTDataFeedGrpc
import no.brarania.rthub_v1.Vehicles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Each stub calls a server bound from the same generated service classes. */
class GrpcStubsTest {
    private lateinit var server: Server
    private lateinit var channel: ManagedChannel

    @Before
    fun start() {
        // Port 0 lets the system pick a free loopback port; the channel reads the bound one from
        // server.port, so start must return before the channel is built.
        server = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
            .addService(object : SanntidAppServiceGrpc.SanntidAppServiceImplBase() {
                override fun registerCardTransaction(request: RegisterCardRequest, responseObserver: StreamObserver<NetsRegisterResponse>) {
                    responseObserver.onNext(NetsRegisterResponse.newBuilder().setTransactionId("tx-${request.merchantId}").build())
                    responseObserver.onCompleted()
                }
            })
            .addService(object : BillingReportingServiceGrpc.BillingReportingServiceImplBase() {
                override fun reportTicketStatement(request: TicketStatementReport.Request, responseObserver: StreamObserver<TicketStatementReport.Response>) {
                    // An empty ticket id gives S_IGNORED and any other gives
                    // S_REQUIRE_NEW_LOCAL_ANALYSIS; the test sends t-1, so only the second branch
                    // is checked, while requireAnalysisDataUpload is true either way.
                    val code = if (request.statement.ticketId.isEmpty()) TicketStatementReport.Response.ResultCode.S_IGNORED
                    else TicketStatementReport.Response.ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS
                    responseObserver.onNext(TicketStatementReport.Response.newBuilder().setCode(code).setRequireAnalysisDataUpload(true).build())
                    responseObserver.onCompleted()
                }
            })
            .addService(object : DalravioTestServiceGrpc.DalravioTestServiceImplBase() {
                override fun reconcilePayments(request: Empty, responseObserver: StreamObserver<LogMessage>) {
                    // A server-streaming reply of three default messages, which the test counts
                    // from the blocking stub's iterator.
                    repeat(3) { responseObserver.onNext(LogMessage.getDefaultInstance()) }
                    responseObserver.onCompleted()
                }
            })
            .addService(object : RTDataFeedGrpc.RTDataFeedImplBase() {
                override fun subscribeToVehiclesOptimized(request: Vehicles.GetAllOptimizedRequest, responseObserver: StreamObserver<Vehicles.GetAllOptimizedResponse>) {
                    // Two frames in a fixed order, so the test can check both the count and the
                    // ordering of the stream.
                    for (t in listOf(100L, 101L)) responseObserver.onNext(Vehicles.GetAllOptimizedResponse.newBuilder().setTimestamp(t).build())
                    responseObserver.onCompleted()
                }
            })
            .build().start()
        // Plaintext on the client matches the insecure credentials the server was built with.
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build()
    }

    @After
    fun stop() {
        // Shuts down without waiting for in-flight calls; by then each call in the test has
        // completed and each stream has been read to its end.
        channel.shutdownNow()
        server.shutdownNow()
    }

    @Test
    fun stubsCallAServerBuiltFromTheSameStubs() {
        // The future stub's get blocks until the unary reply arrives; merchant id 12 comes back as
        // tx-12.
        val nets = SanntidAppServiceGrpc.newFutureStub(channel)
            .registerCardTransaction(RegisterCardRequest.newBuilder().setMerchantId(12).build()).get()
        assertEquals("tx-12", nets.transactionId)

        val report = BillingReportingServiceGrpc.newBlockingStub(channel).reportTicketStatement(
            TicketStatementReport.Request.newBuilder().setStatement(TicketStatement.newBuilder().setTicketId("t-1")).build()
        )
        assertEquals(TicketStatementReport.Response.ResultCode.S_REQUIRE_NEW_LOCAL_ANALYSIS, report.code)
        assertEquals(true, report.requireAnalysisDataUpload)

        val log = DalravioTestServiceGrpc.newBlockingStub(channel).reconcilePayments(Empty.getDefaultInstance())
        assertEquals(3, log.asSequence().count())

        val frames = RTDataFeedGrpc.newBlockingStub(channel)
            .subscribeToVehiclesOptimized(Vehicles.GetAllOptimizedRequest.getDefaultInstance())
        assertEquals(listOf(100L, 101L), frames.asSequence().map { it.timestamp }.toList())
    }
}
