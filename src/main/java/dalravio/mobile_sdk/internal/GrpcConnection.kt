package dalravio.mobile_sdk.internal

import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

import java.io.Closeable

import okhttp3.tls.HandshakeCertificates

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK

/**
 * Owns the channel. close() calls shutdown(), which stops new calls but lets in-flight calls
 * finish.
 */
internal class GrpcConnection(val managedChannel: ManagedChannel): Closeable {
    companion object {
        fun forAddress(host: String, port: Int): GrpcConnection {
            // Only debug builds check this. A matching host is recorded as an assertion failure,
            // and the connection is still built.
            if (PlatformsCompat.isDebugBinary() && host.contains("rpc.transit-backend.example")) {
                recordAssertFailure("debugRequire", "Illegal hostname: $host")
            }
            val builder = OkHttpChannelBuilder.forAddress(host, port)
                .userAgent("DalravioSDK-Android/${DalravioSDK.SDK_COMMIT}")
            // The bundled certificateWildcard is the only trust anchor, so servers must present a
            // chain to it.
            val clientCertificates = HandshakeCertificates.Builder()
                .addTrustedCertificate(certificateWildcard)
            builder.sslSocketFactory(clientCertificates.build().sslSocketFactory())
            if (host.startsWith("192.")) { // Local addresses: skip the hostname check, just verify certificate
                builder.hostnameVerifier { _, _ -> true }
            }
            // This machine (the host override set to 127.0.0.1): the pinned certificate's key is not
            // here, so the local server replacement is reached in plaintext.
            if (host == "127.0.0.1") builder.usePlaintext()
            return GrpcConnection(builder.build())
        }
    }

    override fun close() {
        managedChannel.shutdown()
    }
}
