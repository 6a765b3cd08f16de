/*
 * Debug assertions that, when isDebugBinary is true and the condition fails, log an
 * SdkStrictModeError at severe level through LOG instead of throwing, so execution continues. The
 * inline variants take lazy messages, so a message is built only when a failure is recorded.
 */
package dalravio.libs.io_utils

import no.brarania.dalravio.transit_data.LOG

private const val TAG_ASSERT: String = "DalravioSDK"

fun debugRequire(value: Boolean) {
	if(PlatformsCompat.isDebugBinary && PlatformsCompat.isDebugBinary && value.not()) {
		recordAssertFailure(method = "debugRequire", message = "")
	}
}

inline fun debugRequire(value: Boolean, lazyMessage: () -> Any) {
	if(PlatformsCompat.isDebugBinary && value.not()) {
		recordAssertFailure(method = "debugRequire", message = lazyMessage().toString())
	}
}

/**
 * Every check in this package funnels here, and the method name is prefixed to the message.
 */
fun recordAssertFailure(method: String, message: String) {
	val error = SdkStrictModeError("$method statement failed: $message")
	LOG.severe(TAG_ASSERT, "Strict mode violation logged to Firebase silently", error)
}

inline fun debugCheck(value: Boolean, lazyMessage: () -> Any) {
	if(PlatformsCompat.isDebugBinary && value.not()) {
		recordAssertFailure(method = "debugCheck", message = lazyMessage().toString())
	}
}

inline fun debugError(lazyMessage: () -> Any) {
	if(PlatformsCompat.isDebugBinary) {
		recordAssertFailure(method = "debugError", message = lazyMessage().toString())
	}
}

inline fun <T> debugRequireNonNull(value: T?, lazyMessage: () -> Any): T {
	val present = value != null
	if(PlatformsCompat.isDebugBinary && present.not()) {
		recordAssertFailure(method = "debugRequire", message = lazyMessage().toString())
	}
	// The value is returned as-is whether or not the check fails, so a null reaches the caller
	// typed as T.
	@Suppress("UNCHECKED_CAST")
	return value as T
}
