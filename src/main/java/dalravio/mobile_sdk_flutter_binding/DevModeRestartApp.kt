/*
 * Always throws DeveloperModeRestartAppException, so this suspend function never returns normally.
 */
package dalravio.mobile_sdk_flutter_binding

suspend fun devModeRestartApp() {
    throw DeveloperModeRestartAppException()
}
