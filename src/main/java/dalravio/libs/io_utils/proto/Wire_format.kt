package dalravio.libs.io_utils.proto

import okio.BufferedSource

// Protobuf wire format: a tag is (field number shl TAG_TYPE_BITS) or wire type.
const val WIRETYPE_VARINT = 0
const val WIRETYPE_FIXED64 = 1
const val WIRETYPE_LENGTH_DELIMITED = 2
const val WIRETYPE_FIXED32 = 5
const val TAG_TYPE_BITS = 3
const val TAG_TYPE_MASK = (1 shl TAG_TYPE_BITS) - 1

/**
 * Reads a base-128 varint of at most ten bytes, low group first. [readByte] gives the next byte as
 * 0..255, or -1 at the end of the input. An end before the first byte gives -1 when [eofAllowed];
 * any other end is a truncated varint.
 */
internal inline fun decodeVarint64(eofAllowed: Boolean, readByte: () -> Int): Long {
    var result = 0L
    var shift = 0
    while (shift < 64) {
        val b = readByte()
        if (b == -1) {
            if (shift == 0 && eofAllowed) return -1
            throw ProtobufDecodingException("Truncated varint")
        }
        result = result or ((b and 0x7F).toLong() shl shift)
        if (b and 0x80 == 0) return result
        shift += 7
    }
    throw ProtobufDecodingException("Malformed varint: more than ten bytes")
}

private fun BufferedSource.readByteOrEnd(): Int = if (exhausted()) -1 else readByte().toInt() and 0xFF

fun readVarint64(source: BufferedSource, eofAllowed: Boolean): Long =
    decodeVarint64(eofAllowed) { source.readByteOrEnd() }

/** Keeps the low 32 bits, as protobuf does for an int32 written as ten bytes. */
fun readVarint32(source: BufferedSource): Int = readVarint64(source, false).toInt()

/** sint32: zig-zag, so 0, -1, 1, -2 come as 0, 1, 2, 3. */
fun decodeSignedVarintInt(input: IProtobufInput): Int {
    val n = input.readVarint32()
    return (n ushr 1) xor -(n and 1)
}

/** sint64: zig-zag, as [decodeSignedVarintInt]. */
fun decodeSignedVarintLong(input: IProtobufInput): Long {
    val n = input.readVarint64(false)
    return (n ushr 1) xor -(n and 1)
}
