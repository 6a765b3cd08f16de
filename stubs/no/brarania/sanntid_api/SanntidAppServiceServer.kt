// Stand-in for the SanntidAppService gRPC server, which can't be reached here: a small plaintext gRPC
// server on 127.0.0.1 that serves the one RPC the app calls, registerCardTransaction. It stores each
// registration (merchant, the caller's Authorization header, a new transaction id) and answers the
// transaction with the payment page's redirect addresses. Other RPCs answer UNIMPLEMENTED.
package no.brarania.sanntid_api

import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class SanntidAppServiceServer : AutoCloseable {
    class CardRegistration(val transactionId: String, val merchantId: Int, val authorization: String?)

    /** The registrations received, in order. */
    val cardRegistrations: MutableList<CardRegistration> = CopyOnWriteArrayList()

    private lateinit var server: Server

    /** The port it listens on, once started. */
    val port: Int get() = server.port

    fun start(port: Int = 0): SanntidAppServiceServer {
        val service = object : SanntidAppServiceGrpc.SanntidAppServiceImplBase() {
            override fun registerCardTransaction(request: RegisterCardRequest, responseObserver: StreamObserver<NetsRegisterResponse>) {
                val registration = CardRegistration(UUID.randomUUID().toString(), request.merchantId, AUTHORIZATION.get())
                cardRegistrations.add(registration)
                responseObserver.onNext(
                    NetsRegisterResponse.newBuilder()
                        .setTransactionId(registration.transactionId)
                        .setRedirectOK("http://127.0.0.1:${this@SanntidAppServiceServer.port}/card/${registration.transactionId}/ok")
                        .setRedirectCancel("http://127.0.0.1:${this@SanntidAppServiceServer.port}/card/${registration.transactionId}/cancel")
                        .build()
                )
                responseObserver.onCompleted()
            }
        }
        // Keeps the Authorization header of each call for the service to store.
        val authorization = object : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>): ServerCall.Listener<ReqT> =
                Contexts.interceptCall(Context.current().withValue(AUTHORIZATION, headers.get(AUTHORIZATION_HEADER)), call, headers, next)
        }
        server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(service, authorization))
            .build()
            .start()
        return this
    }

    override fun close() {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }

    private companion object {
        val AUTHORIZATION: Context.Key<String?> = Context.key("authorization")
        val AUTHORIZATION_HEADER: Metadata.Key<String> = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
