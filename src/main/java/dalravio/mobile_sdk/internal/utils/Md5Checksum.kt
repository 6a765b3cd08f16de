/*
 * Wraps an MD5 hex string, checking through debugRequire that it has 32 characters.
 */
package dalravio.mobile_sdk.internal.utils

import kotlin.jvm.JvmInline

import dalravio.libs.io_utils.debugRequire

@JvmInline
value class Md5Checksum(
	val hex: String
) {
	init {
		debugRequire(hex.length == 32) { "Expected length 32. Got: $hex" }
	}
}
