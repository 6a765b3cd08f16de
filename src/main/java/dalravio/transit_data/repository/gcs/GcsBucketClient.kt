/*
 * Fetches blobs over HTTP from the URL a GoogleBlobId produces, and logs the result.
 * getBlobWithMetadata makes the request under a 60-second timeout, optionally conditional on an
 * etag. It logs etag mismatches, not-modified results and not-found results, then rethrows the
 * exceptions. getFile and read build on getBlobWithMetadata; read buffers the body and closes it
 * after the caller's lambda. Debug-only logging is gated by PlatformsCompat.isDebugBinary().
 */
package dalravio.transit_data.repository.gcs

import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

import no.brarania.dalravio.transit_data.LOG

import okio.BufferedSource
import okio.Source
import okio.buffer

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.http.HttpClientCompat
import dalravio.libs.io_utils.http.NotFoundException
import dalravio.libs.io_utils.http.NotModifiedException
import dalravio.libs.io_utils.http.StreamedHttpResponse

private const val TAG = "GcsBucketClient"

internal object GcsBucketClient : BucketClient {

    override suspend fun getFile(blobId: GoogleBlobId, checkForModification: Boolean): Source {
        // Sends no etag and returns only the streamed body; checkForModification is not consulted.
        return getBlobWithMetadata(blobId, null).body
    }

    /**
     * @param ifModifiedSinceETag if this matches the etag, this will fail with a NotModifiedException
     * @throws NotModifiedException
     * @throws NotFoundException
     */
    suspend fun getBlobWithMetadata(
        blobId: GoogleBlobId,
        ifModifiedSinceETag: String?,
    ): StreamedHttpResponse {
        val url = blobId.asUrlString()
        if (PlatformsCompat.isDebugBinary()) {
            LOG.finer(TAG) { "getBlobWithMetadata($blobId)... url=$url" }
        }
        return try {
            // The timeout bounds only obtaining the response from fileResponse, since the body is
            // read later outside this block; on expiry a TimeoutCancellationException escapes, as
            // neither catch below handles it.
            val downloadTimeout = 60.seconds
            withTimeout(downloadTimeout) {
                HttpClientCompat
                    .fileResponse(url, ifModifiedSinceETag)
            }
                .also { response ->
                    if (ifModifiedSinceETag != null && response.eTag != ifModifiedSinceETag) {
                        // A differing etag means fresh content came back, so a sent "a" against a
                        // received "b" warns but the response is still returned.
                        LOG.warning(TAG) { "Downloaded file with modified etag ($ifModifiedSinceETag != ${response.eTag}).  $url" }
                    } else {
                        if (PlatformsCompat.isDebugBinary()) {
                            LOG.fine(TAG) {
                                "Downloaded $url... " +
                                        if (ifModifiedSinceETag != null) "with ifModifiedSinceETag" else ""
                            }
                        }
                    }
                }
        } catch (e: NotModifiedException) {
            // Both catches log and rethrow so the caller still decides how to treat unchanged or
            // missing blobs.
            if (PlatformsCompat.isDebugBinary()) {
                LOG.fine(TAG) { "Not modified returned from download... url=$url" }
            }
            throw e
        } catch (e: NotFoundException) {
            LOG.warning(TAG) { "Not found during download... url=$url" }
            throw e
        }
    }

    /**
     * use closes the buffered source whether content returns or throws, so all reading must finish
     * inside the lambda.
     */
    override suspend fun <T> read(
        blobId: GoogleBlobId,
        content: (BufferedSource) -> T
    ) =
        getFile(blobId).buffer().use(content)
}

/**
 * Applies the same etag logging and log-then-rethrow handling as getBlobWithMetadata to any
 * function producing a response, with no timeout.
 */
@Throws(NotFoundException::class, NotModifiedException::class)
private fun withResponseLogging(
    url: String,
    ifModifiedSinceETag: String?,
    function: () -> StreamedHttpResponse
) = try {
    function()
        .also { response ->
            if (ifModifiedSinceETag != null && response.eTag != ifModifiedSinceETag) {
                LOG.warning(TAG) { "Downloaded file with modified etag ($ifModifiedSinceETag != ${response.eTag}).  $url" }
            } else {
                if (PlatformsCompat.isDebugBinary()) {
                    LOG.fine(TAG) {
                        "Downloaded $url... " +
                                if (ifModifiedSinceETag != null) "with ifModifiedSinceETag" else ""
                    }
                }
            }
        }
} catch (e: NotModifiedException) {
    if (PlatformsCompat.isDebugBinary()) {
        LOG.fine(TAG) { "Not modified returned from download... url=$url" }
    }
    throw e
} catch (e: NotFoundException) {
    LOG.warning(TAG) { "Not found during download... url=$url" }
    throw e
}
