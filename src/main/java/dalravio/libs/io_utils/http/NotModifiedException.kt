/*
 * StatusException fixed to 304, thrown when the server answers a conditional request with not
 * modified.
 */
package dalravio.libs.io_utils.http

class NotModifiedException(url: String): StatusException(StatusException.HTTP_STATUS_NOT_MODIFIED, url)
