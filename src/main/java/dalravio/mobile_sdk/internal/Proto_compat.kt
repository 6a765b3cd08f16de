/*
 * Turns a stored ended-reason name into a TicketEndedReason, mapping null, the NOT_ENDED marker
 * and unknown names to null.
 */
package dalravio.mobile_sdk.internal

import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

internal fun parseTicketEndedReason(value: String?): TicketEndedReason? {
    if (value == null || value == "NOT_ENDED")
        return null
    return try {
        TicketEndedReason.valueOf(value)
    } catch (e: Exception) {
        // Unknown names are reported only in debug builds; release builds just yield null.
        if (PlatformsCompat.isDebugBinary()) {
            recordAssertFailure("debugRequire", "Bad endedReason: $value")
        }
        null
    }
}
