/*
 * Turns one ticket's recorded journey into the named tensors a model reads, and into label tensors
 * for training. Each TicketJourneyInstant is one timestep. Its nested VehicleInstant and
 * StopTimeInstant each write their features into a slice of one flat row-major buffer, at an
 * offset computed from the timestep index and, for stop times, the stop index. getInputBuffers
 * collects these buffers and some scalar ticket fields into ModelInputs. getModelTrainingInputs
 * builds the labels by finding where the ticket's legs start and end among staySeatedStopTimes.
 * Every tensor shape rests on timestepCount and stopTimeCount, which default to the sizes of
 * instants and staySeatedStopTimes.
 */
package dalravio.ticket_analysis.models

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.VehiclePositionImpl
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.tensorflow.FloatBuffer
import dalravio.tensorflow.Tensor
import dalravio.ticket.data.CustomerMetrics
import dalravio.ticket.data.TicketLegDescription
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.toInt

/**
 * timestepCount and stopTimeCount are constructor parameters with defaults, so a caller that
 * passes other values changes every buffer size and tensor shape built below.
 */
data class TicketJourneySnapshot(
    val request: TicketAnalysisRequest,
    val startTime: Instant,
    val endedTime: Instant,

    internal val staySeatedJourneys: List<ServiceJourney>,
    val staySeatedStopTimes: List<ServiceJourney.StopTime>,
    internal val journeyPolylines: List<ServiceJourney.JourneyPolyline>,
    internal val instants: List<TicketJourneyInstant>,
    internal val vehiclePositions: List<VehiclePosition>,

    private val timestepCount: Int = instants.size,
    private val stopTimeCount: Int = staySeatedStopTimes.size,
) {
    /**
     * Lays out a [timestep][26] block, so timestep i starts at i * 26; timestep 3, for example,
     * starts at 78. Instants whose transportModeDataPoint is null skip the write, which leaves
     * their 26 slots as allocated.
     */
    private fun getTransportModeDataPointTensor(): FloatBuffer {
        // 26 transport mode features per timestep
        val data = FloatBuffer.allocate(
            timestepCount * 26
        )
        val sortedList = request.positionLog.sortedList
        // The first entry of the position log is cast to PositionRecorded and passed as zero for
        // every timestep. An empty log makes first() throw, and an entry of another event type
        // makes the cast throw.
        val position = sortedList.first() as TicketTelemetryEvent.PositionRecorded
        for ((i, instant) in instants.withIndex()) {
            instant.transportModeDataPoint?.write(
                zero = position,
                features = data.position(i * 26)
                    .slice()
            )
        }
        return data
    }

    /**
     * Uses the same layout as the transport-mode buffer, with 15 slots per timestep taken from
     * VehicleInstant.featureCount.
     */
    private fun getVehicleInstantsTensor(): FloatBuffer {
        val data = FloatBuffer.allocate(
            timestepCount * TicketJourneyInstant.VehicleInstant.featureCount
        )
        for ((i, instant) in instants.withIndex()) {
            instant.vehicleInstant.write(
                data.position(i * TicketJourneyInstant.VehicleInstant.featureCount)
                    .slice()
            )
        }
        return data
    }

    /**
     * Lays out a [timestep][stopTime][22] block, so the offset is (i * stopTimeCount + j) * 22.
     * With stopTimeCount 5, i = 2 and j = 3, the offset is (10 + 3) * 22 = 286. This layout
     * requires that no instant carries more stop times than stopTimeCount.
     */
    private fun getStopTimeInstants(): FloatBuffer {
        val data = FloatBuffer.allocate(
            timestepCount * stopTimeCount * TicketJourneyInstant.StopTimeInstant.featureCount
        )
        for ((i, instant) in instants.withIndex()) {
            for ((j, stopTime) in instant.stopTimes.withIndex()) {
                stopTime.write(
                    data.position(
                        i * stopTimeCount * TicketJourneyInstant.StopTimeInstant.featureCount + j * TicketJourneyInstant.StopTimeInstant.featureCount
                    )
                        .slice()
                )
            }
        }
        return data
    }

    /**
     * Epoch seconds are narrowed from Long to Int with toInt, which keeps only the low 32 bits.
     */
    private fun getTimestampInstants(): IntArray {
        val data = IntArray(timestepCount)
        instants.forEachIndexed { i, instant ->
            data[i] = instant.timestamp.epochSeconds.toInt()
        }
        return data
    }

    /**
     * The tensor names and shapes, each with a leading batch dimension of 1, are what the model's
     * inputs are matched by. A missing ended time or ended reason is encoded as -1.
     */
    internal fun getInputBuffers(): TicketLegFromToAnalysis.ModelInterpreter.ModelInputs {
        return TicketLegFromToAnalysis.ModelInterpreter.ModelInputs(
            stopTimeCount = stopTimeCount,
            transportModeTensor = Tensor.FloatTensor(
                name = "x_transport_mode",
                shape = intArrayOf(
                    1,
                    timestepCount,
                    26
                ),
                data = getTransportModeDataPointTensor()
            ),
            vehicleTensor = Tensor.FloatTensor(
                name = "x_vehicle",
                shape = intArrayOf(
                    1,
                    timestepCount,
                    TicketJourneyInstant.VehicleInstant.featureCount
                ),
                data = getVehicleInstantsTensor()
            ),
            stopTimeTensor = Tensor.FloatTensor(
                name = "x_stop_time",
                shape = intArrayOf(
                    1,
                    timestepCount,
                    stopTimeCount,
                    TicketJourneyInstant.StopTimeInstant.featureCount
                ),
                data = getStopTimeInstants()
            ),
            timestampTensor = Tensor.IntTensor(
                name = "x_timestamp",
                shape = intArrayOf(1, timestepCount),
                data = getTimestampInstants()
            ),
            purchasedTimeTensor = Tensor.IntTensor(
                name = "x_purchased_time",
                shape = intArrayOf(1, 1),
                data = intArrayOf(request.ticket.createdTime.epochSeconds.toInt())
            ),
            endedTimeTensor = Tensor.IntTensor(
                name = "x_ended_time",
                shape = intArrayOf(1, 1),
                data = intArrayOf(request.ticket.endedTime?.epochSeconds?.toInt() ?: -1)
            ),
            endedReasonTensor = Tensor.IntTensor(
                name = "x_ended_reason",
                shape = intArrayOf(1, 1),
                data = intArrayOf(request.ticket.endedReasonNumber?.toInt() ?: -1)
            ),
        )
    }

    /**
     * Holds the inputs for one timestep. Slots that a write method skips because an input is null
     * keep whatever the buffer already held.
     */
    data class TicketJourneyInstant(
        val timestamp: Instant,
        val transportModeDataPoint: TransportModePhonePositionDataPoint?,
        val vehicleInstant: VehicleInstant,
        val stopTimes: List<StopTimeInstant>,
    ) {
        data class VehicleInstant(
            val staySeatedTripIds: Set<JourneyId>,
            val vehiclePosition: VehiclePositionImpl?,
            val transferVehiclePosition: VehiclePositionImpl?,
            val phonePosition: TicketTelemetryEvent.PositionRecorded?,
            val hasBeaconScan: Boolean,
            val vehicleBeaconInstalled: Boolean,
            val vehicleBeaconDetected: Boolean,
            val otherVehicleBeaconDetected: Boolean,
            val phoneDistanceToPolyline: Float,
            val vehicleDistanceToPolyline: Float,
        ) {
            /**
             * Fills slots 0–14. Distance slots are written only when both positions they compare
             * are present, and vehicle slots only when vehiclePosition is present. The beacon
             * flags in slots 8–11 are always written.
             */
            fun write(slice: FloatBuffer) {
                if (vehiclePosition != null && phonePosition != null) {
                    val distance = phonePosition.distanceTo(vehiclePosition)
                    slice.set(0, distance)
                    // Subtracts the phone's reported accuracy from the distance. A distance of 120
                    // with an accuracy of 30 gives 90, and the result goes negative when the
                    // accuracy is larger than the distance.
                    slice.set(1, distance - phonePosition.accuracy)
                }

                if (phonePosition != null) {
                    slice.set(2, 1f)
                    slice.set(3, phoneDistanceToPolyline) // Distance to polyline
                }

                if (vehiclePosition != null) {
                    // Encodes how the vehicle's journey relates to the stay-seated trips: 1 when
                    // its journeyId is in the set, -1 when the set is non-empty and does not
                    // contain it, and 0 when the vehicle has no journeyId or the set is empty.
                    slice.set(4, when {
                        vehiclePosition.journeyId == null -> {
                            0f
                        }

                        staySeatedTripIds.contains(vehiclePosition.journeyId) -> {
                            1f
                        }

                        staySeatedTripIds.isNotEmpty() -> {
                            -1f
                        }

                        else -> {
                            0f
                        }
                    })

                    // A value of 0 is written as 1, so this slot never holds 0; for example 0
                    // becomes 1 and 2 stays 2.
                    slice.set(
                        5,
                        if (vehiclePosition.signalrDataEnriched != 0) vehiclePosition.signalrDataEnriched.toFloat() else 1f
                    )

                    slice.set(
                        6,
                        if (vehiclePosition.transportMode == VehicleTransportMode.Water) 1f else 0f
                    )

                    slice.set(
                        7,
                        vehicleDistanceToPolyline
                    )

                    slice.set(
                        12,
                        vehiclePosition.grpcPositionType
                    )

                    slice.set(
                        13,
                        vehiclePosition.grpcPositionSource
                    )
                }

                slice.set(8, if (hasBeaconScan) 1f else 0f)
                slice.set(9, if (vehicleBeaconDetected) 1f else 0f)
                slice.set(10, if (otherVehicleBeaconDetected) 1f else 0f)
                slice.set(11, if (vehicleBeaconInstalled) 1f else 0f)

                if (transferVehiclePosition != null && phonePosition != null) {
                    val distance = phonePosition.distanceTo(transferVehiclePosition)
                    slice.set(14, distance)
                }
            }

            companion object {
                /**
                 * The count must be the highest slot written plus one, which is 14 + 1.
                 */
                const val featureCount = 15
            }
        }

        data class StopTimeInstant(
            val journey: ServiceJourney,
            val stopTime: ServiceJourney.StopTime,
            val previousStopTime: ServiceJourney.StopTime?,
            val timestamp: Instant,
            val phonePosition: TicketTelemetryEvent.PositionRecorded?,
            val vehiclePosition: VehiclePositionImpl?,
            val hasTransferFromPlatform: Boolean,
            val hasTransferToPlatform: Boolean,
            val phoneDistanceFromPlatformAlongPolyline: Float,
            val vehicleDistanceFromPlatformAlongPolyline: Float,
            val platformMetrics: CustomerMetrics.PlatformMetrics,
        ) {
            /**
             * Fills slots 0–21. Slot 0 is always 1 for a real stop-time entry, which separates it
             * from unused stop positions in the buffer.
             */
            fun write(slice: FloatBuffer) {
                slice.set(0, 1f)
                // Holds the seconds from this instant to the scheduled arrival. An arrival at 1000
                // seen at timestamp 940 gives 60, and the value goes negative once the scheduled
                // time has passed.
                slice.set(1, (stopTime.scheduledArrivalTime.epochSeconds - timestamp.epochSeconds).toFloat())
                slice.set(2, (stopTime.scheduledDepartureTime.epochSeconds - timestamp.epochSeconds).toFloat())

                if (phonePosition != null) {
                    val accuracy = phonePosition.accuracy
                    slice.set(3, 1f)
                    slice.set(4, phonePosition.distanceTo(stopTime))
                    // Like slot 5, slot 7 subtracts the same phone accuracy, here from the
                    // along-polyline distance.
                    slice.set(5, phonePosition.distanceTo(stopTime) - accuracy)
                    slice.set(6, phoneDistanceFromPlatformAlongPolyline)
                    slice.set(7, phoneDistanceFromPlatformAlongPolyline - accuracy)
                }

                if (vehiclePosition != null) {
                    slice.set(8, 1f)
                    slice.set(9, vehiclePosition.distanceTo(stopTime))
                    slice.set(10, vehicleDistanceFromPlatformAlongPolyline)
                    // Slot 14 compares the vehicle's journey with this stop time's journey. The
                    // null check on the vehicle's journeyId comes first, so a vehicle with no
                    // journey gives 0 before any comparison is made.
                    slice.set(
                        14, when {
                            vehiclePosition.journeyId == null -> 0f
                            journey.journeyId == vehiclePosition.journeyId -> 1f
                            // A journey without a tripId gives 0, not -1, when the ids differ.
                            journey.journeyId.tripId == null -> 0f
                            else -> -1f
                        }
                    )
                }

                // These slots are written whether or not either position is known.
                slice.set(11, stopTime.boarding)
                slice.set(12, stopTime.alighting)
                slice.set(13, journey.transportMode.sanntidOrdinal)
                slice.set(15, platformMetrics.embarkFrequency)
                slice.set(16, platformMetrics.disembarkFrequency)
                slice.set(17, platformMetrics.embarkCount)
                slice.set(18, platformMetrics.disembarkCount)
                slice.set(19, hasTransferFromPlatform)
                slice.set(20, hasTransferToPlatform)
                // Is true when the previous stop time belongs to the same journey. With no
                // previous stop time the left side is null, so the result is false unless
                // stopTime.journeyId is itself null.
                slice.set(21, previousStopTime?.journeyId == stopTime.journeyId)
            }

            companion object {
                /**
                 * The count must be the highest slot written plus one, which is 21 + 1.
                 */
                const val featureCount = 22
            }
        }
    }

    /**
     * Builds the training labels from the legs. The embarked index is the first stay-seated stop
     * time that is some leg's fromStopTime, and the last disembarked index is the last one that is
     * some leg's toStopTime.
     */
    internal fun getModelTrainingInputs(
        legs: List<TicketLegDescription>,
    ): Array<Tensor.IntTensor> {
        val embarkedStopTime =
            staySeatedStopTimes.indexOfFirst { stopTime -> legs.any { stopTime == it.fromStopTime } }
        val lastDisembarkedStopTime =
            staySeatedStopTimes.indexOfLast { stopTime -> legs.any { stopTime == it.toStopTime } }
        // If no leg matches, check throws IllegalStateException before any tensor is built.
        check(embarkedStopTime != -1) { "Leg does not exist" }
        check(lastDisembarkedStopTime != -1) { "Leg does not exist" }
        // The range is inclusive. If the last disembarked index is below the embarked index, the
        // range is empty and y_true is all zeros.
        val disembarkedStopTime = embarkedStopTime..lastDisembarkedStopTime

        return arrayOf(
            Tensor.IntTensor(
                name = "metadata",
                shape = intArrayOf(1, 2),
                data = intArrayOf(request.ticket.serverId, 0)
            ),
            Tensor.IntTensor(
                name = "y_true",
                shape = intArrayOf(1, stopTimeCount),
                data = IntArray(stopTimeCount) { i ->
                    (i in disembarkedStopTime).toInt()
                }
            ),
            Tensor.IntTensor(
                name = "y_weight",
                shape = intArrayOf(1, stopTimeCount),
                data = IntArray(stopTimeCount) { 1 }
            ),
            Tensor.IntTensor(
                name = "y_embarked",
                shape = intArrayOf(1),
                data = intArrayOf(embarkedStopTime)
            ),
            Tensor.IntTensor(
                name = "y_disembarked",
                shape = intArrayOf(1),
                data = intArrayOf(lastDisembarkedStopTime)
            ),
        )
    }
}
