/*
 * Non-instantiable holder whose extension-registration hook adds nothing to the given registry.
 */
package dalravio.ticket_analysis.proto;

public final class BillingStatementOuterClass {
  private BillingStatementOuterClass() {} 
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
