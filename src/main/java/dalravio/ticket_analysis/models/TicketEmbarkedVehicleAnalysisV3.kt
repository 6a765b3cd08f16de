/*
 * Turns a ticket analysis request into TensorFlow input tensors, runs the model, and maps its
 * outputs back to per-vehicle, per-journey and transport-mode confidences. The public
 * getPredictions first calls getModelInputs, which picks candidate vehicles near the phone,
 * shuffles their ids and encodes a 26-float block per timestep and vehicle plus a 2-float block
 * per vehicle. It then calls getModelOutputs and finally the metadata-based getPredictions. A
 * vehicle's position in the shuffled id array is its index in every tensor, in the metadata and in
 * the outputs, so all three steps must use the same ModelInputs. getTrainingInputs builds label
 * tensors from a known true analysis and needs inputs built with training = true.
 */
package dalravio.ticket_analysis.models

import kotlin.time.Duration

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.toList
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.model.VehicleBeaconDictionary
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.tensorflow.FloatBuffer
import dalravio.tensorflow.Tensor
import dalravio.tensorflow.TensorSpec
import dalravio.tensorflow.TfInterpreterCompat
import dalravio.tensorflow.as2dArray
import dalravio.tensorflow.write
import dalravio.ticket.data.Ticket
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.data.computeTimeRange
import dalravio.ticket_analysis.data.getTicketVehicleSnapshotInstants
import dalravio.ticket_analysis.isAfter
import dalravio.ticket_analysis.isBefore
import dalravio.ticket_analysis.toInt
import kotlin.math.abs
import kotlin.ranges.ClosedRange
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import no.brarania.dalravio.transit_data.distanceToDouble
import no.brarania.dalravio.transit_data.model.RecordedPosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.CustomerMetrics
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.data.TicketInstant

/**
 * Log tag shared by the class and by the top-level helpers below.
 */
private const val TAG = "TicketEmbarkedVehicleAnalysisV3"

/**
 * Predicts the embarked vehicle, journey and transport mode of a ticket using a TensorFlow model.
 */
