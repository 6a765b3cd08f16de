/*
 * Defines the platform contract the sensor adapter drives: it holds a delegate and a current
 * location request, and exposes health, error flushing and disposal.
 */
package no.brarania.active_vehicle.sensors_impl

import java.time.Duration

import no.brarania.active_vehicle.ActiveVehicleSensorsDelegate
import no.brarania.active_vehicle.ActiveVehicleSensorsHealth

interface SensorsAndroidPlatformBinding {
    var delegate: ActiveVehicleSensorsDelegate
    val health: ActiveVehicleSensorsHealth
    var request: AndroidLocationRequest

    fun flushErrors()

    fun dispose()
    
    data class AndroidLocationRequest(
        val fastestInterval: Duration,
        val interval: Duration,
        val priority: AndroidLocationPriority
    ) {
        // A no-argument request defaults to a 120-minute interval, a 5-minute fastest interval and
        // NO_POWER priority.
        constructor() : this(
            fastestInterval = Duration.ofMinutes(5),
            interval = Duration.ofMinutes(120),
            priority = AndroidLocationPriority.NO_POWER
        )
    }

    enum class AndroidLocationPriority {
        BALANCED_POWER_ACCURACY,
        HIGH_ACCURACY,
        LOW_POWER,
        NO_POWER,
    }
}
