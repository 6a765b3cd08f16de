/*
 * Reads protobuf wire-format data field by field from an IProtobufInput. readTag splits each tag
 * into a field id and a wire type and stores the type, and each typed read checks that stored type
 * before decoding the value that follows. Callers must call readTag before each tagged read and
 * then read or skip exactly one value. The NoTag variants drop the type check for values whose
 * encoding the caller already knows, and pushBackTag makes the next readTag return the last tag
 * again.
 */
package dalravio.libs.io_utils.proto

open class GenericProtobufReader constructor(private val input: IProtobufInput) {

    /**
     * When set, the next readTag returns currentId again without reading, and currentType keeps
     * its old value so type checks still apply.
     */
    private var pushBack: Boolean = false
    /**
     * Both are reset to -1 when the input ends.
     */
    private var currentId = -1
    private var currentType = -1

    fun readTag(): Int {
        if (pushBack) {
            pushBack = false
            return currentId
        }
        val tag = input.readVarint64(true).toInt()
        if (tag == -1) {
            currentId = -1
            currentType = -1
            return -1
        }
        // With protobuf's three-bit wire type, tag 18 gives field 2 with wire type 2
        // (length-delimited).
        val id = tag ushr TAG_TYPE_BITS
        currentId = id
        currentType = tag and TAG_TYPE_MASK
        return id
    }

    fun pushBackTag() {
        pushBack = true
    }

    /**
     * Skips the current value by reading it with the matching decoder and discarding the result;
     * start-group and end-group wire types throw.
     */
    fun skipElement() {
        when (currentType) {
            WIRETYPE_VARINT -> {
                readInt(ProtoIntegerType.DEFAULT)
            }
            WIRETYPE_FIXED64 -> {
                readLong(ProtoIntegerType.FIXED)
            }
            WIRETYPE_LENGTH_DELIMITED -> {
                // Taking the slice reads past the payload, so dropping the returned input still
                // skips those bytes.
                this.objectInput()
            }
            WIRETYPE_FIXED32 -> {
                readInt(ProtoIntegerType.FIXED)
            }
            else -> throw ProtobufDecodingException("Unsupported start group or end group wire type: $currentType")
        }
    }

    private fun assertWireType(wireType: Int) {
        if (currentType != wireType) {
            throw ProtobufDecodingException("Expected wire type $wireType, but found $currentType")
        }
    }

    fun readByteArray(): ByteArray {
        assertWireType(WIRETYPE_LENGTH_DELIMITED)
        return this.readByteArrayNoTag()
    }

    fun readByteArrayNoTag(): ByteArray {
        val length = decode32()
        checkLength(length)
        return input.readExactNBytes(length)
    }

    open fun objectInput(): IProtobufInput {
        assertWireType(WIRETYPE_LENGTH_DELIMITED)
        return objectTaglessInput()
    }

    open fun objectTaglessInput(): IProtobufInput {
        val length = decode32()
        checkLength(length)
        return input.slice(length)
    }

    fun readInt(format: ProtoIntegerType): Int {
        val wireType = if (format == ProtoIntegerType.FIXED) WIRETYPE_FIXED32 else WIRETYPE_VARINT
        assertWireType(wireType)
        // DEFAULT and SIGNED expect the varint wire type, and FIXED expects four-byte fixed.
        return decode32(format)
    }

    fun readInt32NoTag(): Int {
        return decode32()
    }

    fun readLong(format: ProtoIntegerType): Long {
        val wireType = if (format == ProtoIntegerType.FIXED) WIRETYPE_FIXED64 else WIRETYPE_VARINT
        assertWireType(wireType)
        return decode64(format)
    }

    fun readLongNoTag(): Long {
        return decode64()
    }

    fun readFloat(): Float {
        assertWireType(WIRETYPE_FIXED32)
        return Float.fromBits(readIntLittleEndian())
    }

    fun readFloatNoTag(): Float {
        return Float.fromBits(readIntLittleEndian())
    }

    /**
     * Assembles four bytes lowest first, so bytes 00 00 80 3F give 0x3F800000, which readFloat
     * turns into 1.0f.
     */
    private fun readIntLittleEndian(): Int {
        var result = 0
        for (shift in 0..24 step 8) {
            result = result or (readRawByte() and 0xFF shl shift)
        }
        return result
    }

    private fun readLongLittleEndian(): Long {
        var result = 0L
        for (shift in 0..56 step 8) {
            result = result or ((readRawByte() and 0xFF).toLong() shl shift)
        }
        return result
    }

    private fun readRawByte(): Int {
        val b = input.read()
        // Turns end of input into a decoding error, so -1 never becomes part of a value.
        if (b == -1) throw ProtobufDecodingException("Unexpected end of input")
        return b
    }

    fun readDouble(): Double {
        assertWireType(WIRETYPE_FIXED64)
        return Double.fromBits(readLongLittleEndian())
    }

    fun readDoubleNoTag(): Double {
        return Double.fromBits(readLongLittleEndian())
    }

    fun readString(): String {
        assertWireType(WIRETYPE_LENGTH_DELIMITED)
        val bytesCount = decode32()
        checkLength(bytesCount)
        return input.readString(bytesCount)
    }

    fun readStringNoTag(): String {
        val bytesCount = decode32()
        checkLength(bytesCount)
        return input.readString(bytesCount)
    }

    private fun checkLength(length: Int) {
        // A varint above Int.MAX_VALUE turns negative after toInt in decode32, and this check
        // rejects it before any bytes are read.
        if (length < 0) {
            throw ProtobufDecodingException("Unexpected negative length: $length")
        }
    }

    private fun decode32(integerType: ProtoIntegerType = ProtoIntegerType.DEFAULT): Int {
        return when (integerType) {
            // toInt keeps the low 32 bits, so a negative int32 written as a ten-byte varint
            // decodes back to its value.
            ProtoIntegerType.DEFAULT -> input.readVarint64(false).toInt()
            ProtoIntegerType.SIGNED -> decodeSignedVarintInt(input)
            ProtoIntegerType.FIXED -> readIntLittleEndian()
        }
    }

    private fun decode64(integerType: ProtoIntegerType = ProtoIntegerType.DEFAULT): Long {
        return when (integerType) {
            ProtoIntegerType.DEFAULT -> input.readVarint64(false)
            ProtoIntegerType.SIGNED -> decodeSignedVarintLong(input)
            ProtoIntegerType.FIXED -> readLongLittleEndian()
        }
    }

    inline fun forEachTag(
        callback: ((tag: Int) -> Unit)
    ) {
        // The callback must read or skip each field's value, or the next readTag will treat value
        // bytes as a tag.
        while (true) {
            val tag = readTag()
            if (tag == -1) break
            callback(tag)
        }
    }

    /**
     * Checks no wire type: reads a byte-length prefix, then converts that many bytes into ints.
     */
    fun readPackedFixed32(): IntArray {
        val byteLength = decode32()
        checkLength(byteLength)
        return input.readIntArray(byteLength)
    }

    fun readFloatArrayNoTag(): FloatArray {
        val byteLength = decode32()
        checkLength(byteLength)
        return input.readFloatArray(byteLength)
    }
}