class TicketEmbarkedVehicleAnalysisV3 internal constructor(
    internal val interpreter: TfInterpreterCompat,
    internal val maxTimeRange: Duration,
) : TicketEmbarkedVehicleAnalysis {

    /**
     * hypothesisTimeSpan bounds the analysed time range; no prior knowledge provider is read.
     */
    constructor(
        interpreter: TfInterpreterCompat,
        hypothesisTimeSpan: Duration,
        priorKnowledgeProvider: Any? = null,
    ) : this(interpreter, hypothesisTimeSpan)



    // **** Interface with underlying TF model *****

    internal suspend fun getModelOutputs(
        inputs: ModelInterpreter.ModelInputs,
    ): ModelInterpreter.ModelOutputs {
        // With no candidate vehicles the interpreter is skipped: vehicle arrays are empty and all
        // three transport-mode confidences are zero. yJourney is sized from vehicleJourneyIds,
        // which is empty here because journeys are only recorded for candidate vehicles.
        if (inputs.vehicleIds.isEmpty()) {
            // Skip model-inference when there are no vehicles.
            LOG.fine(TAG) { "Skipping model inference because vehicleIds is empty" }
            return ModelInterpreter.ModelOutputs(
                yTimestepVehicle = Array(inputs.timestamps.size){ FloatArray(0) },
                yVehicle = FloatArray(0),
                yTransportMode = FloatArray(3),
                yTimestepTransportMode = Array(inputs.timestamps.size){ FloatArray(3) },
                yJourney = FloatArray(inputs.vehicleJourneyIds.size)
            )
        }

        // Output shapes follow the inputs, e.g. 40 timesteps and 12 vehicles give
        // y_timestep_vehicle_pred [1, 40, 12]. The journey output is sized by
        // x_journey_to_vehicle_index, which holds one padding entry when no journeys exist;
        // getPredictions reads only vehicleJourneyIds.indices, so that extra value is ignored.
        val spec = buildList {
            add(TensorSpec("y_timestep_vehicle_pred", intArrayOf(1, inputs.timestamps.size, inputs.vehicleIds.size)))
            add(TensorSpec("y_vehicle_pred", intArrayOf(1, inputs.vehicleIds.size)))
            add(TensorSpec("y_journey_pred", intArrayOf(1, inputs.xVehicleJourneyToVehicleIndex.length)))
            add(TensorSpec("y_transport_mode_pred", intArrayOf(1, 3)))
        }.toTypedArray()

        val timesteps = inputs.timestamps.size
        // The K14 tensor array leaves out x_phone. Outputs are matched by name below, so the order
        // the interpreter returns them in does not matter.
        val out: Array<Tensor<*>> = interpreter.invoke(inputs.asTensorArrayForK14(), spec)

        val outputMap = out.associateBy { tensor -> tensor.name }
        // unsmoothLabels(0.03f) is called inside apply, so the array itself, not the call's return
        // value, is what gets passed on.
        val yTimestepVehicle = (outputMap["y_timestep_vehicle_pred"] as Tensor.FloatTensor).as2dArray(0).apply { forEach { it.unsmoothLabels(0.03f) } }
        val yVehicle = (outputMap["y_vehicle_pred"] as Tensor.FloatTensor).data.apply { unsmoothLabels(0.03f) }
        val yJourney = (outputMap["y_journey_pred"] as Tensor.FloatTensor).data.apply { unsmoothLabels(0.03f) }
        val yTransportMode = (outputMap["y_transport_mode_pred"] as Tensor.FloatTensor).data.apply { unsmoothLabels(0.03f) }
        // The spec requests no per-timestep transport mode, so this is a zero-filled array of
        // three entries per timestep.
        val yTimestepTransportMode = Array(timesteps){ FloatArray(3) }
        return ModelInterpreter.ModelOutputs(
            yTimestepVehicle = yTimestepVehicle,
            yVehicle = yVehicle,
            yTransportMode = yTransportMode,
            yTimestepTransportMode = yTimestepTransportMode,
            yJourney = yJourney
        )
    }


    // **** Logical use-case API for steps necessary for veihicle

    override suspend fun getPredictions(
        request: TicketAnalysisRequest,
    ): ActiveVehicleAnalysis {
        // Inputs are built without training data; the outputs are read back against the metadata
        // of the same inputs.
        val inputs = getModelInputs(request)
        return with(getModelOutputs(inputs)) {
            getPredictions(inputs.metadata, this)
        }
    }



    // *** Logical steps from raw input to raw model data and back ***

    internal fun getPredictions(
        inputs: ModelInterpreter.ModelInputsMetadata,
        outputs: ModelInterpreter.ModelOutputs
    ): ActiveVehicleAnalysis {
        // Evaluated only when finer logging is enabled; pairs each journey with its confidence by
        // index.
        LOG.finer(TAG) {
            "ActiveVehicleAnalysis result. vehicleJourneyIds=" + inputs.vehicleJourneyIds.mapIndexed { index, vehicleJourneyId ->
                "${vehicleJourneyId} -> ${outputs.yJourney[index].formatPercentage}"
            }
        }
        val journeys = mutableSetOf<JourneyIdPrediction>()
        // Index i of yJourney belongs to vehicleJourneyIds[i], because both follow the first-seen
        // order built in getModelInputs. Journeys whose confidence is exactly zero are left out of
        // the set.
        for (journeyIndex in inputs.vehicleJourneyIds.indices) {
            val journeyId = inputs.vehicleJourneyIds[journeyIndex]
            val confidence = outputs.yJourney[journeyIndex]
            if (confidence != 0f) {
                journeys.add(JourneyIdPrediction(journeyId.journeyId, journeyId.vehicleId, confidence))
            }
        }

        // Transport-mode confidences are keyed by ordinal, so yTransportMode[i] maps to
        // VehicleTransportMode.entries[i]. vehicleLastPosition leaves out vehicles that never
        // appeared in any snapshot.
        val result = ActiveVehicleAnalysis(
            transportModeConfidences = outputs.yTransportMode
                .mapIndexed { index, value -> VehicleTransportMode.entries[index] to value }
                .toMap(),
            journeys = journeys,
            vehicleConfidences = inputs.vehicleIds.mapIndexed { index, vehicleId ->
                vehicleId to outputs.yVehicle[index]
            }.toMap(),
            vehicleLastPosition = inputs.vehicleIds.toList().mapIndexedNotNull { index, vehicleId ->
                inputs.vehicleLastPosition[index]?.let { vehicleId to it }
            }.toMap()
        )
        // Summary log listing transport modes and vehicles by descending confidence, followed by
        // every kept journey.
        LOG.fine(TAG) {
            buildString {
                appendLine("ActiveVehicleAnalysis result: ")
                appendLine(" - transportModeConfidences=${result.transportModeConfidences.entries.sortedByDescending { (transportMode, confidence) -> confidence }}")
                appendLine(" - transportModeConfidences=${result.vehicleConfidences.entries.sortedByDescending { (vehicle, confidence) -> confidence }}")
                appendLine(" - journeys.size=${result.journeys.size}")
                result.journeys.forEachIndexed { index, prediction ->
                    appendLine("   - journey[$index] ${prediction.journeyId}, vehicleId=${prediction.vehicleId}, embarkedVehicleConfidence= ${prediction.embarkedVehicleConfidence}")
                }
            }
        }
        return result
    }




    /**
     * Requires request.trueAnalysis and inputs.trainingData to be non-null, the latter only from
     * getModelInputs with training = true; otherwise !! throws. Each leg must start after the
     * first timestamp and end before the last, or check throws IllegalStateException.
     */
    internal fun getTrainingInputs(
        request: TicketAnalysisRequest,
        inputs: ModelInterpreter.ModelInputs
    ): ModelInterpreter.ModelTrainingInputs {
        // Check that ticket legs are within currently processed time range
        for (leg in request.trueAnalysis!!.legs) {
            check(leg.startedTime.isAfter(inputs.timestamps.first())) {
                "Ticket leg started before first timestep. startedTime=${leg.startedTime}, firstTiemstamp=${inputs.timestamps.first()}"
            }
            check(leg.endedTime.isBefore(inputs.timestamps.last())) {
                "Ticket leg ended after last timestep. endedTime=${leg.endedTime}, lastTimestamp=${inputs.timestamps.last()}"
            }
        }
        // Ground-truth (vehicle, journey) pairs; legs without a vehicle id add nothing.
        val vehicleJourneyIds = request.trueAnalysis.legs.mapNotNull { leg ->
            leg.vehicleId?.let { vehicleId -> VehicleJourneyId(vehicleId, leg.journey.journeyId) }
        }.toSet()
        val vehicleIds = request.trueAnalysis.legs.mapNotNull { leg -> leg.vehicleId }.toSet()
        // One per candidate vehicle that appears on any leg, zero otherwise. E.g. candidates [7,
        // 3, 9] with leg vehicles {3} give [0, 1, 0].
        val yVehicle = Tensor.IntTensor("y_vehicle", intArrayOf(1, inputs.vehicleIds.size), IntArray(size = inputs.vehicleIds.size) { index -> (inputs.vehicleIds[index] in vehicleIds).toInt() })
        // -1 marks timesteps with no labelled vehicle; the leg loop below overwrites the timesteps
        // covered by a leg.
        val yTimestepVehicle = Tensor.IntTensor("y_timestep_vehicle", intArrayOf(1, inputs.timestamps.size), IntArray(size = inputs.timestamps.size) { -1 })
        val yTimestepVehicleCorrectTripId = Tensor.IntTensor("y_timestep_vehicle_correct_trip_id", intArrayOf(1, inputs.timestamps.size), IntArray(size = inputs.timestamps.size) { -1 })
        val yJourney = Tensor.IntTensor("y_journey", intArrayOf(1, inputs.vehicleJourneyIds.size), IntArray(size = inputs.vehicleJourneyIds.size) { index  -> (inputs.vehicleJourneyIds[index] in vehicleJourneyIds).toInt() })
        // Set to 1 below at the ordinal of each leg's mode, so a multi-leg ticket can mark several
        // modes.
        val yTransportMode = Tensor.IntTensor("y_transport_mode", intArrayOf(1, 3))
        // Timesteps outside every leg keep 3, a value beyond the three mode ordinals that are
        // written into the [1, 3] yTransportMode.
        val yTimestepTransportMode = Tensor.IntTensor("y_timestep_transport_mode", intArrayOf(1, inputs.timestamps.size), IntArray(size = inputs.timestamps.size) { 3 })
        // Vehicle positions captured per [timestep][vehicleIndex] during getModelInputs, present
        // only in training mode.
        val nearestMatch = inputs.trainingData!!.timestepVehicle
        request.trueAnalysis.legs.forEach { leg ->
            val journeyVehicleIndex = inputs.vehicleIds.indexOfFirst { it == leg.vehicleId }
            // A sub-mode's vehicle mode takes precedence over the journey's own transport mode.
            val transportMode = leg.journey.transportSubMode?.vehicleMode?: leg.journey.transportMode
            // Rail legs are validated: a mismatching departure-platform mode, or a vehicle id of
            // at most 100,000,000, aborts label building with an error.
            if (transportMode == VehicleTransportMode.Rail) {
                val fromStopTransportMode = leg.fromStopTime.platform.transportMode
                if (fromStopTransportMode != null && transportMode != fromStopTransportMode) {
                    error("Bad transport-mode: Illegal non-matching")
                }
                if (leg.vehicleId != null && leg.vehicleId!! <= 100_000_000) {
                    error("Bad transport-mode: Illegal vehicle id: ${leg.vehicleId}")
                }
            }
            yTransportMode.write(index = intArrayOf(0, transportMode.ordinal), 1)
            // Inclusive leg interval. Where legs overlap in time, the later leg's labels overwrite
            // the earlier ones.
            val timeRange = leg.startedTime .. leg.endedTime
            inputs.timestamps.forEachIndexed { timestepIndex, timestepInstant ->
                val isLegInTimerange = timestepInstant in timeRange
                if (isLegInTimerange) {
                    yTimestepTransportMode.write(index = intArrayOf(0, timestepIndex), transportMode.ordinal)
                    if (journeyVehicleIndex != -1) {
                        // The vehicle label is written for every covered timestep. The
                        // correct-trip label is written only when the vehicle's recorded position
                        // at that timestep carries the leg's journey id, so timesteps where the
                        // vehicle was absent keep -1.
                        val vehicleAtTime = nearestMatch[timestepIndex][journeyVehicleIndex]
                        yTimestepVehicle.write(index = intArrayOf(0, timestepIndex), journeyVehicleIndex)
                        val journeyIdMatch = vehicleAtTime?.journeyId == leg.journey.journeyId
                        if (journeyIdMatch) {
                            yTimestepVehicleCorrectTripId.write(index = intArrayOf(0, timestepIndex), journeyVehicleIndex)
                        }
                    }
                }
            }
        }
        // Ticket id tensor holds the ticket's server id; the label tensors are returned in the
        // fixed order used by asTensorArray.
        return ModelInterpreter.ModelTrainingInputs(
            ticketId = Tensor.IntTensor("ticket_id", intArrayOf(1), intArrayOf(request.ticket.serverId)),
            yTransportMode = yTransportMode,
            yTimestepTransportMode = yTimestepTransportMode,
            yVehicle = yVehicle,
            yTimestepVehicle = yTimestepVehicle,
            yTimestepVehicleCorrectTripId = yTimestepVehicleCorrectTripId,
            yVehicleJourneyId = yJourney,
        )
    }

    /**
     * Prepare structured input for [getModelOutputs]
     */
    internal suspend fun getModelInputs(
        request: TicketAnalysisRequest,
        training: Boolean = false
    ): ModelInterpreter.ModelInputs = coroutineScope {
        // Analysis window; in debug builds getTimeRange rejects windows of twice maxTimeRange or
        // longer.
        val timeRange = getTimeRange(request)
        val transitDataRepository = request.transitDataRepository
        // Snapshot queries are capped to data that should already exist, and this call may suspend
        // for up to 30 seconds first.
        val validVehicleTimeRange = timeRange.coerceToValidVehicleTimeRange(request.ticket.endedTime, request.allowDelay)
        val vehicleSnapshots = transitDataRepository.getVehicleSnapshots(validVehicleTimeRange).toList()
        // One TicketInstant per timestep, carrying the timestamp, phone position, vehicle snapshot
        // and beacon data used below.
        val tickeVehicletSnapshotInstants = getTicketVehicleSnapshotInstants(request, vehicleSnapshots, timeRange.start, timeRange.endInclusive)
        val vehicleBeaconDictionary: VehicleBeaconDictionary = vehicleBeaconDictionaryLocal
        // The shuffle makes each vehicle's index differ between calls; vehicleIndexes maps each id
        // back to its index.
        val vehiclesNumbers = getVehicleIds(request, vehicleSnapshots).shuffled().toIntArray()

        // Tensor-flow input objects
        val vehicleIndexes = vehiclesNumbers.withIndex().associate { indexedValue -> indexedValue.value to indexedValue.index }
        // timestepCount and timestampsCount hold the same value.
        val timestepCount = tickeVehicletSnapshotInstants.size
        val vehicleCount = vehiclesNumbers.size
        val instants = tickeVehicletSnapshotInstants.map { it.timestamp }.toTypedArray()
        val timestampsCount = tickeVehicletSnapshotInstants.size

        // Debug log
        LOG.fine(TAG) {
            "Producing TicketEmbarkedVehicle ModelInputs for timeRange = $timeRange, timestamps = ${instants.size}, vehicleIds.size = ${vehiclesNumbers.size}"
        }

        // Input buffers
        val timestepTensorBufferVectorSize = 26
        // Flat layout [timestep][vehicle][26]: the block starts at (t * vehicleCount + v) * 26.
        // E.g. 12 vehicles, t = 2, v = 5 gives 624 + 130 = 754.
        val timestepBufferSize = vehiclesNumbers.size * timestampsCount * timestepTensorBufferVectorSize
        val timestepBuffer = FloatBuffer.allocate(timestepBufferSize)

        val vehicleTensorBufferVectorSize = 2
        // Flat layout [vehicle][2], block at v * 2.
        val vehicleBufferSize = vehiclesNumbers.size * vehicleTensorBufferVectorSize
        val vehicleBuffer = FloatBuffer.allocate(vehicleBufferSize)

        // Both arrays end up with each vehicle's latest position. History is also read during the
        // loop as the previous position for the movement features, and afterwards to encode
        // x_vehicle.
        val vehicleLastPosition: Array<VehiclePosition?> = arrayOfNulls(vehiclesNumbers.size)
        val lastVehiclePositionHistory: Array<VehiclePosition?> = Array(vehiclesNumbers.size) { null }
        val timestepVehicles: Array<Array<VehiclePosition?>> =
            Array(timestampsCount) { arrayOfNulls<VehiclePosition>(vehiclesNumbers.size) }
        // The timestep tensor is built concurrently within this coroutineScope and awaited only
        // when assembling ModelInputs.
        val x_timestep = async {
            produceTimestepTensor(transitDataRepository, tickeVehicletSnapshotInstants)
        }

        val lineMetricsCache = request.customerMetrics.lineMetrics
        // The map gives each distinct VehicleJourneyId a single index; the list holds those ids in
        // that index order.
        val vehicleJourneyIdToVehicleIndex: MutableMap<VehicleJourneyId, Int> = LinkedHashMap()
        val vehicleJourneyToVehicleIndex: MutableList<VehicleJourneyId> = mutableListOf()

        // Encode per-timestep vehicle data
        for ((timestepIndex, timestepVehicle) in tickeVehicletSnapshotInstants.withIndex()) {
            val vehiclesData = timestepVehicle.vehicleData
            // Offset of timestep t's block of vehicleCount * 26 floats.
            val beaconBufferIndex = timestepIndex * vehicleCount * timestepTensorBufferVectorSize
            val phonePosition = timestepVehicle.phonePosition
            // Nearest is taken over every vehicle in the snapshot, not just candidates; null when
            // there is no phone position or no snapshot.
            val nearestVehiclePosition = if (phonePosition != null) {
                vehiclesData?.vehicles?.minByOrNull { it.distanceTo(phonePosition) }
            } else {
                null
            }
            LOG.finer(TAG) {
                """timestep[$timestepIndex]:
                     - instant: $timestepVehicle
                     - nearestVehiclePosition -> $nearestVehiclePosition
                """.trimMargin()
            }
            // Records which candidates got a full feature write this timestep; the rest get only
            // beacon features below.
            val vehicleSubscribedIn = BooleanArray(vehiclesNumbers.size)
            if (vehiclesData != null) {
                for (vehicle in vehiclesData.vehicles) {
                    // Vehicles outside the candidate set have no index and are skipped.
                    val vehicleIndex = vehicleIndexes[vehicle.vehicleId]
                    if (vehicleIndex != null) {
                        val journeyId = vehicle.journeyId
                        // Positions the shared buffer at this vehicle's block and slices from
                        // there, so writeTimestepVehicle addresses slots 0 to 25.
                        val vehicleBufferLayer = timestepBuffer.position(beaconBufferIndex + vehicleIndex * timestepTensorBufferVectorSize)
                            .slice()
                        if (training) {
                            timestepVehicles[timestepIndex][vehicleIndex] = vehicle
                        }
                        vehicleLastPosition[vehicleIndex] = vehicle
                        val vehicleJourneyId = journeyId?.let { VehicleJourneyId(vehicle.vehicleId, journeyId) }

                        // Keep track of unique [VehicleJourneyId] to [vehicleIndex] mapping
                        val vehicleJourneyIndex = vehicleJourneyId?.let { id ->
                            vehicleJourneyIdToVehicleIndex.getOrPut(id) {
                                vehicleJourneyToVehicleIndex.add(id)
                                vehicleJourneyToVehicleIndex.size - 1
                            }
                        } ?: -1 // -1 when the vehicle has no journey
                        // Must run before history is updated below, so the movement features
                        // compare against the position from an earlier timestep.
                        writeTimestepVehicle(
                            vehicleBufferLayer,
                            timestepVehicle,
                            vehicle,
                            vehiclesData,
                            lastVehiclePositionHistory[vehicleIndex],
                            nearestVehiclePosition,
                            vehicleJourneyIndex,
                            lineMetricsCache,
                        )
                        lastVehiclePositionHistory[vehicleIndex] = vehicle
                        vehicleSubscribedIn[vehicleIndex] = true
                    }
                }
            }
            // Candidates missing from this timestep's snapshot still receive beacon features;
            // their other slots are not written.
            for (vehicleIndex in vehiclesNumbers.indices) {
                val vehicleId = vehiclesNumbers[vehicleIndex]
                if (!vehicleSubscribedIn[vehicleIndex]) {
                    writeTimestepVehicleBeaconScan(
                        timestepBuffer.position(beaconBufferIndex + vehicleIndex * timestepTensorBufferVectorSize).slice(),
                        timestepVehicle,
                        vehicleId
                    )
                }
            }
        }

        // Encode [x_vehicle] from the last known position of each vehicle
        run {
            // Vehicles never seen in any snapshot keep their x_vehicle block unwritten.
            for (vehicleIndex in 0 until vehicleCount) {
                val vehicle = lastVehiclePositionHistory[vehicleIndex]
                if (vehicle != null) {
                    writeVehicle(
                        vehicleBuffer.position(vehicleIndex * vehicleTensorBufferVectorSize).slice(),
                        vehicle,
                        vehicleBeaconDictionary,
                    )
                }
            }
        }
        // Maps journey index to vehicle index. The !! holds because journeys are only recorded for
        // vehicles found in vehicleIndexes.
        val x_vehicle_journey_to_vehicle_index = if (vehicleJourneyToVehicleIndex.isNotEmpty()) {
            IntArray(vehicleJourneyToVehicleIndex.size) { index -> vehicleIndexes[vehicleJourneyToVehicleIndex[index].vehicleId]!! }
        } else {
            IntArray(1) // single zero entry when no journeys are known
        }
        // Waits for the concurrently produced timestep tensor.
        val x_timestep_resolved = x_timestep.await()
        ModelInterpreter.ModelInputs(
            xTimestepTensor = x_timestep_resolved,
            xPhoneTensor = buildPhoneTensor(request.ticket),
            xVehicleTensor = Tensor.FloatTensor(
                name = "x_vehicle",
                shape = intArrayOf(1, vehicleCount, vehicleTensorBufferVectorSize),
                data = vehicleBuffer.array()
            ),
            xTimestepVehicleTensor = Tensor.FloatTensor(
                name = "x_timestep_vehicle",
                shape = intArrayOf(1, timestepCount, vehicleCount, timestepTensorBufferVectorSize),
                data = timestepBuffer.array()
            ),
            xVehicleJourneyToVehicleIndex = Tensor.IntTensor(
                name = "x_journey_to_vehicle_index",
                shape = intArrayOf(1, x_vehicle_journey_to_vehicle_index.size),
                data = x_vehicle_journey_to_vehicle_index,
            ),
            timestamps = instants,
            metadata = ModelInterpreter.ModelInputsMetadata(
                vehicleIds = vehiclesNumbers,
                vehicleJourneyIds = vehicleJourneyToVehicleIndex.toTypedArray(),
                vehicleLastPosition = vehicleLastPosition,
            ),
            trainingData = if (training) {
                // Present only in training mode; getTrainingInputs needs it.
                ModelInterpreter.ModelInputs.TrainingData(timestepVehicle = timestepVehicles)
            } else {
                null
            }
        )
    }

    /**
     * Three values: platform ordinal, ended reason (0 when absent) and a constant 1. Only
     * asTensorArray sends this tensor, not the K14 variant.
     */
    private fun buildPhoneTensor(
        ticket: Ticket,
    ): Tensor.IntTensor {
        val values = intArrayOf(ticket.devicePlatform.ordinal, ticket.endedReasonNumber ?: 0, 1)
        return Tensor.IntTensor(
            name = "x_phone",
            shape = intArrayOf(1, values.size),
            data = values
        )
    }
    /**
     * Window bounded by maxTimeRange; debug builds fail fast if it spans twice maxTimeRange or
     * more.
     */
    private fun getTimeRange(request: TicketAnalysisRequest): ClosedRange<Instant> {
        return computeTimeRange(request, maxTime = maxTimeRange).apply {
            if (PlatformsCompat.isDebugBinary) {
                val duration = endInclusive-start
                if (duration >= maxTimeRange * 2) {
                    error("getTimeRange returned invalid value: $this")
                }
            }
        }
    }

    /**
     * Sealed container for the model's input, label and output holders.
     */
    internal sealed interface ModelInterpreter {
        class ModelTrainingInputs(
            val ticketId: Tensor.IntTensor,
            val yTransportMode: Tensor.IntTensor,
            val yTimestepTransportMode: Tensor.IntTensor,
            val yVehicle: Tensor.IntTensor,
            val yTimestepVehicle: Tensor.IntTensor,
            val yTimestepVehicleCorrectTripId: Tensor.IntTensor,
            val yVehicleJourneyId: Tensor.IntTensor,
        ) {
            /**
             * Label tensors in the order ticket id, transport mode, timestep transport mode,
             * vehicle, timestep vehicle, correct trip, journey.
             */
            fun asTensorArray(): Array<Tensor.IntTensor> {
                return arrayOf(
                    ticketId,
                    yTransportMode,
                    yTimestepTransportMode,
                    yVehicle,
                    yTimestepVehicle,
                    yTimestepVehicleCorrectTripId,
                    yVehicleJourneyId
                )
            }
        }

        /**
         * Bundles the input tensors with index-aligned metadata; timestamps[t] is the instant of
         * timestep t.
         */
        class ModelInputs(
            private val xTimestepTensor: Tensor.FloatTensor,
            private val xPhoneTensor: Tensor.IntTensor,
            val xVehicleTensor: Tensor.FloatTensor,
            val xTimestepVehicleTensor: Tensor.FloatTensor,
            val xVehicleJourneyToVehicleIndex: Tensor.IntTensor,
            val timestamps: Array<Instant>,
            val metadata: ModelInputsMetadata,
            val trainingData: TrainingData?
        ) {
            val vehicleIds: IntArray get() {
                return metadata.vehicleIds
            }

            val vehicleJourneyIds: Array<VehicleJourneyId> get() {
                return metadata.vehicleJourneyIds
            }
            /**
             * Debug builds check the tensors are non-empty, but only when vehicles exist. The size
             * warning fires when max(journeys, vehicles) × timesteps exceeds 30,000, e.g. 60
             * vehicles × 600 timesteps = 36,000.
             */
            init {
                if (PlatformsCompat.isDebugBinary && vehicleIds.isNotEmpty()) {
                    checkNotEmpty(xTimestepTensor)
                    checkNotEmpty(xVehicleTensor)
                    checkNotEmpty(xTimestepVehicleTensor)
                    checkNotEmpty(xVehicleJourneyToVehicleIndex)
                }
                if (maxOf(vehicleJourneyIds.size, vehicleIds.size) * timestamps.size > 30_000) {
                    LOG.warning(TAG) { "Large model input. timesteps.size=${timestamps.size}, vehicleJourneyIds.size=${vehicleJourneyIds.size}, vehicleIds.size=${vehicleIds.size}... timeRange=${timestamps.first()}..${timestamps.last()}" }
                }
            }

            /**
             * Both array builders append x_vehicle_id built from the metadata ids; this one also
             * includes x_phone.
             */
            fun asTensorArray(): Array<Tensor<*>> {
                return arrayOf(
                    xTimestepTensor,
                    xVehicleTensor,
                    xPhoneTensor,
                    xTimestepVehicleTensor,
                    xVehicleJourneyToVehicleIndex,
                    Tensor.IntTensor(name = "x_vehicle_id", intArrayOf(1, vehicleIds.size), vehicleIds)
                )
            }

            /**
             * Input order expected by getModelOutputs' interpreter call, without x_phone.
             */
            fun asTensorArrayForK14(): Array<Tensor<*>> {
                return arrayOf(
                    xTimestepTensor,
                    xVehicleTensor,
                    xTimestepVehicleTensor,
                    xVehicleJourneyToVehicleIndex,
                    Tensor.IntTensor(name = "x_vehicle_id", intArrayOf(1, vehicleIds.size), vehicleIds)
                )
            }



            /**
             * Per [timestep][vehicleIndex] position, null where the vehicle was absent.
             */
            class TrainingData(
                val timestepVehicle: Array<Array<VehiclePosition?>>
            )

            override fun toString(): String {
                return "ModelInputs(${vehicleIds.size} vehicles)"
            }
        }
        /**
         * vehicleIds[i] and vehicleLastPosition[i] share index i; vehicleJourneyIds[j] matches
         * journey output j.
         */
        class ModelInputsMetadata(
            val vehicleIds: IntArray,
            val vehicleJourneyIds: Array<VehicleJourneyId>,
            val vehicleLastPosition: Array<VehiclePosition?>,
        )

        /**
         * Per-timestep arrays are indexed [timestep][vehicle]; vehicle and journey arrays follow
         * the metadata order.
         */
        class ModelOutputs(
            val yTimestepVehicle: Array<FloatArray>,
            val yVehicle: FloatArray,
            val yTransportMode: FloatArray,
            val yTimestepTransportMode: Array<FloatArray>,
            val yJourney: FloatArray,
        )
    }
}

