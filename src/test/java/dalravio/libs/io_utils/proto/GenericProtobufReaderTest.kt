/*
 * Feeds hand-built protobuf bytes to the reader through both input implementations. It checks the
 * decoding of each wire type, the skipping of unread fields and the errors on cut-off data. A
 * nine-field message is written with the protobuf library's encoder, and the reader's tag loop
 * reads the known fields and skips the rest. The truncated cases read one tag and then expect a
 * decoding error.
 */
package dalravio.libs.io_utils.proto

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GenericProtobufReaderTest {

    /**
     * Every test runs its bytes through both a byte-array input and an okio buffer input, so both
     * must behave the same.
     */
    private fun inputs(bytes: ByteArray): List<IProtobufInput> =
        listOf(ByteArrayInput(bytes), OkioProtobufInput(Buffer().write(bytes)))

    @Test
    fun decodesVarintsZigZagAndLengthDelimitedFieldsAndSkipsUnknownOnes() {
        val out = ByteArrayOutputStream()
        // flush() moves the encoder's buffered bytes into out; without it the byte array would be
        // incomplete.
        CodedOutputStream.newInstance(out).apply {
            writeInt32(1, 300)
            // Zigzag encodes -5 as 9, which the SIGNED read must undo.
            writeSInt32(2, -5)
            writeFixed64(3, 99L) // unknown
            writeString(4, "Oslo S")
            writeBytes(5, ByteString.copyFromUtf8("skip me")) // unknown
            writeSInt64(6, -1_234_567_890_123L)
            writeInt32(7, -2) // ten-byte varint
            writeFloat(8, 1.5f)
            writeFixed32(9, 7) // unknown
            flush()
        }
        for (input in inputs(out.toByteArray())) {
            val reader = ProtobufReader(input)
            val seen = mutableMapOf<Int, Any>()
            reader.forEachTag { tag ->
                when (tag) {
                    1 -> seen[1] = reader.readInt(ProtoIntegerType.DEFAULT)
                    2 -> seen[2] = reader.readInt(ProtoIntegerType.SIGNED)
                    4 -> seen[4] = reader.readString()
                    6 -> seen[6] = reader.readLong(ProtoIntegerType.SIGNED)
                    7 -> seen[7] = reader.readInt(ProtoIntegerType.DEFAULT)
                    8 -> seen[8] = reader.readFloat()
                    else -> reader.skipElement()
                }
            }
            // The maps compare boxed values. So readInt must give an Int, readLong a Long and
            // readFloat a Float for them to be equal.
            assertEquals(mapOf(1 to 300, 2 to -5, 4 to "Oslo S", 6 to -1_234_567_890_123L, 7 to -2, 8 to 1.5f), seen)
        }
    }

    @Test
    fun truncatedVarintIsADecodingError() {
        // Tag 1 (varint), then a byte that announces more but is the last one.
        for (input in inputs(byteArrayOf(0x08, 0x96.toByte()))) {
            val reader = GenericProtobufReader(input)
            // readTag gives the field number, not the raw tag byte.
            assertEquals(1, reader.readTag())
            assertThrows(ProtobufDecodingException::class.java) { reader.readInt(ProtoIntegerType.DEFAULT) }
        }
    }

    @Test
    fun truncatedFixed32IsADecodingError() {
        // Tag 1 (fixed32), then only two of its four bytes.
        for (input in inputs(byteArrayOf(0x0D, 0x01, 0x02))) {
            val reader = GenericProtobufReader(input)
            assertEquals(1, reader.readTag())
            assertThrows(ProtobufDecodingException::class.java) { reader.readInt(ProtoIntegerType.FIXED) }
        }
    }
}
