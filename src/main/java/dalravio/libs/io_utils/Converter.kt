/*
 * Converts between byte arrays and Float, Int and Char arrays by wrapping the bytes in a
 * ByteBuffer, setting its byte order, and bulk-copying through a typed view. Each conversion
 * allocates a new result sized from the byte count, with four bytes per Float or Int and two per
 * Char.
 */
package dalravio.libs.io_utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.util.UUID

/**
 * Element count of a step-1 range, so 0..7 gives 8 and an empty range such as 0..-1 gives 0.
 */
private val IntRange.size
	get() = this.endInclusive - this.start + 1

fun ByteArray.toFloatArrayLittleEndian(range: IntRange = this.indices): FloatArray {
	require(range.size % 4 == 0) { "ByteArray to FloatArray must have length multiple of 4" }
	val result = FloatArray(range.size / 4)
	// The wrap puts the position at range.first and the limit at the range end, so the float view
	// covers only that range; 4..11 yields two floats, and a range past the array end makes the
	// wrap throw.
	val buffer = ByteBuffer.wrap(this, range.first, range.size)
	buffer.order(ByteOrder.LITTLE_ENDIAN)
	FloatBuffer.wrap(result).put(buffer.asFloatBuffer())
	return result
}

fun ByteArray.toFloatArrayBigEndian(): FloatArray {
	require(this.size % 4 == 0) { "ByteArray to FloatArray must have length multiple of 4" }
	val result = FloatArray(this.size / 4)
	val buffer = ByteBuffer.wrap(this)
	buffer.order(ByteOrder.BIG_ENDIAN)
	FloatBuffer.wrap(result).put(buffer.asFloatBuffer())
	return result
}


/**
 * Decodes as little-endian even though the name has no suffix, so it reverses
 * IntArray.toByteArrayLittleEndian.
 */
fun ByteArray.toIntArray(range: IntRange = this.indices): IntArray {
	require(range.size % 4 == 0) { "ByteArray to IntArray must have length multiple of 4" }
	val result = IntArray(range.size / 4)
	val buffer = ByteBuffer.wrap(this, range.first, range.size)
	buffer.order(ByteOrder.LITTLE_ENDIAN)
	IntBuffer.wrap(result).put(buffer.asIntBuffer())
	return result
}

fun IntArray.toByteArrayLittleEndian(): ByteArray {
	val result = ByteArray(this.size * 4)
	ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(this)
	return result
}

fun FloatArray.toByteArrayBigEndian(): ByteArray {
	val result = ByteArray(this.size * 4)
	ByteBuffer.wrap(result).order(ByteOrder.BIG_ENDIAN).asFloatBuffer().put(this)
	return result
}

fun FloatArray.toByteArrayLittleEndian(): ByteArray {
	val result = ByteArray(this.size * 4)
	ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().put(this)
	return result
}

fun CharArray.toByteArrayBigEndian(): ByteArray {
	val result = ByteArray(this.size * 2)
	// There is no order call here because a new ByteBuffer is big-endian by default.
	ByteBuffer.wrap(result).asCharBuffer().put(this)
	return result
}

fun ByteArray.toCharArray(): CharArray {
	// An odd trailing byte is ignored, so five bytes give two chars.
	val result = CharArray(this.size/2)
	val buffer = ByteBuffer.wrap(this)
	buffer.order(ByteOrder.BIG_ENDIAN)
	CharBuffer.wrap(result).put(buffer.asCharBuffer())
	return result
}


/**
 * Returns the 36-character text form of UUID.randomUUID(), which is a random type-4 UUID.
 */
fun randomUUIDv1String()= UUID.randomUUID().toString()
