/*
 * Decodes the lite protobuf snapshot format, in which readers must consume fields in a fixed
 * order. A journey file starts with a header: tag 1 is the operating date, tag 2 is a quay count
 * followed by that many tag-3 quay messages, and tag 4 is a template count followed by that many
 * tag-5 template messages. After the header comes a stream of tag-6 service-journey messages. Each
 * journey is built from its own fields plus the shared quay list and template arrays from the
 * header. Vehicle files are a stream of tag-1 snapshot messages, each decoded into column arrays.
 */
package dalravio.transit.data.codec.lite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.overlaps
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.IProtobufInput
import dalravio.libs.io_utils.proto.OkioProtobufInput
import dalravio.libs.io_utils.proto.ProtoIntegerType
import dalravio.libs.io_utils.toHex
import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.LinePublicCodeArray
import no.brarania.dalravio.transit_data.QuayFrozen
import no.brarania.dalravio.transit_data.ServiceJourneyFrozen
import no.brarania.dalravio.transit_data.VehicleSnapshotOptimized
import no.brarania.dalravio.transit_data.frozenCopy
import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehiclePosition
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import okio.Source
import okio.buffer

private const val TAG = "KotlinLiteTransitDataCodec"

/**
 * Reads the fields of one journey until the end of its sub-input. When the message lacks tag 3,
 * the template index stays 0. The result is null for journeys treated as corrupt, and the caller
 * skips those.
 */
internal fun GenericProtobufReader.readServiceJourney(
    operatingDate: LocalDate,
    quayIndex: QuayPackedList,
    templateList: JourneyTemplatePackedList,
): ServiceJourneyImpl? {
    var tripId = 0

    var serviceJourneyId: String? = null

    var journeyTemplateIndex = 0

    var stopTimeQuayIndex = intArrayOf()
    var stopTimeArrivalTime = intArrayOf()
    var stopTimeDepartureTime = intArrayOf()

    var stopTimeBoarding = booleanArrayOf()
    var stopTimeAlighting = booleanArrayOf()
    var polylineId: ByteArray? = null

    while (true) {
        when (val tag = readTag()) {
            -1 -> {
                break
            }
            1 -> {
                tripId = readInt(ProtoIntegerType.FIXED)
            }
            2 -> {
                serviceJourneyId = readStringNoTag()
            }
            3 -> {
                journeyTemplateIndex = readInt32NoTag()
            }
            4 -> {
                polylineId = readByteArrayNoTag()
            }
            5 -> {
                stopTimeQuayIndex = readPackedFixed32()
            }
            6 -> {
                stopTimeArrivalTime = readPackedFixed32()
            }
            7 -> {
                stopTimeDepartureTime = readPackedFixed32()
            }
            8 -> {
                stopTimeBoarding = readPackedBoolArray()
            }
            9 -> {
                stopTimeAlighting = readPackedBoolArray()
            }
            else -> {
                LOG.log(Level.WARNING, TAG) { "Unexpected tag: $tag" }
                skipElement()
            }
        }
    }

    // A tripId of 0 means no trip id was sent, so the id falls back to the service-journey id, and
    // the !! throws if that id is also missing. Example: tripId 42 gives ByTripId(42, date) and
    // ignores any id string.
    val journeyId = if (tripId == 0) {
        JourneyId.ByServiceJourneyId(
            serviceJourneyId!!,
            operatingDate
        )
    } else {
        JourneyId.ByTripId(tripId, operatingDate)
    }

    // Only debug builds check that the five stop-time arrays have equal length. Release builds
    // skip the check, and mismatched arrays go on into ServiceJourneyImpl.
    if (PlatformsCompat.isDebugBinary()) {
        check(stopTimeQuayIndex.size == stopTimeAlighting.size)
        check(stopTimeQuayIndex.size == stopTimeBoarding.size)
        check(stopTimeQuayIndex.size == stopTimeArrivalTime.size)
        check(stopTimeQuayIndex.size == stopTimeDepartureTime.size)
    }

    // A journey with no stops is dropped only when its date is before the cut-off in the
    // condition. On later dates such a journey is kept.
    if (stopTimeQuayIndex.isEmpty() && operatingDate < LocalDate(2022, 4, 1)) {
        // Skip corrupt journeys.
        if (PlatformsCompat.isDebugBinary()) {
            LOG.log(Level.FINE, TAG) { "Skipping corrupt journey with missing stopTimes: $journeyId" }
        }
        return null
    }

    // The !! throws when tag 4 was never read. A null result from JourneyPolylineId makes this
    // journey get dropped.
    val polylineIdStr = JourneyPolylineId(polylineId!!)

    if (polylineIdStr == null) {
        if (PlatformsCompat.isDebugBinary()) {
            // The log level is WARNING for dates after the cut-off and FINER otherwise.
            val logLevel = when {
                journeyId.operatingDate > LocalDate(2022, 11, 1) -> Level.WARNING
                else -> Level.FINER
            }
            LOG.log(
                logLevel,
                TAG,
                "Skipping corrupt ServiceJourney with polylineId=${polylineId.toHex()}: $journeyId"
            )
        }
        return null
    }

    // The template index chooses the line, code, destination and mode. An index out of range
    // throws. A mode code of 0 or an unknown code makes toTransportMode return null, so the !!
    // throws.
    return ServiceJourneyImpl(
        journeyId = journeyId,
        transportMode = templateList.transportModeArray[journeyTemplateIndex].toTransportMode()!!,
        lineId = templateList.lineIdArray[journeyTemplateIndex],
        linePublicCode = templateList.linePublicCodeArray[journeyTemplateIndex],
        destination = templateList.destinationArray[journeyTemplateIndex],
        polylineId = polylineIdStr,
        transportSubMode = null,
        quayList = quayIndex,
        stopTimeQuayIndex = stopTimeQuayIndex,
        stopTimeArrivalTime = stopTimeArrivalTime,
        stopTimeDepartureTime = stopTimeDepartureTime,
        stopTimeBoarding = stopTimeBoarding,
        stopTimeAlighting = stopTimeAlighting,
    )
}

