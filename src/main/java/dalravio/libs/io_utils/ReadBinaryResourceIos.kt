/*
 * Platform stubs: resource reading always throws, and property lookup always returns null, so
 * getTestCacheDirectory falls back to the temporary directory.
 */
package dalravio.libs.io_utils

fun readBinaryResourceIos(path: String): ByteArray =
	throw UnsupportedOperationException("Only available on iOS")

fun getEnvironmentProperty(name: String): String? = null
