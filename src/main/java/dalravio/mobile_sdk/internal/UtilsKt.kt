/*
 * Builds a comma-separated diagnostics string from the SDK commit id, a debug marker, a readable
 * API host label and a notice when debug data authorization is given.
 */
package dalravio.mobile_sdk.internal

import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioSDK

/**
 * Only when DalravioSDK.DEBUG is set does this append whether credentials are present.
 */
internal fun getSdkVersionInfoString(grpcHostname: String, credentials: CustomerCredentials?): String {
  val sdkVersionInfoString = getSdkVersionInfoString(grpcHostname)
  return if (DalravioSDK.DEBUG) {
    "$sdkVersionInfoString, ${if (credentials != null) "AUTHORIZED" else "UNREGISTERED"}"
  }
  else sdkVersionInfoString
}

internal fun getSdkVersionInfoString(grpcHostname: String): String =
  DalravioSDK.SDK_COMMIT.let { commitId ->
    if (DalravioSDK.DEBUG) "${commitId}, DEBUG"
    else commitId
  }.let { versionString ->
    val grpcHost = when(grpcHostname) {
      "grpc-test.transit.example" -> "Test API"
      "grpc.transit.example" -> "Prod1 API"
      "grpc-prod.transit.example" -> "Prod2 API"
      else -> grpcHostname
    }
    "$versionString, $grpcHost"
  }.let { versionString ->
    if (DalravioSDK.isDebugDataAuthorizationGiven) "$versionString, Debug data authorized!"
    else versionString
  }
