package no.brarania.dalravio_service_platform_api;

public interface PlatformEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * @return The type.
   */
  no.brarania.dalravio_service_platform_api.PlatformEventType getType();

  /**
   * getTicket never returns null; use hasTicket to tell unset from default.
   */
  boolean hasTicket();
  no.brarania.sanntid_api.Ticket getTicket();

  boolean hasTelemetryEvent();
  no.brarania.sanntid_api.TicketTelemetryEvent getTelemetryEvent();
}
