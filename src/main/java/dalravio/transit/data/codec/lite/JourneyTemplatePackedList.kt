/*
 * Stores journey templates as four parallel arrays, where one index gives the line id, public
 * code, transport-mode code and destination of one template. readTemplateIndex sizes the list from
 * a count and then calls write once per index. Each service journey later picks its template by
 * that index.
 */
package dalravio.transit.data.codec.lite

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.IProtobufInput

internal class JourneyTemplatePackedList(
    val lineIdArray: Array<String>,
    val linePublicCodeArray: Array<String>,
    val transportModeArray: IntArray,
    val destinationArray: Array<String>
) {
    /**
     * Fills the arrays with empty strings and mode 0. A slot whose message leaves out a field
     * keeps that default.
     */
    constructor(length: Int) :
            this(
                lineIdArray = Array(length) { "" },
                linePublicCodeArray = Array(length) { "" },
                transportModeArray = IntArray(length),
                destinationArray = Array(length) { "" }
            )

    val length: Int
        get() = lineIdArray.size

    /**
     * Decodes one template message into slot index, reading tags until -1 marks the end of the
     * input. A repeated field overwrites the earlier value. An index outside 0 until length makes
     * the array access throw.
     */
    fun write(index: Int, input: IProtobufInput) {
        val proto = GenericProtobufReader(input)
        while (true) {
            val field = proto.readTag()
            if (field == -1) break
            when (field) {
                1 -> {
                    lineIdArray[index] = proto.readStringNoTag()
                }

                2 -> {
                    linePublicCodeArray[index] = proto.readStringNoTag()
                }

                3 -> {
                    transportModeArray[index] = proto.readInt32NoTag()
                }

                4 -> {
                    destinationArray[index] = proto.readStringNoTag()
                }

                else -> {
                    LOG.log(Level.WARNING, "OperatingDateReader") { "Unknown field $field encountered" }
                    proto.skipElement()
                }
            }
        }
    }
}
