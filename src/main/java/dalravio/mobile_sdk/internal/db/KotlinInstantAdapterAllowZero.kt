/*
 * Converts an Instant to whole epoch seconds and back, without the debug-build check on zero that
 * KotlinInstantAdapter makes.
 */
package dalravio.mobile_sdk.internal.db

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.datetime.Instant

/**
 * @see [KotlinInstantAdapter]
 */
internal object KotlinInstantAdapterAllowZero : ColumnAdapter<Instant, Long> {
    override fun decode(databaseValue: Long): Instant {
        return Instant.fromEpochSeconds(epochSeconds = databaseValue)
    }

    override fun encode(value: Instant): Long {
        // Sub-second precision is lost: an Instant 1.5 s after the epoch is stored as 1.
        return value.epochSeconds
    }
}
