package dalravio.mobile_sdk.internal.utils

import dalravio.libs.io_utils.UuidString

/**
 * Returns a new random UUID string from UuidString.
 */
internal fun randomUUID(): String = UuidString.randomUUIDString()
