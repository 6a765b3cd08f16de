/*
 * Wraps the consumer's requestConclusion call in a suspending operator invoked with a coroutine
 * scope.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.CoroutineScope
import no.brarania.active_vehicle.ActiveVehicleConsumer

internal class ConclusionRequest(private val consumer: ActiveVehicleConsumer)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        consumer.requestConclusion()
    }
}
