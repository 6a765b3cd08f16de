package dalravio.mobile_sdk.internal.db

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.datetime.Instant
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Primary [Instant] adapter that disallows storing [Instant] timestamps with epoch second `0`,
 * (`1970-01-01T00:00:00Z`) since this is most likely a programming error and reserved for nullability.
 */
internal object KotlinInstantAdapter : ColumnAdapter<Instant, Long> {
    /**
     * Decoding a stored 0 is flagged only in debug binaries; release builds still return the epoch
     * instant.
     */
    override fun decode(databaseValue: Long): Instant {
        if (PlatformsCompat.isDebugBinary() && databaseValue == 0L) {
            recordAssertFailure("debugCheck", "Illegal deserialization of timestampSeconds = $databaseValue")
        }
        return Instant.fromEpochSeconds(epochSeconds = databaseValue)
    }

    override fun encode(value: Instant): Long {
        if (PlatformsCompat.isDebugBinary() && value.epochSeconds == 0L) {
            recordAssertFailure("debugCheck", "Illegal serialization of Instant.epochSeconds = ${value.epochSeconds}")
        }
        // Only whole seconds are stored, so any fraction of a second is lost on a round trip.
        return value.epochSeconds
    }
}
