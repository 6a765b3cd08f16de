/*
 * An IOException subtype with a message and an optional cause that defaults to null.
 */
package dalravio.transit_data.repository.gcs

import java.io.IOException

class DataCorruptionUnrecoverableInterruptionException(
  message: String,
  cause: Throwable? = null
) : IOException(message, cause)
