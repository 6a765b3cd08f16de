package dalravio.libs.io_utils.http

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.annotations.VisibleForTesting
import dalravio.libs.io_utils.recordAssertFailure

/**
 * The HTTP response status codes indicate whether a specific HTTP request has been
 * successfully completed. Responses are grouped in five classes:
 *
 * Informational responses (100 – 199)
 * Successful responses (200 – 299)
 * Redirection messages (300 – 399)
 * Client error responses (400 – 499)
 * Server error responses (500 – 599)
 *
 * This Http client implementation specialize on a successful response having code 200.
 *
 * HTTP_STATUS_TOO_EARLY:
 * The HTTP 425 Too Early response status code indicates that the server
 * is unwilling to risk processing a request that might be replayed.
 */
@VisibleForTesting
open class StatusException(
    val status: Int,
    val url: String,
    cause: Exception? = null
): HttpException("HTTP Error $status for $url", cause) {

    /**
     * In debug builds, 304 and 404 must come from their subclasses so callers can catch them by
     * type; the is-checks see the subclass because this runs during subclass construction.
     */
    init {
        if (PlatformsCompat.isDebugBinary()) {
            if (status == HTTP_STATUS_NOT_FOUND) {
                if (PlatformsCompat.isDebugBinary() && this !is NotFoundException) {
                    recordAssertFailure("debugRequire", "status 404 can only be held by NotFoundException")
                }
            }
            if (status == HTTP_STATUS_NOT_MODIFIED) {
                if (PlatformsCompat.isDebugBinary() && this !is NotModifiedException) {
                    recordAssertFailure("debugRequire", "status 304 can only be held by NotModifiedException")
                }
            }
        }
    }

    /**
     * GONE and TOO_EARLY have no subclass, so fileResponse reports them as a plain
     * StatusException.
     */
    companion object {
        const val HTTP_STATUS_GONE = 410
        const val HTTP_STATUS_NOT_FOUND = 404

        const val HTTP_STATUS_NOT_MODIFIED = 304

        const val HTTP_STATUS_TOO_EARLY = 425
    }

    /**
     * Unlike the default Throwable text, this includes the cause.
     */
    override fun toString(): String {
        return "StatusException($status, $url, $cause)"
    }
}
