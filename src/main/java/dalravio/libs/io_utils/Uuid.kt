/*
 * Encodes a UUID as 16 big-endian bytes, most significant half first.
 */
package dalravio.libs.io_utils

import java.nio.ByteBuffer
import java.util.UUID

fun UUID.toByteArray(): ByteArray {
    val bb = ByteBuffer.allocate(16)
    bb.putLong(mostSignificantBits)
    bb.putLong(leastSignificantBits)

    return bb.array()
}
