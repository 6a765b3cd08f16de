/*
 * Records the current time as the telemetry upload consent time for the ticket ID given in the
 * call.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import kotlinx.datetime.Clock
import dalravio.mobile_sdk.DalravioSDK

public class SaveTelemetryUploadConsent(private val call: MethodCall) {

    public suspend operator fun invoke(): Unit {
        // A missing argument fails with IllegalStateException.
        val ticketId = call.arguments<String>() ?: error("ticketId is required")
        val db = DalravioSDK.context.database
        // The write runs in one database transaction.
        db.transaction {
            db.ticketQueries.saveTelemetryUploadConsent(
                telemetryUploadConsentedTime = Clock.System.now(),
                ticketId = ticketId,
            )
        }
        return Unit
    }
}
