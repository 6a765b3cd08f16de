/*
 * Private constructor blocks instances; registering extensions leaves the supplied registry
 * untouched.
 */
package dalravio.proto.billing;

public final class OrderDetails {
  private OrderDetails() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
