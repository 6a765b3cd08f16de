/*
 * Runs one pass of ticket processing as a WorkManager job and turns its result into a work
 * outcome. A fresh TicketProcessingWorkerContext is handed to the SDK's processing service, which
 * fills it with errors, processed ticket IDs and a retry flag. Those errors and IDs become the
 * output data, and two SDK broadcasts go out. The worker then returns success, failure or a
 * bounded retry.
 */
package dalravio.mobile_sdk.internal.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.analysis.TicketProcessingWorkerContext
import dalravio.mobile_sdk.internal.utils.sendSdkBroadcast

private const val TAG = "ProcessTicketsWorker"

internal class ProcessTicketsWorker(
	context: Context,
	parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
	companion object {
		const val INPUT_ALLOW_RETRY = "allowRetry"
		const val OUTPUT_TICKET_IDS_ARRAY = "processedTicketIds"
		const val OUTPUT_ERROR_MESSAGES = "errorMessages"
	}

	override suspend fun doWork(): Result {
		// A missing key defaults to true, so only an explicit false stops retries.
		val allowRetry = inputData.getBoolean(INPUT_ALLOW_RETRY, true)

		Logger.info(TAG, "Starting ProcessTicketsWorker.")

		val context = DalravioSDK.context

		val workerContext = TicketProcessingWorkerContext()

		// Processing runs on the Default dispatcher; workerContext is read only after it returns.
		withContext(Dispatchers.Default) {
			context.processingService.processTickets(workerContext)
		}

		val outputData = Data.Builder()
			.putStringArray(OUTPUT_ERROR_MESSAGES, workerContext.errors.map { it.toString() }.toTypedArray())
			.putStringArray(OUTPUT_TICKET_IDS_ARRAY, workerContext.processedTicketIds.toTypedArray())
			.build()

		// Notify listeners that tickets were processed and the list changed.
		applicationContext.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.TICKETS_PROCESSED")

		// Both broadcasts are sent whatever the outcome, before the result is chosen.
		applicationContext.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST")

		// Without a retry request, any collected error means failure, otherwise success.
		return if (!workerContext.shouldRetry) {
			if (workerContext.errors.isNotEmpty()) {
				workerContext.errors.forEach {
					Logger.error(TAG, "Worker failed, and will not retry", it, true)
				}
				return Result.failure(outputData)
			}

			return Result.success(outputData)
		} else {
			val attempts = runAttemptCount

			// Retries while runAttemptCount is 0 to 9; at 10 it falls through to failure.
			if (attempts < 10 && allowRetry) {
				Log.e(
					TAG,
					"Worker resulted with shouldRetryReason ${workerContext.shouldRetryReason}... instructing WM to retry",
				)
				// Result.retry() carries no data, so the output is published as progress instead.
				setProgress(outputData)
				return Result.retry()
			}

			workerContext.errors.forEach {
				Logger.error(TAG, "Worker failed with error", it, true)
			}

			Log.e(
				TAG,
				"Worker failed with shouldRetryReason ${workerContext.shouldRetryReason}... instructing WM to not retry because runAttemptCount = $attempts",
			)

			return Result.failure(outputData)
		}
	}
}
