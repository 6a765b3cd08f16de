/*
 * Holds one activity segment as an immutable data class: its type, start and end times and
 * coordinates, three distance figures, and a count of location events. It can also hold the full
 * start and end fixes, each with coordinates, horizontal and vertical accuracy, timestamp,
 * permission and provider. id and uploaded are mutable and lie outside the data-class equality, so
 * two events with equal values compare equal whatever their row id or upload state.
 */
package com.brinelio.kettle.core.model

/**
 * An activity between two positions, with the location fixes that opened and closed it. The
 * one-letter functions are the accessors the Room DAO calls.
 */
data class ActivityEvent(
    val type: Int,
    val startTime: Long,
    val endTime: Long,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double,
    val endLongitude: Double,
    val distance: Int,
    val airDistance: Int,
    val maxDistance: Int,
    val timestamp: Long,
    val locationEventCount: Int,
    val locStartLatitude: Double? = null,
    val locStartLongitude: Double? = null,
    val locStartHacc: Float? = null,
    val locStartVacc: Float? = null,
    val locStartTimestamp: Long? = null,
    val locStartPermission: Int? = null,
    val locStartProvider: String? = null,
    val locEndLatitude: Double? = null,
    val locEndLongitude: Double? = null,
    val locEndHacc: Float? = null,
    val locEndVacc: Float? = null,
    val locEndTimestamp: Long? = null,
    val locEndPermission: Int? = null,
    val locEndProvider: String? = null,
) {
    /**
     * Starts at 0 and changes only through a(id: Long).
     */
    var id: Long = 0
    /**
     * Starts false; a(uploaded: Boolean) sets it and B() reads it.
     */
    var uploaded: Boolean = false

    /**
     * Each one-letter getter returns one property unchanged. The zero-argument a() returns
     * airDistance, while the one-argument a overloads set id or uploaded, and Kotlin picks among
     * them by argument count and type.
     */
    fun A(): Int = type
    fun y(): Long = startTime
    fun e(): Long = endTime
    fun w(): Double = startLatitude
    fun x(): Double = startLongitude
    fun c(): Double = endLatitude
    fun d(): Double = endLongitude
    fun b(): Int = distance
    fun a(): Int = airDistance
    fun v(): Int = maxDistance
    fun z(): Long = timestamp
    fun u(): Int = locationEventCount
    /**
     * The start and end fix getters return null for an event built without that fix, since those
     * constructor values default to null.
     */
    fun o(): Double? = locStartLatitude
    fun p(): Double? = locStartLongitude
    fun n(): Float? = locStartHacc
    fun t(): Float? = locStartVacc
    fun s(): Long? = locStartTimestamp
    fun q(): Int? = locStartPermission
    fun r(): String? = locStartProvider
    fun h(): Double? = locEndLatitude
    fun i(): Double? = locEndLongitude
    fun g(): Float? = locEndHacc
    fun m(): Float? = locEndVacc
    fun l(): Long? = locEndTimestamp
    fun j(): Int? = locEndPermission
    fun k(): String? = locEndProvider
    fun f(): Long = id
    fun B(): Boolean = uploaded
    /**
     * Overloaded by parameter type: a Long argument sets id, and a Boolean argument sets uploaded.
     */
    fun a(id: Long) { this.id = id }
    fun a(uploaded: Boolean) { this.uploaded = uploaded }
}
