/*
 * Reads protobuf input from a window of a byte array, with one cursor that every read advances.
 * slice and peek return new inputs over the same array without copying it, while readExactNBytes
 * returns a copy.
 */
package dalravio.libs.io_utils.proto

/**
 * An [IProtobufInput] over [bytes] from [position] (inclusive) to [end] (exclusive).
 */
class ByteArrayInput(
    private val bytes: ByteArray,
    private var position: Int = 0,
    private val end: Int = bytes.size,
) : IProtobufInput {

    /**
     * Throws before anything is read when count is negative or fewer than count bytes remain, so a
     * bad length never moves position.
     */
    private fun require(count: Int) {
        if (count < 0 || end - position < count) {
            throw ProtobufDecodingException("Unexpected end of input: needs $count bytes, has ${end - position}")
        }
    }

    /**
     * The byte is masked to 0..255, so -1 can only mean end of input, as decodeVarint64 expects.
     */
    override fun read(): Int = if (position < end) bytes[position++].toInt() and 0xFF else -1

    override fun readString(length: Int): String = readExactNBytes(length).decodeToString()

    override fun readExactNBytes(bytesCount: Int): ByteArray {
        require(bytesCount)
        return bytes.copyOfRange(position, position + bytesCount).also { position += bytesCount }
    }

    override fun readVarint32(): Int = readVarint64(false).toInt()

    override fun readVarint64(eofAllowed: Boolean): Long = decodeVarint64(eofAllowed) { read() }

    /**
     * The slice covers the next size bytes and this input skips past them, so the caller's later
     * reads continue after the sliced field.
     */
    override fun slice(size: Int): IProtobufInput {
        require(size)
        return ByteArrayInput(bytes, position, position + size).also { position += size }
    }

    /**
     * The peek keeps its own position, so reading from it leaves this input where it was.
     */
    override fun peek(): IProtobufInput = ByteArrayInput(bytes, position, end)

    override fun sourceData(): ByteArray = readExactNBytes(end - position)
}
