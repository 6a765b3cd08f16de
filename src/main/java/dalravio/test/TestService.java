/*
 * Provides a non-instantiable holder whose registerAllExtensions leaves the given registry
 * unchanged.
 */
package dalravio.test;

public final class TestService {
  private TestService() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
