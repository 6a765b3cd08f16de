/*
 * Holder class with no instances; its extension registration method has an empty body.
 */
package dalravio.proto.billing;

public final class TicketMetadataOuterClass {
  private TicketMetadataOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
