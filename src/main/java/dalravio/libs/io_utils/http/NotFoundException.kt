/*
 * StatusException fixed to 404, optionally holding a headers string and the exception that
 * signalled it.
 */
package dalravio.libs.io_utils.http

open class NotFoundException(
    url: String,
    @Suppress("PropertyName", "VariableName", "LocalVariableName")
    val headers: String? = null,
    cause: Exception? = null): StatusException(StatusException.HTTP_STATUS_NOT_FOUND, url, cause)
