package dalravio.ticket_analysis.estimators

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.ticket.data.Ticket
import dalravio.ticket.data.TicketTelemetryEvent
import dalravio.ticket_analysis.TicketAnalysisRequest

/**
 * Estimates the amount of time that the phone clock was offset from real time during ticket capture,
 * eg. how much away the clock was from UTC time.
 */
object ClockDeviationEstimator {
    private const val TAG = "ClockDeviationEstimator"

    /**
     * Returns the best estimate on how much the phone clock was offset from UTC time during ticket
     * capture, and if the estimate is reliable.
     */
    fun getEstimate(request: TicketAnalysisRequest): ClockDeviationConstraint {
        val constraint = ClockDeviationConstraint()

        // The purchase request time can only raise the lower bound. Each qualifying fix below can
        // only lower the upper bound.
        constraint.constrainUsingPurchaseRequestPhoneTime(request.ticket)

        request.positionLog.sortedList.forEach { record ->
            // Only correction "real" telemetry data from samples. Ignore network GPS updates.
            if (record.androidLocationProviderNumber == 1) {
                // If satellite GPS is never turned on, we have no possibility for better clock info.
                val registeredTime = record.registeredTime ?: return@forEach
                /**
                 * The smallest deviation over all fixes ends up as maxDeviation.
                 */
                val clockDeviation: Duration = registeredTime - record.recordedTime
                constraint.constrainMaxDeviation(record, clockDeviation)
            }
        }
        return constraint
    }


    data class ClockDeviationConstraint(
        var minDeviation: SourcedValue<*>,
        var maxDeviation: SourcedValue<*>
    ) {
        constructor() : this(SourcedValue("unconstrained", -Duration.INFINITE),
            SourcedValue("unconstrained", Duration.INFINITE))

        /**
         * Only construction throws on crossed bounds. Later constrain calls may cross them, and
         * getTimeOffset then returns zero.
         */
        init {
            checkValid()
        }

        /**
         * If the min and max values cross-over, then this is an invalid estimate.
         */
        fun isValid() = (minDeviation.value <=
                (maxDeviation.value + 3.toDuration(DurationUnit.SECONDS)))


        /**
         * Returns the time offset that should be applied to the phone clock.
         */
        fun getTimeOffset(): Duration {
            // Bounds may cross by up to 3 seconds and still count as valid. For example, min 5s
            // with max 3s passes.
            if (!isValid()) {
                if (LOG.isLoggable(Level.WARNING, TAG)) {
                    // The message is built lazily; a failure while building it is logged instead
                    val message = try {
                        "Ignoring estimated clock deviation, because constraint is not valid. $this"
                    } catch (e: Exception) {
                        LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                        null
                    }
                    if (message != null) {
                        LOG.log(Level.WARNING, TAG, message, null)
                    }
                }
                return Duration.ZERO
            }

            // Estimates inside the ±2 second band give no offset. Min 1s with max 10s yields zero,
            // while min 4s yields 4s.
            return if (minDeviation.value >= 2.toDuration(DurationUnit.SECONDS)) {
                minDeviation.value
            } else if (maxDeviation.value <= (-2).toDuration(DurationUnit.SECONDS)) {
                maxDeviation.value
            } else {
                Duration.ZERO
            }
        }


        fun constrainMaxDeviation(source: Any, clockDeviation: Duration) {
            // Bounds only ever tighten, and a looser deviation is ignored.
            if (clockDeviation < maxDeviation.value) {
                maxDeviation = SourcedValue(source, clockDeviation)
            }
        }

        fun constrainMinDeviation(source: Any, clockDeviation: Duration) {
            if (clockDeviation > minDeviation.value) {
                minDeviation = SourcedValue(source, clockDeviation)
            }
        }

        fun constrainUsingPurchaseRequestPhoneTime(ticket: Ticket) {
            val purchaseRequestPhoneTime = ticket.purchaseRequestPhoneTime ?: return
            val createdTime = ticket.createdTime
            // A phone time 6 seconds after createdTime raises the lower bound to 6 seconds. An
            // equal or earlier phone time adds nothing.
            if (createdTime < purchaseRequestPhoneTime) {
                constrainMinDeviation("ticket.purchaseRequestPhoneTime", purchaseRequestPhoneTime - createdTime)
            }
        }

        private fun checkValid() {
            check(isValid()) {
                "Invalid ClockDeviationConstraint: $minDeviation -> $maxDeviation"
            }
        }
    }


    data class SourcedValue<T>(
        val source: T,
        val value: Duration
    )
}
