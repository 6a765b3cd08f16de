package dalravio.ticket_analysis.models

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.model.VehicleBeaconDictionary
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal
import dalravio.tensorflow.FloatBuffer
import dalravio.tensorflow.Tensor
import dalravio.ticket_analysis.data.TransportModeInputs

/**
 * Produces a tensor of shape [1, instants.size, 26], with one 26-float row per instant in input
 * order.
 */
suspend fun produceTimestepTensor(
    repository: TransitDataRepository,
    instants: List<TransportModeInputs>,
): Tensor.FloatTensor {
    val dictionary: VehicleBeaconDictionary = vehicleBeaconDictionaryLocal
    val transitNetworkMapIndex = repository.getTransitNetworkMapIndex()

    val dataPoints = FloatBuffer.allocate(
        instants.size * 26,
    )

    // The first known phone position seeds the fold, so instants before any position fix are
    // computed against it.
    instants
        .firstOrNull { it.phonePosition != null }
        ?.phonePosition
        ?.also { initialPhonePosition ->
            instants
                .foldIndexed(
                    initial = null as TransportModePhonePositionDataPoint? to initialPhonePosition,
                ) { index, (prevDataPoint, prevPhonePosition), transportModeInput ->
                    // Each instant occupies 26 floats in the buffer
                    val dataPoint = dataPoints.position(index * 26).slice()

                    val dataPointNew =
                        TransportModePhonePositionDataPoint.fromInstant(
                            transportModeInput,
                            prevPhonePosition,
                            prevDataPoint,
                            dictionary,
                            transitNetworkMapIndex,
                        )

                    // The row is written relative to the previous position, not this instant's
                    // own.
                    dataPointNew.write(prevPhonePosition, dataPoint)

                    // An instant without a position carries the last known one forward.
                    dataPointNew to (transportModeInput.phonePosition ?: prevPhonePosition)
                }
        }
        ?: run {
            // If no instant has a phone position, nothing is written and the buffer goes into the
            // tensor as allocated.
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                LOG.log(Level.WARNING, TAG, "No phone position in ticket range", null)
            }
        }

    val arr = dataPoints.array()
    return Tensor.FloatTensor("x_timestep", intArrayOf(1, instants.size, 26), arr)
}

private const val TAG = "TransportModePhonePositionDataPoint"