private const val isNextGenModel = false
private const val numberOfTransportModes = 3
private const val xTimestepVehicleFeatures = 26
private const val xVehicleFeatureCount = 2
private const val notTransitIndex = 3

/**
 * Caps the range end at data that should exist. An open ticket is capped at now minus 10 s. For an
 * ended ticket, when min(endedTime, end) − now + 10 s lies within 0..30 s and allowDelay is set,
 * it suspends that long first. E.g. endedTime = now − 5 s waits 5 s. The cap then becomes max(now
 * − 10 s, endedTime), so the end is never cut before endedTime.
 */
suspend fun ClosedRange<Instant>.coerceToValidVehicleTimeRange(
    endedTime: Instant?,
    allowDelay: Boolean
): ClosedRange<Instant> {
    return if(endedTime == null) {
        val maxEnd = Clock.System.now() - 10.seconds
        val capped = this.start..endInclusive.coerceAtMost(maxEnd)
        if (maxEnd < endInclusive) {
            LOG.warn(
                TAG
            ) { "Shaving ${endInclusive - maxEnd} off the vehicle position time request. Original = $this. Final = $capped" }
        }
        capped
    } else {
        val closestEnd = endedTime.coerceAtMost(endInclusive)
        val maxDelay = 30.seconds
        val waitTime = (closestEnd - Clock.System.now() + 10.seconds)
        if(waitTime <= maxDelay && waitTime >= 0.seconds && allowDelay) {
            // Wait until vehicle snapshot data should be available
            LOG.warn(TAG) { "Waiting for $waitTime to ensure vehicle snapshot data is available" }
            delay(waitTime)
        }
        val maxEnd = (Clock.System.now() - 10.seconds).coerceAtLeast(endedTime)
        val capped = this.start..endInclusive.coerceAtMost(maxEnd)
        if (maxEnd < endInclusive) {
            LOG.warn(
                TAG
            ) { "Shaving ${endInclusive - maxEnd} off the vehicle position time request. Original = $this. Final = $capped" }
        }
        capped
    }
}

