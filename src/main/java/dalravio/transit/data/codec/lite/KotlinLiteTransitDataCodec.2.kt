package dalravio.transit.data.codec.lite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Instant
import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.LinePublicCodeArray
import no.brarania.dalravio.transit_data.ServiceJourneyFrozen
import no.brarania.dalravio.transit_data.VehicleSnapshotOptimized
import no.brarania.dalravio.transit_data.frozenCopy
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import okio.Source
import okio.buffer
import dalravio.libs.io_utils.overlaps
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.IProtobufInput
import dalravio.libs.io_utils.proto.OkioProtobufInput
import dalravio.libs.io_utils.proto.ProtoIntegerType

object KotlinLiteTransitDataCodec : AbstractTransitDataCodec {

    override fun readOperatingDateSnapshot(data: Source): Flow<ServiceJourney> = flow {

        val pbIn = GenericProtobufReader(OkioProtobufInput(data.buffer()))

        // read header values
        val operatingDate = readOperatingDate(pbIn)
        // Header values must be read in this order before the loop, which accepts only service
        // journey records (tag 6).
        val quayIndex = readQuayIndex(pbIn)
        val templateIndex = readTemplateIndex(pbIn)

        while (true) {
            val tag = pbIn.readTag()
            // -1 marks the end of the input.
            if (tag == -1) break

            // Each record's body is read as a tagless sub-input before dispatch.
            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = readServiceJourney(pbIn1, operatingDate, quayIndex, templateIndex)
                    // A journey that decodes to null is skipped, not emitted.
                    if (journey != null) emit(journey)
                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
    }

    override fun readOperatingDateSnapshotForStopTimes(
        data: Source,
        timeRange: ClosedRange<Instant>,
        platformIds: Set<String>
    ): Flow<ServiceJourney.StopTime> {
        // The sequence is lazy, so decoding happens only while the flow is collected.
        return readOperatingDateSnapshotForStopTimes(OkioProtobufInput(data.buffer()), timeRange, platformIds).asFlow()
    }

    private fun readOperatingDateSnapshotForStopTimes(
        data: IProtobufInput,
        timeRange: ClosedRange<Instant>,
        platformIds: Set<String>
    ): Sequence<ServiceJourney.StopTime> = sequence {
        var firstItem = true
        // Always assigned in the first non-null journey branch before its first read.
        lateinit var quayIndices: Set<Int>

        val pbIn = GenericProtobufReader(data)

        val operatingDate = readOperatingDate(pbIn)
        val quayIndex = readQuayIndex(pbIn)
        val templateIndex = readTemplateIndex(pbIn)

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = readServiceJourney(pbIn1, operatingDate, quayIndex, templateIndex)
                    if (journey != null) {
                        if (firstItem) {
                            // The quay filter is built once, from the first journey that decodes
                            // to non-null, and reused for all later journeys. Platform ids without
                            // the "NSR:Quay:" prefix plus an integer are dropped, so
                            // "NSR:Quay:1234" becomes quay 1234 before it is mapped to an index.
                            quayIndices = platformIds.mapNotNull { platformId ->
                                platformId.removePrefix("NSR:Quay:").toIntOrNull()
                            }.mapNotNull { quay ->
                                journey.quayList.lookupQuayIndex(quay)
                            }.toSet()
                            firstItem = false
                        }
                        // Cheap journey-level checks come first (time overlap, then any matching
                        // quay index), so stop times are only walked for journeys that can
                        // contribute.
                        val journeyTimeRange = journey.scheduledStartTime..journey.scheduledEndTime
                        if (journeyTimeRange.overlaps(timeRange)) {
                            if (journey.overlapsQuayIndex(quayIndices)) {
                                for (stopTime in journey.stopTimes) {
                                    // The exact checks run per stop: departure inside the range
                                    // and platform id in the requested set.
                                    if (stopTime.scheduledDepartureTime in timeRange) {
                                        if (stopTime.platform.id in platformIds) {
                                            yield(stopTime)
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
    }

    /**
     * Decodes each tag-1 record and hands it to the callback. Any other tag stops decoding with an
     * error.
     */
    private fun readVehicleSnapshotsInline(
        input: IProtobufInput,
        callback: (VehicleSnapshotOptimized) -> Unit
    ) {
        val pbIn = GenericProtobufReader(input)

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                1 -> {
                    // read vehicle snapshot
                    val vehicleSnapshot = readVehicleSnapshot(pbObjectIn)
                    callback(vehicleSnapshot)
                }
                else -> error("Got unexpected vehicleSnapshot tag $tag")
            }
        }

    }

    override fun readVehicleSnapshot(source: Source): Flow<VehicleSnapshot> = flow {
        val pbIn = GenericProtobufReader(OkioProtobufInput(source.buffer()))

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                1 -> {
                    // read vehicle snapshot
                    val vehicleSnapshot = readVehicleSnapshot(pbObjectIn)
                    emit(vehicleSnapshot)
                }
                else -> error("Got unexpected vehicleSnapshot tag $tag")
            }
        }

    }

    override fun readVehiclePositionsFromSnapshots(source: Source, vehicleId: Int): Flow<VehiclePosition> = flow {
        val pbIn = GenericProtobufReader(OkioProtobufInput(source.buffer()))

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                1 -> {
                    // read vehicle snapshot
                    val vehicleSnapshot = readVehicleSnapshot(pbObjectIn)
                    val vehicle = vehicleSnapshot.getVehicle(vehicleId)
                    // Snapshots without this vehicle add nothing to the flow.
                    if (vehicle != null) emit(vehicle)
                }

                else -> error("Got unexpected vehicleSnapshot tag $tag")
            }
        }

    }

    private fun readVehicleSnapshot(byteArrayInput: IProtobufInput): VehicleSnapshotOptimized {
        val pbIn = GenericProtobufReader(byteArrayInput)

        // Tags 1, 3, 4, 5, 6, 8 and 12 are required. If one is missing, building the result throws
        // when that lateinit value is read.
        lateinit var snapshotTime: Instant
        // Used when tag 2 is absent.
        var source: VehicleSnapshotSource = VehicleSnapshotSource.SIGNALR

        lateinit var vehicleIdArray: IntArray
        lateinit var tripIdArray: IntArray
        lateinit var operatingDateArray: IntArray
        lateinit var coordinates: FloatArray
        lateinit var recordedTimeArray: IntArray
        lateinit var transportModeArray: IntArray
        var occupancyStatus: IntArray? = null
        var bearing: IntArray? = null
        var delay: IntArray? = null
        var lineCodes: LinePublicCodeArray? = null

        // Unknown fields are skipped here, while the outer record loops reject unknown tags.
        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            when (tag) {
                1 -> {
                    // Tag 1 holds whole epoch seconds as a fixed32.
                    snapshotTime = Instant.fromEpochSeconds(pbIn.readInt(ProtoIntegerType.FIXED).toLong())
                }
                2 -> {
                    source = VehicleSnapshotSource.fromProtoNumber(pbIn.readInt32NoTag())
                }
                3 -> {
                    vehicleIdArray = pbIn.readPackedFixed32()
                }
                4 -> {
                    tripIdArray = pbIn.readPackedFixed32()
                }
                5 -> {
                    operatingDateArray = pbIn.readPackedFixed32()
                }
                6 -> {
                    coordinates = pbIn.readFloatArrayNoTag()
                }
                8 -> {
                    recordedTimeArray = pbIn.readPackedFixed32()
                }
                9 -> {
                    occupancyStatus = pbIn.readPackedFixed32()
                }
                10 -> {
                    bearing = pbIn.readPackedFixed32()
                }
                11 -> {
                    delay = pbIn.readPackedFixed32()
                }
                12 -> {
                    transportModeArray = pbIn.readPackedFixed32()
                }
                13 -> {
                    lineCodes = LinePublicCodeArray(pbIn.readByteArrayNoTag())
                }
                else -> pbIn.skipElement()
            }
        }

        // The vehicle id array sets the vehicle count, which sizes the defaults for absent
        // optional arrays.
        val vehicleCount = vehicleIdArray.size

        // Occupancy is kept only for the SIGNALR source. Missing bearings, delays and line codes
        // become arrays of vehicleCount default entries, so for 3 vehicles with no tag 10,
        // bearings are three zeros.
        return VehicleSnapshotOptimized(
            snapshotTime = snapshotTime,
            source = source,
            vehicleIds = vehicleIdArray,
            coordinates = CoordinateList(coordinates),
            tripIds = tripIdArray,
            operatingDateIds = operatingDateArray,
            occupancyStatus = if (source == VehicleSnapshotSource.SIGNALR) occupancyStatus else null,
            bearings = bearing ?: IntArray(vehicleCount),
            delays = delay ?: IntArray(vehicleCount),
            lineCodes = lineCodes ?: LinePublicCodeArray(vehicleCount),
            transportModes = transportModeArray,
            recordedTimes = recordedTimeArray,
        )
    }

