/*
 * Extension registration point whose registerAllExtensions leaves the given registry unchanged.
 */
package no.brarania.dalravio.vehicle_data.lite;

public final class VehicleDataLite {
  private VehicleDataLite() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