/**
 * Element-wise product over the receiver's indices; debug builds record a size mismatch.
 */
private operator fun FloatArray.times(that: FloatArray) =
    FloatArray(this.size).also { result ->
        if (PlatformsCompat.isDebugBinary() && size != that.size) {
            recordAssertFailure("debugRequire", "times requires other FloatArray of same size. ${this.size} != ${that.size}")
        }
        for (i in indices) {
            result[i] = this[i] * that[i]
        }
    }

/**
 * x_vehicle block: slot 0 is the mode's sanntidOrdinal, slot 1 whether a beacon is installed for
 * the vehicle.
 */
internal fun writeVehicle(
    buffer: FloatBuffer,
    vehicle: VehiclePosition,
    vehicleBeaconDictionary: VehicleBeaconDictionary
) {
    buffer[/*index*/ 0] = vehicle.transportMode.sanntidOrdinal.toFloat()
    buffer[1] = vehicleBeaconDictionary.isBeaconInstalled(vehicle.vehicleId)
}

/**
 * Slot layout: 0 presence, 1 source enrichment, 2–3 grpc source and type, 4 has journey, 5–9
 * movement since the previous position, 10–14 phone distance, 15–17 beacons, 18–21 nearest
 * vehicle, 22–24 line metrics, 25 journey index. Groups whose inputs are missing leave their slots
 * unwritten.
 */
