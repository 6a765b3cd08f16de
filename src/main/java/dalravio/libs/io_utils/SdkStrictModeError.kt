/*
 * An AssertionError subtype that recordAssertFailure creates and logs, not throws, for failed
 * debug checks.
 */
package dalravio.libs.io_utils

class SdkStrictModeError(message: String) : AssertionError(message)
