/*
 * Models the steps of ending a ticket as a sealed hierarchy in which each step renders its own
 * localized description for a notification. Steps with no data are singleton objects; steps that
 * carry data are classes, and those with a deadline pass it up as expectedCompletionTime, which
 * stays null for the rest. All steps share one title, and only ProcessedTicketSuccessfully reports
 * isCompleted as true. WaitingForGoodPosition formats GPS accuracy into its text, and
 * WaitingToRetry adds error detail in developer mode.
 */
package no.brarania.dalravio_service.services

import android.content.res.Resources

import java.time.Instant

import kotlin.math.ceil
import kotlin.math.roundToInt

import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.analysis.TicketProcessingAttempt

/** Steps of ending a ticket, described in the ending-ticket notification. */
sealed class EndTicketProcessingState(val expectedCompletionTime: Instant? = null) {
    /**
     * Returns the same string for every step; only the description differs between steps.
     */
    fun getNotificationTitle(res: Resources): String {
        return res.getString(R.string.notification_ending_ticket_title)
    }

    abstract fun getNotificationDescription(res: Resources): String

    /**
     * False for every step except ProcessedTicketSuccessfully, which overrides it to true.
     */
    open val isCompleted: Boolean = false

    object ProcessingScheduled : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_processing_scheduled)
        }
    }

    object FlushingTelemetryBuffer : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_flushing_telemetry_buffer)
        }
    }

    object FlushedTelemetryBuffer : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_flushed_telemetry_buffer)
        }
    }

    object FetchingFinalLocationTimedOut : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_fetching_final_position_timed_out)
        }
    }

    /**
     * Carries a deadline, unlike FetchingFinalLocationTimedOut, which is an object with no time.
     */
    class FetchingFinalLocation(expectedCompletionTime: Instant) :
        EndTicketProcessingState(expectedCompletionTime) {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_fetching_final_position)
        }
    }

    object DetectedUserDisembark : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_ml_disembark_confirmed)
        }
    }

    /**
     * Holds a deadline for the disembark confirmation; TimedOutWaitingForDisembark is the step
     * without one.
     */
    class WaitingForDisembarkConfirmationDueToUserInitiated(expectedCompletionTime: Instant) :
        EndTicketProcessingState(expectedCompletionTime) {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_ml_disembark_waiting)
        }
    }

    object TimedOutWaitingForDisembark : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_ml_disembark_timed_out)
        }
    }

    /**
     * Holds the current accuracy, which is null before any fix, and the accuracy needed to
     * proceed; both are used only to build the description.
     */
    class WaitingForGoodPosition(
        private val currentAccuracy: Float?,
        private val requiredAccuracy: Float,
        expectedCompletionTime: Instant
    ) : EndTicketProcessingState(expectedCompletionTime) {
        /**
         * A null current accuracy means there is no fix yet, which gives the plain
         * waiting-for-signal text with no numbers.
         */
        override fun getNotificationDescription(res: Resources): String {
            // The current accuracy is rounded up while the required one is rounded to the nearest
            // whole number: 12.3 becomes "13" and 9.4 becomes "9". The shown current value is
            // therefore never smaller than the real one.
            return if (currentAccuracy == null)
                res.getString(R.string.notification_ending_step_waiting_for_gps_signal)
            else
                res.getString(
                    R.string.notification_ending_step_waiting_for_better_gps_signal,
                    ceil(currentAccuracy.toDouble()).toFloat().roundToInt().toString(),
                    requiredAccuracy.roundToInt().toString(),
                )
        }
    }

    object ProcessingTicket : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_processing_ticket)
        }
    }

    /**
     * A class rather than an object, unlike the other steps without data; this is the one step
     * that reports completion.
     */
    class ProcessedTicketSuccessfully : EndTicketProcessingState() {
        override fun getNotificationDescription(res: Resources): String {
            return res.getString(R.string.notification_ending_step_processed_ticket_successfully)
        }

        override val isCompleted: Boolean = true
    }

    /**
     * waitUntil becomes expectedCompletionTime, and result decides which description is shown. A
     * Success result throws IllegalStateException through error() when the description is
     * requested.
     */
    class WaitingToRetry(val result: TicketProcessingAttempt, waitUntil: Instant) :
        EndTicketProcessingState(waitUntil) {
        override fun getNotificationDescription(res: Resources): String {
            // There is no else branch, so this when compiles only while these three cases cover
            // every TicketProcessingAttempt.
            return when (result) {
                is TicketProcessingAttempt.RetryLater -> {
                    val base = res.getString(R.string.notification_ending_step_waiting_to_retry)
                    // Developer mode appends the retry reason and error on a new line after the
                    // base text.
                    if (DalravioSDK.isDeveloperModeEnabled)
                        "$base\nDev mode: ${result.reason} ${result.error}"
                    else
                        base
                }

                is TicketProcessingAttempt.Failure -> {
                    val base =
                        res.getString(R.string.notification_ending_step_waiting_to_retry_failure)
                    if (DalravioSDK.isDeveloperModeEnabled) {
                        // In developer mode a failure adds the error's text followed by its full
                        // stack trace.
                        val errorText = result.error.toString()
                        "$base\nDev mode: $errorText ${result.error.stackTraceToString()}"
                    } else {
                        base
                    }
                }

                is TicketProcessingAttempt.Success ->
                    error("Success is invalid cause of Retry")
            }
        }
    }
}
