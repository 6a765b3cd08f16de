/*
 * Holds one ticket as an immutable record behind ITicket and checks its fields for consistency
 * during construction. In debug builds, impossible values only record assert failures. In any
 * build, suspicious but accepted data is logged as a warning. Missing-endedTime warnings pass
 * through a ThrottledLogger kept in the companion object, so its count is shared by every Ticket
 * in the process. The purchase date, the duration and the fare-evasion check are all derived from
 * createdTime and endedTime.
 */
package dalravio.ticket.data

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.ThrottledLogger
import no.brarania.sanntid_api.TicketEndedReason
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.UuidString
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.transit_data.repository.gcs.timeZoneOslo

/**
 * endedReasonNumber defaults to the protoNumberCompat of endedReason, or to 0 when endedReason is
 * null.
 */
data class Ticket(
    override val type: no.brarania.sanntid_api.Ticket.Type,
    override val serverId: Int,
    override val uuid: UuidString?,
    override val createdTime: Instant,
    override val endedTime: Instant?,
    override val endedReason: TicketEndedReason?,
    override val endedReasonNumber: Int? = endedReason?.let { it.protoNumberCompat } ?: 0,
    override val devicePlatform: DevicePlatform,
    override val appBuildCode: Int,
    override val discount: Int,
    override val verified: Boolean,
    override val purchaseRequestPhoneTime: Instant? = null,
    override val phoneClockError: Duration? = null
) : ITicket {
    init {
        // A createdTime at or before the fixed epoch-seconds cutoff is flagged.
        if (PlatformsCompat.isDebugBinary() && createdTime.epochSeconds <= 1_454_997_965) {
            recordAssertFailure("debugRequire", "Got ticket with invalid createdTime: $createdTime, serverId=$serverId")
        }
        // Checked only when endedTime is set; equal times pass.
        if (PlatformsCompat.isDebugBinary() && endedTime != null && endedTime < createdTime) {
            recordAssertFailure("debugRequire", "Got endedTime before createdTime: $createdTime < $endedTime")
        }
        // Accepts 0 through 100 inclusive.
        if (PlatformsCompat.isDebugBinary() && discount !in 0..100) {
            recordAssertFailure("debugRequire", "Invalid discount: $discount")
        }

        if (type == no.brarania.sanntid_api.Ticket.Type.UNKNOWN_TICKET_TYPE) {
            if (LOG.isLoggable(Level.WARNING, "TicketData")) {
                LOG.log(Level.WARNING, "TicketData", "type should not be UNKNOWN_TICKET_TYPE", null)
            }
        }
        // The year comes from the Oslo-zone purchase date, so UNKNOWN tickets created before 2023
        // are not reported.
        if (devicePlatform == DevicePlatform.UNKNOWN && date.year >= 2023) {
            if (LOG.isLoggable(Level.WARNING, "TicketData")) {
                // The message is built inside try so that a failure while formatting is logged as
                // severe instead of escaping the constructor; a null message skips the warning.
                val message = try {
                    "DevicePlatform.UNKNOWN illegal, serverId=$serverId, date=$date"
                } catch (e: Exception) {
                    LOG.severe("TicketData", "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, "TicketData", message, null)
                }
            }
        }
        if (endedReason == null) {
            if (LOG.isLoggable(Level.WARNING, "TicketData")) {
                // Interpolating this uses the data class toString, which reads every constructor
                // field.
                val message = try {
                    "endedReason should not be null. Was null for $this"
                } catch (e: Exception) {
                    LOG.severe("TicketData", "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, "TicketData", message, null)
                }
            }
        }
        if (endedTime == null) {
            val logger = endedTimeLogger
            // Only the first few occurrences are logged
            if (logger.loggedCount < logger.maxLogCount) {
                // The count rises before the level check, so attempts at a disabled level still
                // use up the quota.
                logger.loggedCount = logger.loggedCount + 1
                val tag = logger.tag
                if (LOG.isLoggable(Level.WARNING, tag)) {
                    val message = try {
                        // The occurrence that reaches the limit carries the suffix; with a limit
                        // of 3, the third warning announces that later ones are suppressed.
                        val suffix = if (logger.loggedCount >= logger.maxLogCount) ". Future occurences will not be reported" else ""
                        "endedTime should not be null. Was null for $this" + suffix
                    } catch (e: Exception) {
                        LOG.severe(tag, "Failed evaluation lazyMessage", e)
                        null
                    }
                    if (message != null) {
                        LOG.log(Level.WARNING, tag, message, null)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * One instance for the whole class, so the limit applies across all tickets rather than
         * per ticket.
         */
        val endedTimeLogger = ThrottledLogger("TicketData")
    }
    // Date when ticket was purchased
    val date get() = createdTime.toLocalDateTime(timeZoneOslo).date

    // Returns null while endedTime is unknown.
    fun getDuration(): Duration? = if (endedTime != null) endedTime - createdTime else null

    // endedTime is read only when the reason is USER_INITIATED, and such tickets must have it set
    // or the call throws. The comparison is strict: an end 45 s after creation gives true, and
    // exactly 60 s gives false.
    internal fun isFareEvasionLikely() = endedReason == TicketEndedReason.USER_INITIATED && (endedTime!! - createdTime) < 1.toDuration(DurationUnit.MINUTES)
}
