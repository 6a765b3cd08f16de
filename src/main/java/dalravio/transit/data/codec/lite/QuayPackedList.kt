/*
 * Holds quay records column by column in parallel arrays, one slot per quay index, and exposes
 * them as a read-only List<Quay>. The length constructor fixes the slot count up front, and write
 * fills one slot at a time from a protobuf message. get assembles a new QuayFrozen from a slot on
 * every call. Ids are rebuilt from the numeric NSR ids when these are nonzero, and otherwise taken
 * from the fallback strings. lookupQuayIndex maps an id back to its slot with a linear scan.
 */
package dalravio.transit.data.codec.lite

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.QuayFrozen
import no.brarania.dalravio.transit_data.StopPlaceFrozen
import no.brarania.dalravio.transit_data.model.Quay
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.IProtobufInput
import dalravio.libs.io_utils.recordAssertFailure

/**
 * positionArray interleaves two floats per quay, latitude at index*2 and longitude at index*2+1,
 * so it must be twice as long as the other arrays, which share the length of nsrIdArray.
 */
class QuayPackedList(
    private val nsrIdArray: IntArray,
    private val nameArray: Array<String>,
    private val publicCodeArray: Array<String>,
    private val positionArray: FloatArray,
    private val transportModeArray: IntArray,
    private val stopPlaceIdArray: IntArray,
    private val stopPlaceNameArray: Array<String>,
    // Used for quays without a numeric NSR id (the nsrIdArray entry is 0).
    private val fallbackIdArray: Array<String?>,
    private val stopPlaceFallbackIdArray: Array<String?>,
) : AbstractList<Quay>() {
    /**
     * For example, length 3 gives a 6-element positionArray. Unwritten slots keep id 0, empty
     * strings and null fallbacks, so get on such a slot throws in getQuayId.
     */
    constructor(length: Int) : this(
        nsrIdArray = IntArray(length),
        nameArray = Array(length) { "" },
        publicCodeArray = Array(length) { "" },
        positionArray = FloatArray(length * 2),
        transportModeArray = IntArray(length),
        stopPlaceIdArray = IntArray(length),
        stopPlaceNameArray = Array(length) { "" },
        fallbackIdArray = Array<String?>(length) { null },
        stopPlaceFallbackIdArray = Array<String?>(length) { null },
    )

    override val size: Int
        get() = nsrIdArray.size

    /**
     * No result is cached. A blank public code becomes null, and the stop place gets null as its
     * third argument.
     */
    override fun get(index: Int): Quay {
        return QuayFrozen(
            id = getQuayId(index),
            name = nameArray[index],
            publicCode = publicCodeArray[index].takeIf { it.isNotBlank() },
            stopPlace = StopPlaceFrozen(
                getStopPlaceId(index),
                stopPlaceNameArray[index],
                null,
            ),
            latitude = positionArray[index * 2],
            longitude = positionArray[index * 2 + 1],
            transportMode = transportModeArray[index].toTransportMode(),
        )
    }

    /**
     * A zero id means there is no numeric id, so 1234 yields "NSR:Quay:1234" while 0 falls back to
     * the stored string. If that string is also missing, the call throws.
     */
    private fun getQuayId(quayIndex: Int): String =
        if (nsrIdArray[quayIndex] != 0) {
            "NSR:Quay:${nsrIdArray[quayIndex]}"
        } else {
            fallbackIdArray[quayIndex] ?: throw IllegalStateException("Missing fallback id")
        }

    /**
     * Same scheme as getQuayId, using the stop-place prefix and arrays.
     */
    private fun getStopPlaceId(quayIndex: Int): String =
        if (stopPlaceIdArray[quayIndex] != 0) {
            "NSR:StopPlace:${stopPlaceIdArray[quayIndex]}"
        } else {
            stopPlaceFallbackIdArray[quayIndex] ?: throw IllegalStateException("Missing fallback id")
        }

    /**
     * Reads tagged fields until the reader returns -1. A field that is absent keeps the slot's
     * previous value, and a repeated field overwrites the earlier one. An index outside the
     * allocated length throws.
     */
    fun write(index: Int, input: IProtobufInput) {
        val reader = GenericProtobufReader(input)
        while (true) {
            val tag = reader.readTag()
            when(tag) {
                // -1 marks the end of the message
                -1 -> return
                1 -> nsrIdArray[index] = reader.readInt32NoTag()
                2 -> nameArray[index] = reader.readStringNoTag()
                3 -> publicCodeArray[index] = reader.readStringNoTag()
                // Tags 4 and 5 fill the interleaved pair for this slot, for example index 2 writes
                // positions 4 and 5.
                4 -> positionArray[index * 2] = reader.readFloatNoTag()
                5 -> positionArray[index * 2 + 1] = reader.readFloatNoTag()
                6 -> transportModeArray[index] = reader.readInt32NoTag()
                7 -> stopPlaceIdArray[index] = reader.readInt32NoTag()
                8 -> stopPlaceNameArray[index] = reader.readStringNoTag()
                9 -> fallbackIdArray[index] = reader.readStringNoTag()
                10 -> stopPlaceFallbackIdArray[index] = reader.readStringNoTag()
                else -> {
                    if (LOG.isLoggable(Level.WARNING, "OperatingDateReader")) {
                        val message = try {
                            "Unexpected tag in Quay: $tag"
                        } catch (e: Exception) {
                            LOG.severe("OperatingDateReader", "Failed evaluation lazyMessage", e)
                            null
                        }
                        if (message != null) {
                            LOG.log(Level.WARNING, "OperatingDateReader", message, null)
                        }
                    }
                    // Skipping consumes the unknown field's value, so the next readTag lands on a
                    // real tag instead of on payload bytes.
                    reader.skipElement()
                }
            }
        }
    }

    /**
     * Returns the first matching slot, or null if none matches. Passing 0 matches the first slot
     * that has no numeric id.
     */
    internal fun lookupQuayIndex(nsrId: Int): Int? = nsrIdArray.indexOf(nsrId).takeIf { it != -1 }

    /**
     * Strips the prefix and parses the rest, so "NSR:Quay:42" and "42" both give 42. Anything
     * non-numeric returns null, and in debug builds it also records an assert failure.
     */
    internal fun lookupQuayIndex(nsrId: String): Int? {
        val id = nsrId.removePrefix("NSR:Quay:").toIntOrNull().also {
            if (PlatformsCompat.isDebugBinary() && it == null) {
                recordAssertFailure("debugRequire", "Bad NSR Quay id: $nsrId")
            }
        }
        return id?.let { lookupQuayIndex(it) }
    }
}
