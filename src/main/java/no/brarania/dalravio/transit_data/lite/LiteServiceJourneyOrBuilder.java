/*
 * Read accessors shared by a protobuf-lite message and its builder, because the interface extends
 * MessageLiteOrBuilder; it exposes integer fields, a string with its UTF-8 bytes, and five
 * repeated stop-time fields.
 */
package no.brarania.dalravio.transit_data.lite;

public interface LiteServiceJourneyOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getTemplateIndex();

  int getTripId();

  String getServiceJourneyId();
  com.google.protobuf.ByteString
      getServiceJourneyIdBytes();

  /**
   * Each repeated field is read through a boxed list, its count and a getter by position.
   */
  java.util.List<Integer> getStopTimeArrivalTimeList();
  int getStopTimeArrivalTimeCount();
  int getStopTimeArrivalTime(int index);

  java.util.List<Integer> getStopTimeDepartureTimeList();
  int getStopTimeDepartureTimeCount();
  int getStopTimeDepartureTime(int index);

  java.util.List<Integer> getStopTimeQuayIndexList();
  int getStopTimeQuayIndexCount();
  int getStopTimeQuayIndex(int index);

  java.util.List<Boolean> getStopTimeBoardingList();
  int getStopTimeBoardingCount();
  boolean getStopTimeBoarding(int index);

  java.util.List<Boolean> getStopTimeAlightingList();
  int getStopTimeAlightingCount();
  boolean getStopTimeAlighting(int index);

  /**
   * Unlike the service journey id, this field has only a raw byte form, with no String getter.
   */
  com.google.protobuf.ByteString getPolylineId();
}