/**
 * Reads one length-delimited field as one byte per flag. Any byte other than 0 or 1 raises an
 * error. Example: bytes [1, 0, 1] give [true, false, true].
 */
private fun GenericProtobufReader.readPackedBoolArray(): BooleanArray {
    val packedAirConditioning = readByteArrayNoTag()
    val out = BooleanArray(packedAirConditioning.size) { false }
    for (i in packedAirConditioning.indices) {
        when (val value = packedAirConditioning[i].toInt()) {
            FALSE_BYTE.toInt() -> {
                out[i] = false
            }
            TRUE_BYTE.toInt() -> {
                out[i] = true
            }
            else -> error("Unexpected byte: $value")
        }
    }
    return out
}

/**
 * Hands every remaining field, as a sub-message input, to the callback along with its field
 * number, and stops at tag -1.
 */
fun GenericProtobufReader.readMessages(callback: (Int, IProtobufInput)->Unit) {
    while (true) {
        val field = readTag()
        if (field == -1) break
        val subInput = objectTaglessInput()
        callback(field, subInput)
    }
}

/**
 * The first field must be tag 1, holding days since the epoch; for example, 0 decodes to
 * 1970-01-01. A different tag fails the check.
 */
internal fun GenericProtobufReader.readOperatingDate(): LocalDate {
    check(readTag() == 1)
    return LocalDate.fromEpochDays(readInt32NoTag())
}

/**
 * Must run right after readOperatingDate. A count of 0 gives an empty list and expects no tag-3
 * messages.
 */
internal fun GenericProtobufReader.readQuayIndex(): QuayPackedList {
    check(readTag() == 2) { "Second message shuold be quayCount" }
    val result = QuayPackedList(readInt32NoTag())
    for (i in result.indices) {
        check(readTag() == 3) { "Quay message should follow" }
        result.write(i, objectTaglessInput())
    }
    return result
}

/**
 * Must run right after readQuayIndex. Every one of the counted slots needs its own tag-5 message,
 * or the check fails.
 */
internal fun GenericProtobufReader.readTemplateIndex(): JourneyTemplatePackedList {
    check(readTag() == 4) { "Second message shuold be journeyTemplateSize" }
    val result = JourneyTemplatePackedList(readInt32NoTag())
    for (i in 0 until result.length) {
        check(readTag() == 5) { "Journey template message should follow" }
        val subInput = objectTaglessInput()
        result.write(i, subInput)
    }
    return result
}

/**
 * Reads only the date and the quay index, and stops before the templates and journeys.
 */
fun readOperatingDateSnapshotForQuays(
    data: Source
): List<Quay> {
    val reader = GenericProtobufReader(OkioProtobufInput(data.buffer()))
    reader.readOperatingDate()
    return reader.readQuayIndex()
}

/**
 * Returns a frozenCopy of the quay whose id matches nsrId, or null when lookupQuayIndex finds
 * none.
 */
