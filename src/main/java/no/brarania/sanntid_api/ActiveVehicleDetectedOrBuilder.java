package no.brarania.sanntid_api;

/**
 * Implemented by both the message and its Builder, whose getters read the builder's current
 * instance. Only vehiclePosition has presence. The scalar and string getters return 0 or "" when
 * unset. getRecognizedTransportMode returns UNRECOGNIZED for a wire number with no constant.
 */
public interface ActiveVehicleDetectedOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ActiveVehicleDetected)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   * @return The enum numeric value on the wire for recognizedTransportMode.
   */
  int getRecognizedTransportModeValue();
  /**
   * <code>.TransportModeActivity recognizedTransportMode = 4;</code>
   * @return The recognizedTransportMode.
   */
  no.brarania.sanntid_api.TransportModeActivity getRecognizedTransportMode();

  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  boolean hasVehiclePosition();
  /**
   * <code>.VehiclePosition vehiclePosition = 1;</code>
   */
  no.brarania.sanntid_api.VehiclePosition getVehiclePosition();

  /**
   * <code>float confidence = 2;</code>
   * @return The confidence.
   */
  float getConfidence();

  /**
   * <code>float endConfidence = 5;</code>
   * @return The endConfidence.
   */
  float getEndConfidence();

  /**
   * <code>float rawEndConfidence = 11;</code>
   * @return The rawEndConfidence.
   */
  float getRawEndConfidence();

  /**
   * <code>string forbidEndTicketReason = 12;</code>
   * @return The forbidEndTicketReason.
   */
  String getForbidEndTicketReason();
  /**
   * <code>string forbidEndTicketReason = 12;</code>
   * @return The bytes for forbidEndTicketReason.
   */
  com.google.protobuf.ByteString
      getForbidEndTicketReasonBytes();
}
