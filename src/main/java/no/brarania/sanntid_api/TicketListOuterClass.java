/*
 * Holder class for the ticket-list schema; its constructor is private and registerAllExtensions
 * adds nothing.
 */
package no.brarania.sanntid_api;

public final class TicketListOuterClass {
  private TicketListOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  // @@protoc_insertion_point(outer_class_scope)
}
