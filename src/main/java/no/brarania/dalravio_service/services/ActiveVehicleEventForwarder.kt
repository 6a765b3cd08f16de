/*
 * Turns ActiveVehicleConsumerDelegate callbacks into ActiveVehicleEvent values for a coroutine
 * ProducerScope. Conclusions and errors are wrapped and sent with trySend, which never suspends. A
 * failed send is logged, not thrown.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import no.brarania.active_vehicle.ActiveVehicleConsumerDelegate
import no.brarania.active_vehicle.ActiveVehiclePrediction
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

internal class ActiveVehicleEventForwarder(scope: ProducerScope<ActiveVehicleEvent>): ActiveVehicleConsumerDelegate
{
    private val mScope = scope
    override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) {
        // trySend fails when the channel is full or closed. Its cause may be null, so an assertion
        // exception is logged instead.
        mScope.trySend(ActiveVehicleEvent.Conclusion(conclusion)).onFailure {
            Logger.error(
                tag = "TicketTelemetryService",
                message = "Failed sending ActiveVehiclePrediction",
                exception = it ?: SdkAssertionException("Failed sending ActiveVehiclePrediction")
            )
        }
    }

    override fun didReceiveError(error: Exception) {
        mScope.trySend(ActiveVehicleEvent.Error(error)).onFailure {
            // The original error is attached to the send failure, so the log keeps both.
            it?.addSuppressed(error)
            Logger.error(
                tag = "TicketTelemetryService",
                message = "Failed sending ActiveVehicleEvent", exception = it ?: error
            )
        }
    }

}
