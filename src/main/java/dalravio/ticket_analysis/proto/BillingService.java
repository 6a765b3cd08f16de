/*
 * Holds no messages or extensions; registerAllExtensions adds nothing.
 */
package dalravio.ticket_analysis.proto;

public final class BillingService {

  private BillingService() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
