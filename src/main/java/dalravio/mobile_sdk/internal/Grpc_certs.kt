/*
 * Holds the certificate that GrpcConnection.forAddress trusts, and wraps three gRPC services in
 * scoped-connection helpers. Each helper switches to Dispatchers.IO, opens a GrpcConnection, and
 * adds an Authorization header to an interceptor when it has a token. It then builds a future stub
 * and runs the caller's action inside use, so the channel is shut down when the action returns or
 * throws. The credentials overloads read the host, port and token from
 * CustomerCredentials.environment and delegate.
 */
package dalravio.mobile_sdk.internal

import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

import java.security.cert.X509Certificate

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.brarania.sanntid_api.SanntidAppServiceGrpc

import okhttp3.tls.decodeCertificatePem

import dalravio.mobile_sdk.CustomerCredentials
import dalravio.test.DalravioTestServiceGrpc
import dalravio.ticket_analysis.proto.BillingReportingServiceGrpc

/**
 * Parsed once, from the PEM text, when the file is initialized. forAddress builds its socket
 * factory from this certificate alone, so only server certificates that chain to it pass the TLS
 * check.
 */
@JvmField
internal val certificateWildcard: X509Certificate = (
    """
-----BEGIN CERTIFICATE-----
MIIDlzCCAn+gAwIBAgIUJoxRu4yHbhsyyuKPjY45X8i+r20wDQYJKoZIhvcNAQEL
BQAwaTELMAkGA1UEBhMCTk8xDDAKBgNVBAgMA04vQTEMMAoGA1UEBwwDTi9BMRQw
EgYDVQQKDAtOZXRwb3dlciBBUzEoMCYGA1UEAwwfMTIwLjAuMC4xOiBOZXRwb3dl
ciBSZWlzZWZyaWhldDAeFw0yMzEyMDMwMjE2NDRaFw0zMzExMzAwMjE2NDRaMGkx
CzAJBgNVBAYTAk5PMQwwCgYDVQQIDANOL0ExDDAKBgNVBAcMA04vQTEUMBIGA1UE
CgwLTmV0cG93ZXIgQVMxKDAmBgNVBAMMHzEyMC4wLjAuMTogTmV0cG93ZXIgUmVp
c2VmcmloZXQwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCoveeQGLhV
NZhEdOwCS13K+FQj189tYgXgZfx4GWsq5nUU+cD4zPMJITjG8KqOj2C802dJD8OH
aMDRTeycAJTE28IcFmzotV1Urf5+IQvpEKHN4IgS4w6DpAepWjPq2oH+IU/P5Z6L
IjKPN9IFh+sWahwq3oU+k/py5pjletbmIlMopEiVt0+4MxZ6nIEVskYMr2Pa8N7M
5m9un5VY5Ep7D824YA5HpBRTX1H6A8xsh1+WmPv1VDerjV550Jvf7NBnj5LfHi9G
JOU1Kht17NuLbuMISnNQ9At3JmfrmrOjRu1UxJ1SWNbE+RjsISIo/6i4h4Ut0AMC
adS1dRKX9usbAgMBAAGjNzA1MDMGA1UdEQQsMCqCD3JlaXNlZnJpaGV0LmFwcIIR
Ki5yZWlzZWZyaWhldC5hcHCHBApuCmMwDQYJKoZIhvcNAQELBQADggEBAJyq/a0d
OtPWnYURj37jM4GplR9HUVPQT/ZcwNBznk8wh12r6EJugL0Gp37gsTvnAknmD4Uw
LroKNiyjk/MSp+sBlIBqNkuSyYoHa4qiIr7g3gtMHBvroxe/5hiQ1YPbAPHuidET
dqLX1/qvuYJpMFCCmaPa5V6sRp1AhLSWZiSEt1n9CtauhE0O1ibWWBKor/EgQGzY
ZUsSV1HdoySZ50RFPqocIacSxW7f5SGnqqr4hWeQAwQoCTuyubm9CQ6141ycEyjn
nTNiUfwZhmUZAjIJ2gch04BhZihYTEsPMeilsc4PR1B2Thh8waMoz5xKK9DioeCK
hWFTTJJuPJFM/j0=
-----END CERTIFICATE-----
""".trimIndent()
).decodeCertificatePem()


/**
 * Unlike the Sanntid and test helpers, this one always puts the token in the header. Only the
 * action runs inside use, and because the action is suspend, the channel stays open across its
 * suspensions until it completes.
 */
internal suspend fun <R> usingBillingServiceConnection(credentials: CustomerCredentials, action: suspend (BillingReportingServiceGrpc.BillingReportingServiceFutureStub) -> R): R = withContext(Dispatchers.IO) {
   val grpcConnection = GrpcConnection.forAddress(credentials.environment.grpcHostname, credentials.environment.getGrpcPort())
   val headers = Metadata()
   headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), credentials.authorizationToken)
   val stub = BillingReportingServiceGrpc.newFutureStub(grpcConnection.managedChannel)
      .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
   grpcConnection.use {
      action.invoke(stub)
   }
}

/**
 * Public entry point that passes the credentials' host, port and token. Every call made through it
 * therefore carries the Authorization header.
 */
suspend fun <R> usingSanntidAppServiceConnection(credentials: CustomerCredentials, action: suspend (SanntidAppServiceGrpc.SanntidAppServiceFutureStub) -> R): R = usingSanntidAppServiceConnection(credentials.environment.grpcHostname, credentials.environment.getGrpcPort(), credentials.authorizationToken, action)

/**
 * authorizationToken defaults to null. In that case the interceptor attaches an empty Metadata,
 * and calls go out without an Authorization header.
 */
internal suspend fun <R> usingSanntidAppServiceConnection(host: String, port: Int, authorizationToken: String? = null, action: suspend (SanntidAppServiceGrpc.SanntidAppServiceFutureStub) -> R): R = withContext(Dispatchers.IO) {
    val grpcConnection = GrpcConnection.forAddress(host, port)
    val headers = Metadata()
    authorizationToken?.let {
        headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), authorizationToken)
    }
    val stub = SanntidAppServiceGrpc.newFutureStub(grpcConnection.managedChannel)
        .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
    // close() calls managedChannel.shutdown(). Calls already started keep running, but any RPC
    // issued through the stub after the action returns is rejected.
    grpcConnection.use {
        action.invoke(stub)
    }
}

internal suspend fun <R> usingDalravioTestServiceConnection(credentials: CustomerCredentials, action: suspend (DalravioTestServiceGrpc.DalravioTestServiceFutureStub) -> R): R =
    usingDalravioTestServiceConnection(credentials.environment.grpcHostname, credentials.environment.getGrpcPort(), credentials.authorizationToken, action)

/**
 * Same steps as the Sanntid helper, applied to DalravioTestServiceGrpc. A null token again leaves
 * the Authorization header off.
 */
internal suspend fun <R> usingDalravioTestServiceConnection(host: String, port: Int, authorizationToken: String? = null, action: suspend (DalravioTestServiceGrpc.DalravioTestServiceFutureStub) -> R): R = withContext(Dispatchers.IO) {
    val grpcConnection = GrpcConnection.forAddress(host, port)
    val headers = Metadata()
    authorizationToken?.let {
        headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), authorizationToken)
    }
    val stub = DalravioTestServiceGrpc.newFutureStub(grpcConnection.managedChannel)
        .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
    grpcConnection.use {
        action.invoke(stub)
    }
}
