/*
 * Signals a failed vehicle stream as an IOException; toString shows only the message, without the
 * class name.
 */
package dalravio.libs.vehicle_feeds

import java.io.IOException

class VehicleStreamConnectionFailureException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause) {
    override fun toString(): String {
        return message ?: "VehicleStreamConnectionFailureException"
    }
}
