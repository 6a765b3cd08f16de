/*
 * Holds one recorded activity as immutable values: a numeric type code, start and end times and
 * coordinates, three distances and two nullable indexes.
 */
package com.brinelio.kettle.common.model

data class ActivityEvent(val type: Int,
                         val startTime: Long,
                         val endTime: Long,
                         val startLatitude: Double,
                         val startLongitude: Double,
                         val endLatitude: Double,
                         val endLongitude: Double,
                         val distance: Int,
                         val airDistance: Int,
                         val maxDistance: Int,
                         val eventSavedTime: Long,
                         val startIndex: String?,
                         val endIndex: String?) {


  /**
   * Codes come from numericValue, not ordinal; RUNNING is declared fourth but maps to 8, so the
   * numbers must stay fixed.
   */
  enum class ActivityType(val numericValue: Int) {
    IN_VEHICLE(0),
    ON_BICYCLE(1),
    ON_FOOT(2),
    RUNNING(8),
    STILL(3),
    WALKING(7),
    UNKNOWN(4)
  }
}
