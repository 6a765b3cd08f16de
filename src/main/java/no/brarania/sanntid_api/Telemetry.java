/*
 * Holds an extension hook whose registerAllExtensions leaves the registry unchanged.
 */
package no.brarania.sanntid_api;

public final class Telemetry {
  private Telemetry() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
