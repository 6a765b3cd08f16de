/*
 * Compresses and decompresses whole byte arrays in memory in gzip format; unzipped reverses
 * gzipped.
 */
package dalravio.libs.io_utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.io.copyTo

fun ByteArray.gzipped(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
    gzipOutputStream.write(this)
    gzipOutputStream.flush()
    // close writes the gzip trailer, so the buffer is read only after it.
    gzipOutputStream.close()
    return byteArrayOutputStream.toByteArray()
}

fun ByteArray.unzipped(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Input that is not gzip data makes this constructor throw a ZipException.
    val gzipInputStream = GZIPInputStream(ByteArrayInputStream(this))
    gzipInputStream.copyTo(byteArrayOutputStream)
    gzipInputStream.close()
    return byteArrayOutputStream.toByteArray()
}
