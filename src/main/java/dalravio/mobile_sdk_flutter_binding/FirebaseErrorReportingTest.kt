/*
 * Throws an IllegalStateException unconditionally, giving a deliberate error for reporting tests.
 */
package dalravio.mobile_sdk_flutter_binding

suspend fun firebaseErrorReportingTest() {
    throw IllegalStateException("Test of Firebase error reporting.")
}
