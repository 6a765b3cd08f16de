package dalravio.mobile_sdk_flutter_binding

/**
 * This is a custom exception for converting to a Flutter message error.
 *
 * @param code: Error code.
 * @param errorMessage: A message description of the error.
 */
class FlutterMessageException(val code: String, val errorMessage: String) : Exception()
