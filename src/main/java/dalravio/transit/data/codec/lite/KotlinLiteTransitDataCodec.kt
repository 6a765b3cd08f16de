package dalravio.transit.data.codec.lite

import kotlinx.datetime.LocalDate
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.QuayFrozen
import no.brarania.dalravio.transit_data.frozenCopy
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.Quay
import okio.Source
import okio.buffer
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.IProtobufInput
import dalravio.libs.io_utils.proto.OkioProtobufInput
import dalravio.libs.io_utils.proto.ProtoIntegerType
import dalravio.libs.io_utils.toHex

private const val TAG = "KotlinLiteTransitDataCodec"

/**
 * Decodes one journey message, reading fields until end of input. Returns null for dropped
 * journeys. journeyTemplateIndex picks the line, public code, destination and transport mode from
 * templateList.
 */
internal fun GenericProtobufReader.readServiceJourney(
    operatingDate: LocalDate,
    quayIndex: QuayPackedList,
    templateList: JourneyTemplatePackedList,
): ServiceJourneyImpl? {
    var tripId = 0

    var serviceJourneyId: String? = null

    var journeyTemplateIndex = 0

    var aimedDeparturesSeconds = intArrayOf()
    var absDeltaArrivalsSeconds = intArrayOf()
    var absDeltaDeparturesSeconds = intArrayOf()

    var wheelchairAccessible = booleanArrayOf()
    var airConditioning = booleanArrayOf()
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
                aimedDeparturesSeconds = readPackedFixed32()
            }
            6 -> {
                absDeltaArrivalsSeconds = readPackedFixed32()
            }
            7 -> {
                absDeltaDeparturesSeconds = readPackedFixed32()
            }
            8 -> {
                wheelchairAccessible = readPackedBoolArray()
            }
            9 -> {
                airConditioning = readPackedBoolArray()
            }
            else -> {
                LOG.log(Level.WARNING, TAG) { "Unexpected tag: $tag" }
                skipElement()
            }
        }
    }

    // A tripId of 0 means it was absent, so the journey is keyed by serviceJourneyId instead,
    // which must then be present or !! throws.
    val journeyId = if (tripId == 0) {
        JourneyId.ByServiceJourneyId(
            serviceJourneyId!!,
            operatingDate
        )
    } else {
        JourneyId.ByTripId(tripId, operatingDate)
    }

    // The per-stop arrays are expected to share one length, one entry per stop; only debug builds
    // check this.
    if (PlatformsCompat.isDebugBinary()) {
        check(aimedDeparturesSeconds.size == airConditioning.size)
        check(aimedDeparturesSeconds.size == wheelchairAccessible.size)
        check(aimedDeparturesSeconds.size == absDeltaArrivalsSeconds.size)
        check(aimedDeparturesSeconds.size == absDeltaDeparturesSeconds.size)
    }

    // Empty stop times count as corrupt only for operating dates before this cutoff; later
    // journeys pass through with empty arrays.
    if (aimedDeparturesSeconds.isEmpty() && operatingDate < LocalDate(2022, 4, 1)) {
        // Skip corrupt journeys.
        if (PlatformsCompat.isDebugBinary()) {
            LOG.log(Level.FINE, TAG) { "Skipping corrupt journey with missing stopTimes: $journeyId" }
        }
        return null
    }

    val polylineIdStr = JourneyPolylineId(polylineId!!)

    if (polylineIdStr == null) {
        if (PlatformsCompat.isDebugBinary()) {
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

    // journeyTemplateIndex must be within templateList or the lookups throw; a transport code that
    // maps to null fails the !!.
    return ServiceJourneyImpl(
        journeyId = journeyId,
        transportMode = templateList.transportModeArray[journeyTemplateIndex].toTransportMode()!!,
        organisationId = null,
        lineId = templateList.lineIdArray[journeyTemplateIndex],
        linePublicCode = templateList.linePublicCodeArray[journeyTemplateIndex],
        destination = templateList.destinationArray[journeyTemplateIndex],
        polylineId = polylineIdStr,
        quays = quayIndex,
        absDeltaScheduledDepartureSeconds = absDeltaDeparturesSeconds,
        absDeltaScheduledArrivalSeconds = absDeltaArrivalsSeconds,
        aimedDeparturesSeconds = aimedDeparturesSeconds,
        airconditions = airConditioning,
        wheelchair = wheelchairAccessible,
        platformHashCodeMod = null,
    )
}

/**
 * Each byte of the length-delimited field is one flag; any byte other than 0 or 1 aborts the read.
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
 * Passes each field's nested message to the callback as its own input, with the field number for
 * dispatch, until end of input.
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
 * Snapshot fields come in a fixed order: 1 operating date as epoch days, 2 quay count then that
 * many 3 quay messages, 4 template count then that many 5 template messages. Each reader checks
 * its tag and throws otherwise, so they must run in this order.
 */
internal fun GenericProtobufReader.readOperatingDate(): LocalDate {
    check(readTag() == 1)
    return LocalDate.fromEpochDays(readInt32NoTag())
}

internal fun GenericProtobufReader.readQuayIndex(): QuayPackedList {
    check(readTag() == 2) { "Second message shuold be quayCount" }
    val result = QuayPackedList(readInt32NoTag())
    for (i in result.indices) {
        check(readTag() == 3) { "Quay message should follow" }
        result.write(i, objectTaglessInput())
    }
    return result
}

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
 * Reads only up to the quay index; the rest of the stream is left unread.
 */
fun readOperatingDateSnapshotForQuays(
    data: Source
): List<Quay> {
    val reader = GenericProtobufReader(OkioProtobufInput(data.buffer()))
    reader.readOperatingDate()
    return reader.readQuayIndex()
}

fun readOperatingDateSnapshotForQuay(
    data: Source,
    nsrId: String
): QuayFrozen? {
    val reader = GenericProtobufReader(OkioProtobufInput(data.buffer()))
    reader.readOperatingDate()
    val quayIndex = reader.readQuayIndex()
    // A null index means nsrId is not in this snapshot, and the result is null.
    val quayIdx = quayIndex.lookupQuayIndex(nsrId)
    if (quayIdx != null) {
        return quayIndex[quayIdx].frozenCopy()
    } else {
        return null
    }
}

private const val FALSE_BYTE: Byte = 0
private const val TRUE_BYTE: Byte = 1
