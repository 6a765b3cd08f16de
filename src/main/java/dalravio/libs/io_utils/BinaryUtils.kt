/*
 * Delegates array conversions to the top-level ByteArray, FloatArray and CharArray extensions, and
 * adds an unsigned big-endian decode of a two-byte pair.
 */
package dalravio.libs.io_utils

object BinaryUtils {


    fun toCharArray(bytes: ByteArray):CharArray{
        return bytes.toCharArray()
    }



    /**
     * Reads the pair as an unsigned big-endian 16-bit value, so the result is in 0..65535; for
     * example, [0x01, 0xFF] gives 256 + 255 = 511, and any other length fails the require.
     */
    fun bytesToInt(bytePair: ByteArray): Int {
        require(bytePair.size == 2){
            "Required ByteArray with size=2, actual ${bytePair.size}"
        }
        val result =bytePair[0].and(0xFF) shl 8 or bytePair[1].and(0xFF)
        return result
    }


    fun toByteArrayBigEndian(data: FloatArray): ByteArray {
        return data.toByteArrayBigEndian()
    }

    fun toByteArrayBigEndian(data: CharArray): ByteArray {
        return data.toByteArrayBigEndian()
    }

    fun toFloatArrayBigEndian(data: ByteArray): FloatArray{
        return data.toFloatArrayBigEndian()
    }

    // Widens the byte to Int before masking, so the sign bits are dropped
    private infix fun Byte.and(mask: Int): Int = this.toInt() and mask

}
