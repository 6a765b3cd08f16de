/*
 * Uninstantiable holder class; its extension registration method leaves the given registry
 * unchanged.
 */
package dalravio.proto.android;

public final class ActivityManagerDumpOuterClass {
  private ActivityManagerDumpOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
