/*
 * A holder that cannot be instantiated; its registerAllExtensions has an empty body and leaves the
 * given registry unchanged.
 */
package dalravio.ticket_analysis.proto;

public final class TicketStatementOuterClass {
  private TicketStatementOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
