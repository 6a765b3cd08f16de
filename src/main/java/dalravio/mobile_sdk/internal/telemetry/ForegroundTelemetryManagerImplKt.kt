/*
 * Declares a private log tag string that only this file can see.
 */
package dalravio.mobile_sdk.internal.telemetry

private const val TAG = "ForegroundTelemetryManager"
