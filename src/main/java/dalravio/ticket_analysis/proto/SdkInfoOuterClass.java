/*
 * Holds only a private constructor and an extension-registration hook that registers nothing.
 */
package dalravio.ticket_analysis.proto;

public final class SdkInfoOuterClass {
  private SdkInfoOuterClass() {
  }

  /**
   * Leaves the given registry unchanged, because the body is empty.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
