/*
 * Processes one ticket on demand in dev mode: it marks the ticket in the database, then tells the
 * work scheduler to start processing.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.DalravioTestSDKHelpers

public class DevModeProcessTicket(private val call: MethodCall) {
    public suspend operator fun invoke(): Boolean {
        // The argument must be the ticket ID as a String, or the cast throws.
        val ticketId = call.arguments as String
        val db = DalravioSDK.context.database

        // Mark ticket analysis and extend processing deadlines
        DalravioTestSDKHelpers.markTicketAnalysisAndExtendProcessingDeadlines(db, ticketId,"Dev mode: manual ticket processing");

        val workScheduler = DalravioSDK.workScheduler

        // trigger processing:
        workScheduler.startProcessingTicketsNow()

        return true
    }
}
