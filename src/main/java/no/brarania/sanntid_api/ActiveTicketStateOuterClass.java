/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package no.brarania.sanntid_api;

public final class ActiveTicketStateOuterClass {
  private ActiveTicketStateOuterClass() {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
