/*
 * Exception carrying a message and an optional underlying cause.
 */
package no.brarania.active_vehicle.exceptions

class ActiveVehicleGenericException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