internal fun writeTimestepVehicle(
    buffer: FloatBuffer,
    instant: TicketInstant<VehicleSnapshot?, RecordedPosition?>,
    vehicle: VehiclePosition,
    vehicleSnapshot: VehicleSnapshot,
    previousVehicle: VehiclePosition?,
    nearestVehiclePosition: VehiclePosition?,
    vehicleJourneyIndex: Int,
    lineMetrics: Map<String, CustomerMetrics.LineMetrics>,
) {
    val phonePosition = instant.phonePosition
    // Per-second factor in slot 13: distance 100, accuracy 20 and a 2 s gap give 100 − 20 − 30 =
    // 50.
    val threebAlpha = 15.0f
    buffer[/*index*/ 0] = 1f

    // vehicle
    buffer[1] = when(vehicleSnapshot.vehicleSource) {
        VehicleSnapshotSource.SIGNALR -> vehicle.signalrDataEnriched.toFloat()
        else -> 1.0f
    }
    buffer[2] = vehicle.grpcPositionSource
    buffer[3] = vehicle.grpcPositionType
    buffer[4] = vehicle.journeyId != null

    // vehicle diff
    if(previousVehicle != null) {
        // Gap in whole seconds; slot 9 is distance per second, e.g. 100 over 10 s gives 10, and 0
        // when the gap is not positive.
        val timeSinceLastVehicle = (vehicle.recordedTime - previousVehicle.recordedTime).inWholeSeconds.toFloat()
        val vehicleMovementDistance = vehicle.distanceTo(previousVehicle)
        buffer[5] = vehicle.journeyId == previousVehicle.journeyId
        buffer[6] = previousVehicle.journeyId != null
        buffer[7] = vehicleMovementDistance
        buffer[8] = timeSinceLastVehicle
        buffer[9] = when { timeSinceLastVehicle > 0f -> vehicleMovementDistance / timeSinceLastVehicle; else -> 0f }
    }

    // phone
    val distanceToVehicle = if(phonePosition != null) {
        val distanceToVehicle = (vehicle.distanceTo(phonePosition)).toFloat()
        val timeSinceLastPhonePosition = (vehicle.recordedTime - phonePosition.recordedTime).inWholeSeconds.toFloat()
        buffer[10] = 1f
        buffer[11] = distanceToVehicle
        buffer[12] = distanceToVehicle - phonePosition.accuracy
        buffer[13] = distanceToVehicle - phonePosition.accuracy - (threebAlpha * abs(timeSinceLastPhonePosition))
        buffer[14] = timeSinceLastPhonePosition
        distanceToVehicle
    } else 0f

    // bluetooth
    writeTimestepVehicleBeaconScan(buffer, instant, vehicle.vehicleId)

    // nearest vehicle at phone
    if (nearestVehiclePosition != null) {
        // getModelInputs only finds a nearest vehicle when a phone position exists.
        checkNotNull(phonePosition) { "Nearest vehicle can only be found if phone position is not null" }
        val distanceToNearestVehicle = (nearestVehiclePosition.distanceTo(phonePosition)).toFloat()
        // The nearest vehicle is the minimum over the snapshot, which includes this vehicle, so
        // slot 21 should be non-negative.
        if (PlatformsCompat.isDebugBinary() && !(distanceToNearestVehicle <= distanceToVehicle)) {
            recordAssertFailure("debugCheck", "distanceToNearestVehicle <= distanceToVehicle... $distanceToNearestVehicle $distanceToVehicle")
        }
        buffer[18] = 1f
        buffer[19] = vehicle.vehicleId == nearestVehiclePosition.vehicleId
        buffer[20] = distanceToNearestVehicle
        buffer[21] = distanceToVehicle - distanceToNearestVehicle
    }

    // Metrics are looked up by the line's public code; unknown lines leave slots 22–24 unwritten.
    lineMetrics[vehicle.linePublicCode]?.let { metrics ->
        buffer[22] = 1f
        buffer[23] = metrics.frequency
        buffer[24] = metrics.totalCount.toFloat()
    }

    // Index into x_journey_to_vehicle_index, or -1 when the vehicle has no journey.
    buffer[25] = vehicleJourneyIndex.toFloat()
}