fun readOperatingDateSnapshotForQuay(
    data: Source,
    nsrId: String
): QuayFrozen? {
    val reader = GenericProtobufReader(OkioProtobufInput(data.buffer()))
    reader.readOperatingDate()
    val quayIndex = reader.readQuayIndex()
    val quayIdx = quayIndex.lookupQuayIndex(nsrId)
    if (quayIdx != null) {
        return quayIndex[quayIdx].frozenCopy()
    } else {
        return null
    }
}

/**
 * The only byte values readPackedBoolArray accepts.
 */
private const val FALSE_BYTE: Byte = 0
private const val TRUE_BYTE: Byte = 1

/**
 * Implements AbstractTransitDataCodec for the lite format; every public reader builds its own
 * GenericProtobufReader over the given input.
 */
object KotlinLiteTransitDataCodec : AbstractTransitDataCodec {

    /**
     * Reading starts only when the flow is collected. Journeys are emitted as they are decoded,
     * and null ones are skipped. After the header, any top-level tag other than 6 aborts with an
     * error.
     */
    override fun readOperatingDateSnapshot(data: Source): Flow<ServiceJourney> = flow {

        val pbIn = GenericProtobufReader(OkioProtobufInput(data.buffer()))

        // read header values
        val operatingDate = pbIn.readOperatingDate()
        val quayIndex = pbIn.readQuayIndex()
        val templateIndex = pbIn.readTemplateIndex()

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = pbIn1.readServiceJourney(operatingDate, quayIndex, templateIndex)
                    if (journey != null) emit(journey)
                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
    }

    /**
     * Turns the lazy sequence into a Flow, so stop times are decoded only as fast as they are
     * collected.
     */
    override fun readOperatingDateSnapshotForStopTimes(
        data: Source,
        timeRange: ClosedRange<Instant>,
        platformIds: Set<String>
    ): Flow<ServiceJourney.StopTime> {
        return readOperatingDateSnapshotForStopTimes(OkioProtobufInput(data.buffer()), timeRange, platformIds).asFlow()
    }

