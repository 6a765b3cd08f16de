/*
 * Adapts a platform binding to the ActiveVehicleSensors interface. Delegate, health, error
 * flushing and disposal pass straight through to the binding. Changes to background permission or
 * time filter rebuild an AndroidLocationRequest and assign it to the binding.
 */
package no.brarania.active_vehicle.sensors_impl

import java.time.Duration

import no.brarania.active_vehicle.ActiveVehicleSensors
import no.brarania.active_vehicle.ActiveVehicleSensorsDelegate
import no.brarania.active_vehicle.ActiveVehicleSensorsHealth
import no.brarania.active_vehicle.sensors_impl.SensorsAndroidPlatformBinding.AndroidLocationPriority
import no.brarania.active_vehicle.sensors_impl.SensorsAndroidPlatformBinding.AndroidLocationRequest

class AndroidActiveVehicleSensor internal constructor(
    internal val binding: SensorsAndroidPlatformBinding
) : ActiveVehicleSensors {
    override var delegate: ActiveVehicleSensorsDelegate?
        get() = this.binding.delegate
        set(value) {
            // Assigning null throws NullPointerException, because the binding's delegate is
            // non-nullable.
            this.binding.delegate = value!!
        }

    override var allowsBackgroundUpdates = false
        set(value) {
            // The request is rebuilt only when the value actually changes; reassigning the same
            // value does nothing.
            if (field != value) {
                field = value
                this.updateRequest()
            }
        }

    override var timeFilter: Duration = Duration.ofSeconds(1)
        set(value) {
            // Unlike allowsBackgroundUpdates, every assignment rebuilds the request, even when the
            // value is unchanged.
            field = value
            this.updateRequest()
        }

    /**
     * Property initializers store their values without running setters, so this assignment is what
     * first sends a request to the binding.
     */
    init {
        // Push the initial request to the binding
        timeFilter = Duration.ofSeconds(1)
    }

    private fun updateRequest() {
        // Background permission selects HIGH_ACCURACY; otherwise NO_POWER.
        val priority = if (this.allowsBackgroundUpdates) {
            AndroidLocationPriority.HIGH_ACCURACY
        } else {
            AndroidLocationPriority.NO_POWER
        }
        this.binding.request = AndroidLocationRequest(
            fastestInterval = if (this.timeFilter > Duration.ofSeconds(10)) {
                Duration.ofSeconds(10)
            } else {
                Duration.ofSeconds(1)
            },
            interval = this.timeFilter,
            priority = priority
        )
    }

    override val health: ActiveVehicleSensorsHealth
        get() = this.binding.health

    override fun flushErrors() {
        this.binding.flushErrors()
    }

    override fun dispose() {
        this.binding.dispose()
    }
}
