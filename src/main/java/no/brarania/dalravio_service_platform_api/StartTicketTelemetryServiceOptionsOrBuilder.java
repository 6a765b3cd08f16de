package no.brarania.dalravio_service_platform_api;

/**
 * Read view shared by the message and its Builder. getTicket never returns null: when unset it
 * returns the default Ticket, so use hasTicket to tell unset from empty. getEnvironment maps
 * unknown wire numbers to UNRECOGNIZED, while getEnvironmentValue keeps the raw number.
 */
public interface StartTicketTelemetryServiceOptionsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   * @return The enum numeric value on the wire for environment.
   */
  int getEnvironmentValue();
  /**
   * <code>.no.brarania.sanntid_api.DalravioEnvironmentProto environment = 5 [json_name = "environment"];</code>
   * @return The environment.
   */
  no.brarania.sanntid_api.DalravioEnvironmentProto getEnvironment();

  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   * @return The authorizationToken.
   */
  java.lang.String getAuthorizationToken();
  /**
   * <code>string authorizationToken = 2 [json_name = "authorizationToken"];</code>
   * @return The bytes for authorizationToken.
   */
  com.google.protobuf.ByteString
      getAuthorizationTokenBytes();

  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  boolean hasTicket();
  /**
   * <code>.no.brarania.sanntid_api.Ticket ticket = 3 [json_name = "ticket"];</code>
   */
  no.brarania.sanntid_api.Ticket getTicket();

  /**
   * <code>bool replay = 4 [json_name = "replay"];</code>
   * @return The replay.
   */
  boolean getReplay();
}
