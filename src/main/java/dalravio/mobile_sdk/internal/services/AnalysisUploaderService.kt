package dalravio.mobile_sdk.internal.services

import kotlinx.coroutines.withContext
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.BillingServiceUnavailableException
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.analysis.getCredentials
import dalravio.mobile_sdk.internal.billing.BillingReportingService
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.internal.utils.shouldRetry

/**
 * Uploads analysis data associated with a given analysis data [md5Checksum] to the billing company.
 */
public class AnalysisUploaderService internal constructor(
    private val database: MobileDB,
    private val reportingService: BillingReportingService,
    private val analysisDataRepository: TicketAnalysisDataRepository,
) {
    /**
     * A checksum without a ticket yields UnknownTicket, and BillingServiceUnavailableException
     * yields TemporaryFailure. Any other exception from the database, repository or upload reaches
     * the caller.
     */
    internal suspend fun uploadAnalysisData(md5Checksum: Md5Checksum): UploadAnalysisResult {
        if (DalravioSDK.DEBUG && DalravioSDK.isDeveloperModeEnabled) {
            // A failure while building the message is logged instead of propagated
            val message = try {
                "Uploading analysis data for $md5Checksum"
            } catch (e: Exception) {
                Logger.error(TAG, "Evaluation of lazyMessage failed", e)
                null
            }
            if (message != null) {
                Logger.info(TAG, message)
            }
        }
        // Resolve all the parameters needed for the call
        val (ticketId, credentials) = withContext(DalravioSDK.dbDispatcher) {
            val ticket =
                database.analysisRevisionQueries.selectTicketByChecksum(md5Checksum.hex)
                    .executeAsOneOrNull()
            if (ticket != null) {
                // A ticket found by checksum must carry a localCustomerId and a matching customer
                // row; either missing throws instead of returning UnknownTicket.
                val customer =
                    database.customerQueries.selectByLocalCustomerId(ticket.localCustomerId!!)
                        .executeAsOne()
                ticket.ticketId to customer.getCredentials()
            } else {
                val message = "Requested non-existing checksum $md5Checksum"
                Logger.error(TAG, message, SdkAssertionException(message), true, true)
                // Null here makes the elvis below return UnknownTicket before any data is read.
                null
            }
        } ?: return UploadAnalysisResult.UnknownTicket
        // Read analysis data
        val image = analysisDataRepository.read(md5Checksum)

        // Upload the analysis data and handle transient errors
        try {
            // The network call runs outside dbDispatcher, so the database dispatcher is not held
            // during the upload.
            reportingService.uploadAnalysisData(
                credentials = credentials,
                ticketId = ticketId,
                analysisChecksum = md5Checksum.hex,
                analysisData = image
            )
        } catch (e: BillingServiceUnavailableException) {
            Logger.error(
                TAG,
                "Uploaded analysis data failed with temporary failure for $md5Checksum",
                e,
                true
            )
            // Only this exception type is turned into a result that lets the caller retry later.
            return UploadAnalysisResult.TemporaryFailure(e)
        }

        // Upload success
        return UploadAnalysisResult.Success
    }

    /**
     * Success, TemporaryFailure and UnknownTicket are the only results; each call returns exactly
     * one of them.
     */
    sealed class UploadAnalysisResult {
        /** Analysis data with the given [md5Checksum] was successfully made available to the billing company */
        object Success : UploadAnalysisResult()

        /**
         * Analysis data could not be made available to the billing company due to failure.
         * This may indicate a transient failure, i.e. server failure or lack of internet,
         * where it may be possible to retry the upload again at a later point
         *
         * @param exception The exception that caused the failure
         */
        internal class TemporaryFailure(val exception: BillingServiceUnavailableException) :
            UploadAnalysisResult() {
            /**
             * In debug binaries a non-retryable exception is flagged here; release builds accept
             * any exception.
             */
            init {
                val shouldRetry = exception.shouldRetry()
                if (PlatformsCompat.isDebugBinary() && !shouldRetry) {
                    recordAssertFailure("debugRequire", "TemporaryFailure.exception must be retryable")
                }
            }
        }

        /** Corresponding ticket was not found in the database */
        object UnknownTicket : UploadAnalysisResult()
    }

    private companion object {
        private const val TAG = "AnalysisUploader"
    }
}
