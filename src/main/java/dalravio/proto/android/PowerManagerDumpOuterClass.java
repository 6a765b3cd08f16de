/*
 * Cannot be instantiated, and its extension registration method adds nothing to the registry
 * passed in.
 */
package dalravio.proto.android;

public final class PowerManagerDumpOuterClass {
  private PowerManagerDumpOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
