/*
 * Wraps disposing an ActiveVehicleConsumer as a plain () -> Unit, usable as a cleanup callback.
 */
package no.brarania.dalravio_service.services

import no.brarania.active_vehicle.ActiveVehicleConsumer

internal class ConsumerDisposer(private val consumer: ActiveVehicleConsumer) :() -> Unit
        {
            override operator fun invoke()
            {
                consumer.dispose()
            }
        }
