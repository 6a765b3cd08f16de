package dalravio.ticket_analysis.strategy

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.TicketAnalysisRequest

private const val TAG = "ReductiveAnalysisStrategy"

/**
 * The activity and beacon checks run only in debug binaries; the position check runs in every
 * build.
 */
internal fun logWarnings(request: TicketAnalysisRequest) {
    if (PlatformsCompat.isDebugBinary()) {
        if (request.activityRecognizedLog.sortedList.isEmpty()) {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                // If building the message fails, the failure is logged as severe and the warning
                // is dropped rather than thrown.
                val message = try {
                    "Empty activityRecognizedLog.... ticketId=${request.ticket.serverId}"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, TAG, message, null)
                }
            }
        }
        if (request.beaconScanLog.sortedList.isEmpty()) {
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                val message = try {
                    "Empty beaconScanLog.... ticketId=${request.ticket.serverId}"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) {
                    LOG.log(Level.WARNING, TAG, message, null)
                }
            }
        }
    }
    // An empty position log is always logged as severe, with the ticket's identifying fields.
    if (request.positionLog.sortedList.isEmpty()) {
        with(request.ticket) {
            LOG.severe(TAG, "Empty positionLog.... ticketId=$serverId, uuid=$uuid, createdTime=$createdTime, duration=$duration, endedReason=$endedReason", null)
        }
    }
}
