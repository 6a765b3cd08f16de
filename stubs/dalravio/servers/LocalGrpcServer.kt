// Stand-in: starts the local replacements of the gRPC servers that the SDK talks to
// (BillingReportingService, SanntidAppService) on 127.0.0.1, in plaintext, for the example and the
// tests. The SDK reaches them through the host override preference
// "flutter.build_config_override:dalravioServerIp" set to 127.0.0.1.
package dalravio.servers

import io.grpc.BindableService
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
import java.net.InetSocketAddress

/** The Authorization header of the current call; it tells the customers apart. */
internal val AUTHORIZATION: Context.Key<String> = Context.key("authorization")

private val AUTHORIZATION_HEADER: Metadata.Key<String> =
    Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)

private object AuthorizationInterceptor : ServerInterceptor {
    override fun <ReqT, RespT> interceptCall(
        call: ServerCall<ReqT, RespT>,
        headers: Metadata,
        next: ServerCallHandler<ReqT, RespT>,
    ): ServerCall.Listener<ReqT> {
        val context = Context.current().withValue(AUTHORIZATION, headers.get(AUTHORIZATION_HEADER).orEmpty())
        return Contexts.interceptCall(context, call, headers, next)
    }
}

object LocalGrpcServer {
    /**
     * Serves [services] on 127.0.0.1:[port] until the returned server is shut down.
     */
    fun start(port: Int, vararg services: BindableService): Server {
        val builder = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
        services.forEach { builder.addService(ServerInterceptors.intercept(it, AuthorizationInterceptor)) }
        return builder.build().start()
    }
}
