/*
 * Fetches a URL with HttpURLConnection on the IO dispatcher and returns the body as a streamed
 * source plus ETag, or throws an HttpException subtype. fileResponse negotiates gzip and
 * If-None-Match, then maps 304, 404, other non-200 codes and low-level errors to specific
 * exceptions; post always throws.
 */
package dalravio.libs.io_utils.http

import java.io.FileNotFoundException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import okio.source
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import kotlinx.coroutines.ensureActive

object HttpClientCompat {

    private const val TAG: String = "HttpClientCompat"

    /**
     * Non streaming methods.
     */
    internal suspend fun post(url: String, contentType: String, body: ByteArray): HttpResponse {
        // Every call throws, so fileResponse is the only request this object can make.
        throw UnsupportedOperationException("post is only available for iOS http client")
    }

    suspend fun fileResponse(
        url: String,
        ifNoneMatchETag: String? = null,
        allowCache: Boolean = true
    ): StreamedHttpResponse = withContext(Dispatchers.IO) {
        // Debug binaries flag .gz URLs; compression is handled only through the Content-Encoding
        // header below.
        if (PlatformsCompat.isDebugBinary() && url.endsWith(".gz")) {
            recordAssertFailure("debugRequire", "illegal file ending .gz for url=$url")
        }

        // Debug-only lazy log message; a failing message evaluation is reported instead
        if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINER, TAG)) {
            val message = try {
                "fileResponse($url, $ifNoneMatchETag) starting"
            } catch (e: Exception) {
                LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                null
            }
            if (message != null) {
                LOG.log(Level.FINER, TAG, message, null)
            }
        }
        try {
            try {
                // A malformed URL or a non-HTTP scheme (failed cast) throws here and ends up in
                // the generic catch as an HttpException.
                val connection = URI(url).toURL().openConnection() as HttpURLConnection
                connection.addRequestProperty("Accept-Encoding", "gzip")
                if (ifNoneMatchETag != null) {
                    connection.addRequestProperty("If-None-Match", ifNoneMatchETag)
                }
                connection.connect()
                val responseCode = connection.responseCode
                when (responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        // A null eTag means the server sent none; a later call that passes this
                        // value as ifNoneMatchETag can receive 304.
                        val eTag = connection.getHeaderFieldOrNull("ETag")
                        val encoding = connection.getHeaderFieldOrNull("Content-Encoding")
                        var inputStream: InputStream = connection.inputStream
                        // The match is exact: only "gzip" is unwrapped, a missing header means a
                        // plain body, and any other encoding passes through still encoded.
                        when (encoding) {
                            "gzip" -> {
                                inputStream = GZIPInputStream(inputStream)
                            }
                            null -> {}
                            else -> {
                                if (PlatformsCompat.isDebugBinary()) {
                                    recordAssertFailure("debugCheck", "Unhandled encoding: $encoding")
                                }
                            }
                        }
                        // The connection is not disconnected here because the returned source
                        // still reads from its stream.
                        return@withContext StreamedHttpResponse(inputStream.source(), eTag)
                    }
                    // 304 and 404 need their own subclasses, since StatusException's debug check
                    // reports a plain StatusException holding either code.
                    StatusException.HTTP_STATUS_NOT_MODIFIED -> {
                        connection.disconnect()
                        throw NotModifiedException(url)
                    }
                    StatusException.HTTP_STATUS_NOT_FOUND -> {
                        connection.disconnect()
                        throw  NotFoundException(url)
                    }
                    else -> {
                        connection.disconnect()
                        throw StatusException(responseCode, url)
                    }
                }
            } catch (e: FileNotFoundException) {
                throw NotFoundException(url, cause = e)
            } catch (e: SocketTimeoutException) {
                throw NetworkTimeoutException("Timeout for $url", e)
            } catch (e: HttpException) {
                throw e
            } catch (e: Exception) {
                // If the coroutine was cancelled, this throws CancellationException instead, so
                // cancellation is not reported as an HTTP failure.
                coroutineContext.ensureActive()
                throw HttpException("response() for $url failed", e)
            }
        } finally {
            // Runs for success and failure alike; on success it logs once the stream is returned,
            // before the body is read.
            if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINER, TAG)) {
                val message = try {
                    "fileResponse($url, $ifNoneMatchETag) finished"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.FINER, TAG, message, null)
                }
            }
        }
    }
}
