/*
 * Declares plain Exception subclasses for SDK failures. The two missing-item exceptions keep their
 * lists and join them into the message, and the others carry a required message, an optional
 * message or none.
 */
package dalravio.mobile_sdk_flutter_binding

/*
 * The SDK failures that BaseDalravioFlutterPlugin answers with their own error codes.
 */

class MissingPermissionException(val locationPermissions: List<String>) :
    Exception("Missing permissions: ${locationPermissions.joinToString(",")}")

/**
 * For the list ["a","b"] the message reads "Missing telemetry sources: a,b". An empty list leaves
 * nothing after the colon.
 */
class MissingTelemetrySourceException(val locationTelemetrySources: List<String>) :
    Exception("Missing telemetry sources: ${locationTelemetrySources.joinToString(",")}")

class FailedStartingServiceException(message: String) : Exception(message)

class UnknownTicketTypeException(message: String? = null) : Exception(message)

class DeviceInRebootSafeModeException : Exception()

class InvalidActionException(message: String) : Exception(message)

class RequiresInternetException(message: String) : Exception(message)

class InvalidServerResponseException(message: String) : Exception(message)
