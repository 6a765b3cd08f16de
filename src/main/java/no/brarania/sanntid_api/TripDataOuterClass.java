/*
 * A holder that cannot be instantiated; registerAllExtensions adds nothing to the registry.
 */
package no.brarania.sanntid_api;

public final class TripDataOuterClass {
  private TripDataOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
