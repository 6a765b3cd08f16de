package com.brinelio.kettle.core.util.extension

import java.nio.ByteBuffer
import java.util.UUID

fun unsignedByteToInt(value: Byte): Int = value.toInt() and 0xFF

/**
 * The lowest two bytes, big-endian.
 */
fun Int.toTwoByteArray(): ByteArray = byteArrayOf((this shr 8).toByte(), this.toByte())

/**
 * The 16 bytes of the UUID, most significant first.
 */
fun UUID.toByteArray(): ByteArray =
    ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array()
