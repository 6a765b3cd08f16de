package no.brarania.dalravio.vehicle_data.lite;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

import no.brarania.sanntid_api.VehicleSnapshotSource;

/**
 * Read-only accessors shared by the snapshot message and its builder. Only snapshotTime,
 * linePublicCode and source are single values; every other field is a repeated list. Each indexed
 * getter accepts 0 up to its own count minus one and throws IndexOutOfBoundsException otherwise.
 * This interface does not require the lists to have equal lengths. linePublicCode is raw bytes, so
 * callers choose how to decode it as text. getSourceValue returns the wire number even when
 * VehicleSnapshotSource has no matching constant, which getSource cannot represent.
 */
public interface LiteVehicleSnapshotOrBuilder
    extends MessageLiteOrBuilder {

  /**
   * @return The snapshotTime.
   */
  int getSnapshotTime();

  /**
   * @return A list containing the coordinates.
   */
  List<Float> getCoordinatesList();
  /**
   * @return The count of coordinates.
   */
  int getCoordinatesCount();
  /**
   * @param index The index of the element to return.
   * @return The coordinates at the given index.
   */
  float getCoordinates(int index);

  /**
   * @return A list containing the recordedTime.
   */
  List<Integer> getRecordedTimeList();
  /**
   * @return The count of recordedTime.
   */
  int getRecordedTimeCount();
  /**
   * @param index The index of the element to return.
   * @return The recordedTime at the given index.
   */
  int getRecordedTime(int index);

  /**
   * @return A list containing the vehicleId.
   */
  List<Integer> getVehicleIdList();
  /**
   * @return The count of vehicleId.
   */
  int getVehicleIdCount();
  /**
   * @param index The index of the element to return.
   * @return The vehicleId at the given index.
   */
  int getVehicleId(int index);

  /**
   * @return A list containing the tripId.
   */
  List<Integer> getTripIdList();
  /**
   * @return The count of tripId.
   */
  int getTripIdCount();
  /**
   * @param index The index of the element to return.
   * @return The tripId at the given index.
   */
  int getTripId(int index);

  /**
   * @return A list containing the operatingDate.
   */
  List<Integer> getOperatingDateList();
  /**
   * @return The count of operatingDate.
   */
  int getOperatingDateCount();
  /**
   * @param index The index of the element to return.
   * @return The operatingDate at the given index.
   */
  int getOperatingDate(int index);

  /**
   * @return The linePublicCode.
   */
  ByteString getLinePublicCode();

  /**
   * @return The enum numeric value on the wire for source.
   */
  int getSourceValue();
  /**
   * @return The source.
   */
  VehicleSnapshotSource getSource();

  /**
   * @return A list containing the grpcPositionType.
   */
  List<Integer> getGrpcPositionTypeList();
  /**
   * @return The count of grpcPositionType.
   */
  int getGrpcPositionTypeCount();
  /**
   * @param index The index of the element to return.
   * @return The grpcPositionType at the given index.
   */
  int getGrpcPositionType(int index);

  /**
   * @return A list containing the transportMode.
   */
  List<Integer> getTransportModeList();
  /**
   * @return The count of transportMode.
   */
  int getTransportModeCount();
  /**
   * @param index The index of the element to return.
   * @return The transportMode at the given index.
   */
  int getTransportMode(int index);

  /**
   * @return A list containing the grpcPositionSource.
   */
  List<Integer> getGrpcPositionSourceList();
  /**
   * @return The count of grpcPositionSource.
   */
  int getGrpcPositionSourceCount();
  /**
   * @param index The index of the element to return.
   * @return The grpcPositionSource at the given index.
   */
  int getGrpcPositionSource(int index);

  /**
   * @return A list containing the signalrDataEnriched.
   */
  List<Integer> getSignalrDataEnrichedList();
  /**
   * @return The count of signalrDataEnriched.
   */
  int getSignalrDataEnrichedCount();
  /**
   * @param index The index of the element to return.
   * @return The signalrDataEnriched at the given index.
   */
  int getSignalrDataEnriched(int index);
}
