/*
 * Holds a protobuf extension-registration hook whose empty body registers nothing.
 */
package no.brarania.dalravio_service_platform_api;

import com.google.protobuf.ExtensionRegistryLite;

public final class Platform {
  private Platform() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
