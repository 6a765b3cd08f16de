/*
 * Declares the public contract for an active vehicle: a data multiplexer, a health object, a
 * disposed flag, lifecycle calls and consumer registration by debug label. Callers never see the
 * implementation. The companion's internal build function constructs BraraniaActiveVehicleImpl and
 * returns it typed as this interface. It passes the given coroutineScope on under the name
 * ownerMainScope, and passes onHealthChanged through unchanged.
 */
package no.brarania.active_vehicle

import kotlinx.coroutines.CoroutineScope
import no.brarania.dalravio_service.InterpreterImpl
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl

interface BraraniaActiveVehicle {
    val dataMultiplexer: ActiveVehicleDataMultiplexer
    val health: ActiveVehicleHealth
    val disposed: Boolean

    fun forgetActiveVehicle()
    fun dispose()

    val debugConsumers: Collection<ActiveVehicleConsumer>
    fun registerConsumer(debugLabel: String): ActiveVehicleConsumer

    companion object {
        /**
         * Keeps the implementation internal. onHealthChanged and coroutineScope are handed
         * straight to BraraniaActiveVehicleImpl.
         */
        internal fun build(
            interpreter: InterpreterImpl,
            transportNetworkIndex: TransportNetworkIndexImpl,
            dataService: RealTimeMapDataService,
            sensors: ActiveVehicleSensors,
            coroutineScope: CoroutineScope,
            onHealthChanged: () -> Unit,
        ): BraraniaActiveVehicle =
            BraraniaActiveVehicleImpl(
                interpreter = interpreter,
                transportNetworkIndex = transportNetworkIndex,
                dataService = dataService,
                sensors = sensors,
                onHealthChanged = onHealthChanged,
                ownerMainScope = coroutineScope
            )
    }
}
