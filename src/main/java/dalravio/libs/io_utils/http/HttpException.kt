/*
 * Base IOException type for the HTTP errors that fileResponse reports.
 */
package dalravio.libs.io_utils.http

import java.io.IOException

open class HttpException(message: String, cause: Throwable?) : IOException(message, cause)