/**
 * Returns early without a beacon scan. Otherwise slot 16 says whether the scan saw this vehicle
 * and slot 17 whether it saw any other vehicle.
 */
internal fun writeTimestepVehicleBeaconScan(
    buffer: FloatBuffer,
    instant: TicketInstant<VehicleSnapshot?, RecordedPosition?>,
    vehicleId: Int
) {
    val beaconScan = instant.beaconScan ?: return
    buffer[15] = 1f
    buffer[16] = instant.beaconVehicleIds.contains(vehicleId)
    buffer[17] = instant.beaconVehicleIds.any { otherVehicle -> otherVehicle != vehicleId }
}

/**
 * Shrinks the search until fewer than 70 candidates remain: 200 m, then 100 m, then 70 m
 * restricted to snapshots in the 90 minutes after ticket creation. If 70 or more remain, beacon
 * vehicles come first, then the smallest ids, taking 70 entries. E.g. 85, 74, then 72 matches end
 * in the crop; duplicates between the two lists can leave fewer than 70.
 */
internal fun getVehicleIds(
    request: TicketAnalysisRequest,
    vehicleSnapshots: List<VehicleSnapshot>
): Collection<Int> {
    val vehicleIds200m = getVehicleIds(request, vehicleSnapshots, maxDistance = 200.0)
    if (PlatformsCompat.isDebugBinary()) {
        LOG.finer(TAG) { "vehicleIds.size = ${vehicleIds200m.size}" }
    }
    val vehicleIds: Set<Int> = if (vehicleIds200m.size >= 70) {
        val vehicleIds100m = getVehicleIds(request, vehicleSnapshots, maxDistance = 100.0)
        LOG.warn(
            TAG
        ) { "Very many vehicles nearby. reducing scan radius from 200 -> 100. vehicleId matches reduced from ${vehicleIds200m.size} to ${vehicleIds100m.size}" }
        if (vehicleIds100m.size >= 70) {
            val createdTime = request.ticket.createdTime
            val vehicleIds70m = getVehicleIds(
                request,
                vehicleSnapshots,
                maxDistance = 70.0,
                timeRange = createdTime..(createdTime + 90.minutes)
            )
            LOG.warn(
                TAG
            ) { "Very many vehicles nearby. reducing scan radius from 100 -> 70 and getting only first hour of snapshots. vehicleId matches reduced from ${vehicleIds100m.size} to ${vehicleIds70m.size}" }
            if (vehicleIds70m.size >= 70) {
                LOG.warn(
                    TAG
                ) { "Cropping vehicleIds list to first 70. Was ${vehicleIds70m.size}... Failed to reduce vehicleIds radius. Taking the first vehicles only." }
                (request.beaconVehicleIds + vehicleIds70m.sorted()).take(70).toSet()
            } else {
                vehicleIds70m
            }
        } else {
            vehicleIds100m
        }
    } else {
        vehicleIds200m
    }
    if(vehicleIds.size > 40) {
        LOG.warn(TAG) { "Very many vehicles nearby. Found ${vehicleIds.size}" }
    }
    return vehicleIds
}

