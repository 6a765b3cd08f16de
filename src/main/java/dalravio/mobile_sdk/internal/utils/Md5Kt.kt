/*
 * Returns the okio MD5 of the bytes in hex, checked by Md5Checksum.
 */
package dalravio.mobile_sdk.internal.utils

import okio.Buffer

internal fun ByteArray.md5(): String =
	Buffer().write(this).md5().hex()
		.let { Md5Checksum(it) }
		.hex
