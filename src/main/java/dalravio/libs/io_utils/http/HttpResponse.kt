/*
 * Models a non-streaming request outcome as one of three cases: Success carrying the body bytes
 * and ETag, NetworkFailure wrapping an HttpException, or StatusFailure wrapping a StatusException.
 * Each case supplies debugDescription for logs, Success leaves its bytes out of its text, and
 * StatusFailure names 304 and 404. Debug binaries report a Success whose status is not 200.
 */
package dalravio.libs.io_utils.http

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

internal sealed class HttpResponse {

    class Success(val statusCode: Int, val data: ByteArray, val eTag: String?): HttpResponse() {
        init {
            if (PlatformsCompat.isDebugBinary() && statusCode != 200) {
                recordAssertFailure("debugRequire", "Status code must be 200 for success")
            }
        }

        override fun toString(): String {
            return "Success($statusCode, eTag=$eTag)"
        }

        override val debugDescription: String
            get() = toString()
    }

    @Suppress("ArrayInDataClass")
    data class NetworkFailure(val error: HttpException): HttpResponse() {
        override val debugDescription: String
            get() = "NetworkFailure($error)"

    }
    data class StatusFailure(val error: StatusException): HttpResponse() {
        override val debugDescription: String
            get() = when (error.status) {
                StatusException.HTTP_STATUS_NOT_MODIFIED -> "${error.status} NOT MODIFIED"
                StatusException.HTTP_STATUS_NOT_FOUND -> "${error.status} NOT FOUND"
                else -> error.status.toString()
            }

    }

    internal abstract val debugDescription: String
}
