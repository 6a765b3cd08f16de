/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as uppercase hexadecimal.
 */
package com.brinelio.kettle.core.util

import java.security.MessageDigest

internal object Sha256Hasher {

    fun sha256(input: String): String {
        return hexDigest("SHA-256", input)
    }

    private fun hexDigest(algorithm: String, input: String): String =
        MessageDigest
            .getInstance(algorithm)
            .digest(input.encodeToByteArray())
            .let { digest ->
                StringBuilder(digest.size * 2).apply {
                    for (byte in digest) {
                        // High nibble first: byte 0xA7 (toInt gives -89) shr 4 and 0x0f is 10,
                        // giving 'A', then the low nibble gives '7'.
                        append("0123456789ABCDEF"[byte.toInt() shr 4 and 0x0f])
                        append("0123456789ABCDEF"[byte.toInt() and 0x0f])
                    }
                }.toString()
            }
}
