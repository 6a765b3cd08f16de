package no.brarania.dalravio.transit_data

import dalravio.libs.io_utils.PlatformsCompat

/**
 * Like [checkLogError], but only checked on debug binaries.
 * A failed check is logged as an error instead of throwing.
 */
fun debugCheckLogError(
    value: Boolean,
    lazyMessage: () -> Any,
) {
    // error() is thrown and caught at once so the log carries a stack trace. The lazy message is
    // built only on failure, and execution continues.
    if (PlatformsCompat.isDebugBinary && !value) {
        try {
            error(lazyMessage())
        } catch (e: Exception) {
            LOG.severe("DalravioSDK", "Precondition failed", e)
        }
    }
}

/**
 * Checks [value]; a failed check is logged as an error instead of throwing.
 */
fun checkLogError(
    value: Boolean,
    lazyMessage: () -> Any,
) {
    if (!value) {
        try {
            error(lazyMessage())
        } catch (e: Exception) {
            LOG.severe("DalravioSDK", "Precondition failed", e)
        }
    }
}