    /**
     * Yields stop times that depart inside timeRange at a platform in platformIds. Each ID is
     * matched by stripping the NSR:Quay: prefix, so NSR:Quay:123 becomes 123 and is then resolved
     * to a quay index. Ids that are not numeric after the prefix is removed, or that have no quay,
     * are dropped.
     */
    private fun readOperatingDateSnapshotForStopTimes(
        data: IProtobufInput,
        timeRange: ClosedRange<Instant>,
        platformIds: Set<String>
    ): Sequence<ServiceJourney.StopTime> = sequence {
        var firstItem = true
        lateinit var quayIndices: Set<Int>

        val pbIn = GenericProtobufReader(data)

        val operatingDate = pbIn.readOperatingDate()
        val quayIndex = pbIn.readQuayIndex()
        val templateIndex = pbIn.readTemplateIndex()

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = pbIn1.readServiceJourney(operatingDate, quayIndex, templateIndex)
                    if (journey != null) {
                        // Every journey shares the header's quay list, so the wanted quay indices
                        // are computed once, from the first journey that decodes. That step also
                        // sets the lateinit quayIndices before its first read.
                        if (firstItem) {
                            quayIndices = platformIds.mapNotNull { platformId ->
                                platformId.removePrefix("NSR:Quay:").toIntOrNull()
                            }.mapNotNull { quay ->
                                journey.quayList.lookupQuayIndex(quay)
                            }.toSet()
                            firstItem = false
                        }
                        // Journeys whose start-to-end range misses timeRange, or which visit none
                        // of the quays, are rejected before their stop times are walked.
                        val journeyTimeRange = journey.scheduledStartTime..journey.scheduledEndTime
                        if (journeyTimeRange.overlaps(timeRange)) {
                            if (journey.overlapsQuayIndex(quayIndices)) {
                                for (stopTime in journey.stopTimes) {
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
     * Same loop as readVehicleSnapshot(Source), except it passes each decoded snapshot to callback
     * instead of emitting it.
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

    /**
     * Emits each tag-1 message as one snapshot, in file order. Any other top-level tag raises an
     * error.
     */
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

    /**
     * Emits only the position of vehicleId from each snapshot. Snapshots without that vehicle are
     * skipped, so fewer items than snapshots may be emitted.
     */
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
                    if (vehicle != null) emit(vehicle)
                }

                else -> error("Got unexpected vehicleSnapshot tag $tag")
            }
        }

    }

    /**
     * Fields 1, 3, 4, 5, 6, 8 and 12 are lateinit, so a message missing any of them throws when
     * the result is built. When tag 2 is absent, source stays SIGNALR. Unknown tags, tag 7 among
     * them, are skipped here instead of failing.
     */
    private fun readVehicleSnapshot(byteArrayInput: IProtobufInput): VehicleSnapshotOptimized {
        val pbIn = GenericProtobufReader(byteArrayInput)

        lateinit var snapshotTime: Instant
        var source: VehicleSnapshotSource = VehicleSnapshotSource.SIGNALR

        lateinit var vehicleIdArray: IntArray
        lateinit var tripIdArray: IntArray
        lateinit var operatingDateArray: IntArray
        lateinit var coordinates: FloatArray
        lateinit var recordedTimeArray: IntArray
        lateinit var transportModeArray: IntArray
        var signalrDataEnriched: IntArray? = null
        var grpcPositionSource: IntArray? = null
        var grpcPositionType: IntArray? = null
        var lineCodes: LinePublicCodeArray? = null

        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            when (tag) {
                1 -> {
                    // The fixed32 value is read as seconds since the epoch.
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
                    signalrDataEnriched = pbIn.readPackedFixed32()
                }
                10 -> {
                    grpcPositionSource = pbIn.readPackedFixed32()
                }
                11 -> {
                    grpcPositionType = pbIn.readPackedFixed32()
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

        // The vehicle count comes from the id array, and it sizes the default arrays below.
        val vehicleCount = vehicleIdArray.size

        // Enrichment is kept only for the SIGNALR source. Missing position sources, position types
        // and line codes become arrays of vehicleCount default entries, so for 3 vehicles with no
        // tag 10, the position sources are three zeros.
        return VehicleSnapshotOptimized(
            recordedTime = snapshotTime,
            vehicleSource = source,
            vehicleIdArray = vehicleIdArray,
            coordinateList = CoordinateList(coordinates),
            tripIdArray = tripIdArray,
            operatingDateArray = operatingDateArray,
            signalrDataEnrichedArray = if (source == VehicleSnapshotSource.SIGNALR) signalrDataEnriched else null,
            grpcPositionSourceArray = grpcPositionSource ?: IntArray(vehicleCount),
            grpcPositionTypeArray = grpcPositionType ?: IntArray(vehicleCount),
            linePublicCodeArray = lineCodes ?: LinePublicCodeArray(vehicleCount),
            transportModeArray = transportModeArray,
            vehiclePositionRecordedTime = recordedTimeArray,
        )
    }

    /**
     * Scans journeys in file order and returns a frozen copy of the first one whose journeyId
     * matches. Reading stops there, corrupt journeys are passed over, and the result is null when
     * the input ends without a match.
     */
    override suspend fun scanJourney(snapshot: Source, journeyId: JourneyId): ServiceJourneyFrozen? {
        val pbIn = GenericProtobufReader(OkioProtobufInput(snapshot.buffer()))

        // read header values
        val operatingDate = pbIn.readOperatingDate()
        val quayIndex = pbIn.readQuayIndex()
        val templateIndex = pbIn.readTemplateIndex()

        while (true) {

            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = pbIn1.readServiceJourney(operatingDate, quayIndex, templateIndex) ?: continue
                    if (journey.journeyId == journeyId) {
                        return journey.frozenCopy()
                    }
                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
        return null
    }

    /**
     * Callback version of readOperatingDateSnapshot, with the same header order and the same tag-6
     * rule.
     */
    private fun readOperatingDateSnapshot(input: IProtobufInput, output: (ServiceJourneyImpl) -> Unit) {
        val pbIn = GenericProtobufReader(input)

        // read header values
        val operatingDate = pbIn.readOperatingDate()
        val quayIndex = pbIn.readQuayIndex()
        val templateIndex = pbIn.readTemplateIndex()


        while (true) {
            val tag = pbIn.readTag()
            if (tag == -1) break

            val pbObjectIn = pbIn.objectTaglessInput()
            when (tag) {
                6 -> {
                    val pbIn1 = GenericProtobufReader(pbObjectIn)
                    val journey = pbIn1.readServiceJourney(operatingDate, quayIndex, templateIndex)
                    if (journey != null) output(journey)
                }
                else -> error("Expected service journey tag. Got $tag")
            }
        }
    }

    /**
     * Journey and vehicle files use the same extension, so the reader that is called decides how a
     * file is parsed.
     */
    override val journeyFileExtension: String get() = "lite32.pb"
    override val vehicleFileExtension: String get() = "lite32.pb"
}
