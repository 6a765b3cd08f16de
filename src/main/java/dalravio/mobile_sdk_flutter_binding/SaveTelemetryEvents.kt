/*
 * Parses each byte array from the call as a TicketTelemetryEvent and has the SDK save the whole
 * list.
 */
package dalravio.mobile_sdk_flutter_binding

import io.flutter.plugin.common.MethodCall
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.DalravioSDK

public class SaveTelemetryEvents(private val call: MethodCall) {
    public suspend operator fun invoke(): Any? {
        // A non-ByteArray element throws before anything is saved.
        val telemetryEvents = (call.arguments as List<*>)
            .map { TicketTelemetryEvent.parseFrom(it as ByteArray) }
        DalravioSDK.saveTelemetryEvents(telemetryEvents, "Flutter.saveTelemetryEvent")
        return null
    }

}