/**
 * Vehicle ids of beacons in the scan log, resolved through the local dictionary on every access;
 * beacons it cannot resolve are dropped.
 */
private val TicketAnalysisRequest.beaconVehicleIds: Collection<Int> get() {
    val dictionary = vehicleBeaconDictionaryLocal
    return beaconScanLog.sortedList.flatMap { it.beacons }.toSet().mapNotNull { dictionary.lookupVehicleId(it) }
}

/**
 * Beacon vehicles are always included regardless of distance. Each snapshot, optionally limited to
 * timeRange, is compared against phone positions within ±5 s of it.
 */
private fun getVehicleIds(
    request: TicketAnalysisRequest,
    vehicleSnapshots: List<VehicleSnapshot>,
    maxDistance: Double,
    timeRange: ClosedRange<Instant>? = null
): Set<Int> {
    return HashSet<Int>().apply {
        addAll(request.beaconVehicleIds)
        for(vehicleSnapshot in vehicleSnapshots) {
            if(timeRange != null && vehicleSnapshot.recordedTime !in timeRange) continue
            var lastPhonePosition: TicketTelemetryEvent.PositionRecorded? = null
            for(phonePosition in request.positionLog.filterInTimeRange((vehicleSnapshot.recordedTime - 5.seconds)..(vehicleSnapshot.recordedTime + 5.seconds))) {
                // Skips a phone position less than 40 m from the last one kept for this snapshot,
                // so near-duplicate fixes are not rescanned; the reference resets for each
                // snapshot.
                if(lastPhonePosition != null && lastPhonePosition.distanceToDouble(phonePosition) < 40) continue else lastPhonePosition = phonePosition
                for(i in vehicleSnapshot.vehicles.indices) {
                    val vehicleId = vehicleSnapshot.vehicleId(i)
                    val vehicleLatitude = vehicleSnapshot.latitude(i)
                    val vehicleLongitude = vehicleSnapshot.longitude(i)
                    // Any vehicle strictly closer than maxDistance to a kept phone position
                    // becomes a candidate.
                    if(phonePosition.distanceTo(vehicleLatitude, vehicleLongitude) < maxDistance) {
                        add(vehicleId)
                    }
                }
            }
        }
    }
}
