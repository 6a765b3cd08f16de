/*
 * Adapts an Okio BufferedSource to IProtobufInput, hands varint decoding to shared helpers, and
 * gives each nested message its own in-memory Buffer.
 */
package dalravio.libs.io_utils.proto

import java.io.IOException

import okio.Buffer
import okio.BufferedSource

class OkioProtobufInput constructor(
    private val buffer: BufferedSource
) : IProtobufInput {

    /**
     * require fails early when fewer than size bytes are available. The bytes are then moved into
     * a new Buffer, so the slice stands alone and the parent has moved past them.
     */
    override fun slice(size: Int): OkioProtobufInput {
        val len = size.toLong()
        buffer.require(len)
        val output = Buffer()
        val read = buffer.read(output, len)
        check(read == len) { "Did not read entire. Expected = $size. Actual = $read" }
        return OkioProtobufInput(output)
    }

    /**
     * Returns each byte as 0..255, which leaves -1 free to mark exhaustion.
     */
    override fun read(): Int {
        return if (buffer.exhausted()) {
            -1
        } else {
            buffer.readByte().toInt() and 0xff
        }
    }

    override fun readExactNBytes(bytesCount: Int): ByteArray {
        val bytesCountLong = bytesCount.toLong()
        buffer.require(bytesCountLong)
        return buffer.readByteArray(bytesCountLong)
    }

    override fun readString(length: Int): String {
        return buffer.readByteString(length.toLong()).utf8()
    }

    override fun readVarint32(): Int {
        return readVarint32(buffer)
    }

    override fun readVarint64(eofAllowed: Boolean): Long {
        return readVarint64(buffer, eofAllowed)
    }

    /**
     * Okio's peek reads ahead without consuming bytes from this input.
     */
    override fun peek(): IProtobufInput = OkioProtobufInput(buffer.peek())

    @Throws(IOException::class)
    override fun sourceData(): ByteArray = buffer.readByteArray()
}
