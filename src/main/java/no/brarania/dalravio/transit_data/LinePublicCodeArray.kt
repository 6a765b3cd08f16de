package no.brarania.dalravio.transit_data

import kotlin.jvm.JvmInline
import dalravio.libs.io_utils.BinaryUtils
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Map all line public codes (up to 6 chars each) into one array
 *
 * Entries without a line code start with NULL_CHAR
 */
@JvmInline
internal value class LinePublicCodeArray(private val chars: CharArray) {
    /**
     * Each code takes exactly 6 chars. A bad size is only recorded, and only in debug binaries; it
     * is never thrown.
     */
    init {
        val isMultiple = chars.size % LENGTH == 0
        if (PlatformsCompat.isDebugBinary && !isMultiple) {
            recordAssertFailure("debugRequire", "chars should have been a multiple of 6. Was ${chars.size}")
        }
    }

    /**
     * Every slot starts with NULL_CHAR, so get returns null for each index.
     */
    constructor(size: Int) : this(CharArray(size * LENGTH) { NULL_CHAR })

    /**
     * Read all line public codes from their packed byte form
     */
    constructor(bytes: ByteArray) : this(BinaryUtils.toCharArray(bytes))

    fun get(index: Int): String? {
        val startIndex = index * LENGTH
        val endIndex = (index + 1) * LENGTH
        // A slot is empty when its first char is NULL_CHAR. Otherwise the code ends at the first
        // later NULL_CHAR or after 6 chars, so "X3" stored as X,3,\0,\0,\0,\0 returns "X3".
        if (chars[startIndex] == NULL_CHAR) return null
        val firstNull = (startIndex + 1..<endIndex).firstOrNull { chars[it] == NULL_CHAR }
        return if (firstNull != null) {
            chars.concatToString(startIndex, firstNull)
        } else {
            chars.concatToString(startIndex = startIndex, endIndex = endIndex)
        }
    }

    fun set(index: Int, linePublicCode: String) {
        val stringChars = linePublicCode.toCharArray()
        // Codes longer than 6 chars are truncated, and only the code's own chars are written.
        stringChars.copyInto(
            chars,
            destinationOffset = index * LENGTH,
            startIndex = 0,
            endIndex = minOf(stringChars.size, LENGTH),
        )
    }

    /**
     * Serialize the value
     */
    fun toByteArray() = BinaryUtils.toByteArrayBigEndian(chars)

    private companion object {
        private const val LENGTH = 6

        /**
         * Assume that non-used values are null chars
         */
        private const val NULL_CHAR = '\u0000'
    }
}
