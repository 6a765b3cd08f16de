package dalravio.libs.io_utils.http

import okio.Source

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * The body is an Okio source, and reading it consumes it, so it can be read only once.
 */
data class StreamedHttpResponse(
    val body: Source,
    val eTag: String?,
) {
    init {
        // Debug builds only: a present but blank ETag is reported, a missing one is fine
        if (PlatformsCompat.isDebugBinary() && !(eTag == null || eTag.isNotBlank())) {
            recordAssertFailure("debugRequire", "Received blank Etag")
        }
    }
}
