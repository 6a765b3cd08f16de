/*
 * A message-only Exception, passed to Logger.error when orphaned preference keys are reported.
 */
package dalravio.mobile_sdk.internal

internal class SdkAssertionException(message: String) : Exception(message)
