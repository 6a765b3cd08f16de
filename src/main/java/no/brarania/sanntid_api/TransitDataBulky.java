/*
 * Declares no extensions, so registerAllExtensions leaves the registry unchanged.
 */
package no.brarania.sanntid_api;

public final class TransitDataBulky {
  private TransitDataBulky() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
