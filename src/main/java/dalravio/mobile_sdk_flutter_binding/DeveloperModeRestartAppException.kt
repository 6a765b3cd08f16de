/*
 * Extends Error, so handlers that catch Exception never intercept it.
 */
package dalravio.mobile_sdk_flutter_binding

class DeveloperModeRestartAppException : Error()
