/*
 * Pairs a server environment with an authorization token; the host-based constructor resolves the
 * environment through DalravioEnvironment.fromHostname and fails on unknown hosts.
 */
package dalravio.mobile_sdk

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

data class CustomerCredentials(
  val environment: DalravioEnvironment,
  val authorizationToken: String
) {
  constructor(host: String, authorizationToken: String) : this(
    environment = DalravioEnvironment.fromHostname(host),
    authorizationToken = authorizationToken
  )

  init {
    // Only debug binaries check the prefix, and a bad token is recorded, not thrown.
    if (PlatformsCompat.isDebugBinary() && !authorizationToken.startsWith("Bearer ")) {
      recordAssertFailure(
        "debugRequire",
        "Invalid CustomerCredentials.authorizationToken. Must start with Bearer"
      )
    }
  }

  override fun toString(): String {
    return "CustomerCredentials($environment, REDACTED)"
  }
}
