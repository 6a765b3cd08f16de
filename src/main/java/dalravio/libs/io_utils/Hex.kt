/*
 * Renders bytes as lowercase hexadecimal text, two characters per byte.
 */
package dalravio.libs.io_utils

private val hexChars =
    "0123456789abcdef"
        .toCharArray()

fun ByteArray.toHex(): String {
	val chars = CharArray(size * 2)
	var index = 0

	for (value in this) {
		// The mask undoes sign extension: byte -1 becomes 255, which gives "ff".
		val b = value.toInt() and 0xFF
		chars[index * 2] = hexChars[b / 16]
		chars[index * 2 + 1] = hexChars[b % 16]
		index++
	}
	return chars.concatToString()
}
