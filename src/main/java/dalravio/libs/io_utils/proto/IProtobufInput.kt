/*
 * Defines the byte source the protobuf reader pulls from: single bytes, varints, strings and byte
 * runs of a given length, and sub-inputs for nested messages. The array helpers are built on
 * readExactNBytes, so implementations only supply the primitives.
 */
package dalravio.libs.io_utils.proto

import java.io.IOException

import dalravio.libs.io_utils.toFloatArrayLittleEndian
import dalravio.libs.io_utils.toIntArray

interface IProtobufInput {

    fun read(): Int
    fun readString(length: Int): String
    fun readExactNBytes(bytesCount: Int): ByteArray
    fun readVarint32(): Int
    fun readVarint64(eofAllowed: Boolean): Long

    fun slice(size: Int): IProtobufInput

    fun peek(): IProtobufInput

    fun readFloatArray(byteLength: Int): FloatArray {
        return readExactNBytes(byteLength).toFloatArrayLittleEndian()
    }

    fun readIntArray(byteLength: Int): IntArray {
        return readExactNBytes(byteLength).toIntArray()
    }

    @Throws(IOException::class)
    fun sourceData(): ByteArray
}
