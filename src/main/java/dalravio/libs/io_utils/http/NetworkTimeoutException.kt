/*
 * HttpException that fileResponse throws when the connection raises SocketTimeoutException.
 */
package dalravio.libs.io_utils.http

class NetworkTimeoutException  (message: String, cause: Throwable?) : HttpException(message, cause)
