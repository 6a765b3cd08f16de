/*
 * Wraps an Android Location so that it can serve as Coordinates and as a health-reported sensor
 * value. It exposes the position as Float and Double, the fix time as an Instant and the mock
 * flag. It also measures distances to other proxies, vehicle positions and raw points.
 * Construction reads the fix time at once, and debug builds report an assert failure, without
 * throwing, when that time is out of range.
 */
package no.brarania.dalravio_service

import android.location.Location
import android.os.Build

import java.time.Instant

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Clock
import kotlinx.datetime.toKotlinInstant

import no.brarania.active_vehicle.SensorValueHealth
import no.brarania.active_vehicle.getFormatHHMMSS
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.sanntid_api.VehiclePosition

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.debugValidTicketTelemetryEventRange

open class LocationProxy(val location: Location) : SensorValueHealth, Coordinates {
    init {
        // The timestamp getter only reads the constructor's location, so it is usable inside init
        // even though its declaration comes later.
        val recordedTime = timestamp.toKotlinInstant()
        // Sanity checks on the recorded time, only in debug builds
        if (PlatformsCompat.isDebugBinary) {
            // The range is defined elsewhere; a time outside it is only recorded as a failure, and
            // construction continues.
            if (recordedTime !in debugValidTicketTelemetryEventRange) {
                recordAssertFailure("debugCheck", "recordedTime $recordedTime not in valid range $debugValidTicketTelemetryEventRange: $this")
            }
            // Fix times up to eight hours ahead of the device clock pass, so a fix stamped now
            // plus seven hours is accepted and one at now plus eight hours is flagged.
            if (recordedTime >= Clock.System.now() + 8.toDuration(DurationUnit.HOURS)) {
                recordAssertFailure("debugCheck", "recordedTime $recordedTime is in the future: $recordedTime")
            }
        }
    }

    /**
     * Converting to Float drops precision from the Double coordinate; use latitudeDouble and
     * longitudeDouble where that matters.
     */
    override val latitude: Float
        get() {
            return location.latitude.toFloat()
        }

    override val longitude: Float
        get() {
            return location.longitude.toFloat()
        }

    override val latitudeDouble: Double
        get() = location.latitude

    override val longitudeDouble: Double
        get() = location.longitude

    open val accuracy: Float
        get() = location.accuracy.toFloat()

    /**
     * Location.time is UTC milliseconds since the epoch, so the Instant is exact to the
     * millisecond.
     */
    val timestamp: Instant
        get() = Instant.ofEpochMilli(location.time)

    val systemTimestamp: Instant
        get() = Instant.ofEpochMilli(location.time)

    /**
     * API 31 (S) added Location.isMock; older releases only have the deprecated
     * isFromMockProvider.
     */
    val isMock: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        } else {
            @Suppress("DEPRECATION") location.isFromMockProvider
        }

    fun distanceTo(other: LocationProxy): Float {
        return this.distanceFloat(other)
    }

    /**
     * The helper takes both latitudes first and then both longitudes, rather than one whole point
     * followed by the other.
     */
    fun distanceTo(other: VehiclePosition): Float =
        no.brarania.dalravio.transit_data.distanceFloat(latitude, other.latitude, longitude, other.longitude).toFloat()

    /**
     * The parameters shadow the properties, so this@LocationProxy selects this fix's own
     * coordinates.
     */
    fun distanceTo(latitude: Double, longitude: Double): Float =
        no.brarania.dalravio.transit_data.distance(
            this@LocationProxy.latitudeDouble,
            latitude,
            this@LocationProxy.longitudeDouble,
            longitude
        ).toFloat()

    override val describeHealth: String
        get() = "${timestamp.getFormatHHMMSS()} - ${accuracy}m"

    override fun toString(): String {
        return "Location(${timestamp}, lat=${latitude}, long=${longitude}, accuracy=${accuracy})"
    }
}