    override suspend fun scanJourney(snapshot: Source, journeyId: JourneyId): ServiceJourneyFrozen? {
        val pbIn = GenericProtobufReader(OkioProtobufInput(snapshot.buffer()))

        // read header values
        val operatingDate = readOperatingDate(pbIn)
        val quayIndex = readQuayIndex(pbIn)
        val templateIndex = readTemplateIndex(pbIn)

        while (true) {

            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    // Null journeys are skipped so the scan goes on to the next record.
                    val journey = readServiceJourney(pbIn1, operatingDate, quayIndex, templateIndex) ?: continue
                    if (journey.journeyId == journeyId) {
                        // The first matching journey is returned and the rest of the input is left
                        // unread.
                        return journey.frozenCopy()
                    }
                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
        // No journey in the snapshot matched.
        return null
    }

    /**
     * Same decoding as the flow variant, but each journey goes to the callback as it is read.
     */
    private fun readOperatingDateSnapshot(input: IProtobufInput, output: (ServiceJourneyImpl) -> Unit) {
        val pbIn = GenericProtobufReader(input)

        // read header values
        val operatingDate = readOperatingDate(pbIn)
        val quayIndex = readQuayIndex(pbIn)
        val templateIndex = readTemplateIndex(pbIn)


        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = readServiceJourney(pbIn1, operatingDate, quayIndex, templateIndex)
                    if (journey != null) output(journey)
                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
    }

    /**
     * Journey and vehicle files share one extension.
     */
    override val journeyFileExtension: String get() = "lite32.pb"
    override val vehicleFileExtension: String get() = "lite32.pb"
}
