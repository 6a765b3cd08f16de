/*
 * Describes each server environment by its hostnames, override ports, preference key and data
 * environment, and derives the gRPC and admin endpoints from them. Every endpoint getter reads
 * AppPreferences.buildConfigOverrideDalravioServerIpAddress on each call: when it is set, it
 * replaces the host and selects the per-environment override ports, with http for the admin URL;
 * otherwise the defaults apply. The companion maps a hostname back to its environment.
 */
package dalravio.mobile_sdk

import dalravio.mobile_sdk.internal.services.AppPreferences
import dalravio.transit_data.repository.gcs.GcsDataEnvironment

public enum class DalravioEnvironment(
  internal val identityHostname: String,
  private val grpcHostnameDefault: String,
  private val grpcOverridePort: Int,
  private val adminHostnameDefault: String,
  private val adminOverridePort: Int,
  internal val apiKeyPrefsKey: String,
  internal val gcsDataEnvironment: GcsDataEnvironment
) {
  PRODUCTION(
    identityHostname = "grpc.ticketing.example",
    grpcHostnameDefault = "grpc-prod-r427.ticketing.example",
    grpcOverridePort = 6566,
    adminHostnameDefault = "app-prod-r427.ticketing.example",
    adminOverridePort = 8051,
    apiKeyPrefsKey = "r_service.api_key.prod",
    gcsDataEnvironment = GcsDataEnvironment.PRODUCTION
  ),
  TEST(
    identityHostname = "grpc-test.ticketing.example",
    grpcHostnameDefault = "grpc-test-r427.ticketing.example",
    grpcOverridePort = 6567,
    adminHostnameDefault = "app-test-r427.ticketing.example",
    adminOverridePort = 8052,
    apiKeyPrefsKey = "r_service.api_key.test",
    gcsDataEnvironment = GcsDataEnvironment.TEST
  ),
  /**
   * UNIT_TEST reuses the production data environment and shares TEST's override ports.
   */
  UNIT_TEST(
    identityHostname = "grpc-unit-test.ticketing.example",
    grpcHostnameDefault = "grpc-unit-test.ticketing.example",
    grpcOverridePort = 6567,
    adminHostnameDefault = "admin-unit-test.ticketing.example",
    adminOverridePort = 8052,
    apiKeyPrefsKey = "r_service.api_key.unittest",
    gcsDataEnvironment = GcsDataEnvironment.PRODUCTION
  );

  public val grpcHostname: String
    get() = AppPreferences.buildConfigOverrideDalravioServerIpAddress ?: grpcHostnameDefault

  public fun getAdminUrl(): String {
    val overrideIp = AppPreferences.buildConfigOverrideDalravioServerIpAddress
    return if (overrideIp != null) {
      "http://$overrideIp:$adminOverridePort"
    } else {
      "https://$adminHostnameDefault"
    }
  }

  public fun getGrpcPort(): Int {
    return if (AppPreferences.buildConfigOverrideDalravioServerIpAddress != null) {
      grpcOverridePort
    } else {
      // Without an override every environment uses port 6565; for example TEST gives 6565 normally
      // and 6567 with an override IP.
      6565
    }
  }

  public companion object {
    internal fun fromHostnameOrNull(hostname: String): DalravioEnvironment? {
      // These two aliases are checked first because no entry lists them as a hostname.
      if (hostname == "grpc-unit-tests.ticketing.example" || hostname == "grpc-testing.ticketing.example") {
        return UNIT_TEST
      }

      // singleOrNull returns null both when no entry matches and when several do, so hostnames
      // must stay unique across entries.
      return entries.singleOrNull {
        hostname == it.identityHostname ||
            hostname == it.grpcHostnameDefault ||
            hostname == it.adminHostnameDefault
      }
    }

    internal fun fromHostname(host: String): DalravioEnvironment {
      return fromHostnameOrNull(host)
        ?: throw IllegalArgumentException("Unknown Dalravio host: $host")
    }
  }
}
