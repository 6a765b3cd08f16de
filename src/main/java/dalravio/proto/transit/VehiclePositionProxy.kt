/*
 * Maps protobuf transport modes to the app's vehicle modes, treating unset or unrecognized values
 * as Bus.
 */
package dalravio.proto.transit

import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.TransportMode

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

fun TransportMode.toCommon(): VehicleTransportMode {
    return when(this) {
        TransportMode.Bus -> VehicleTransportMode.Bus
        TransportMode.Water -> VehicleTransportMode.Water
        TransportMode.Rail -> VehicleTransportMode.Rail
        // Because also returns its receiver, the result is Bus whatever the debug branch does. The
        // message uses $this, so it names the original proto mode, not Bus.
        TransportMode.None, TransportMode.UNRECOGNIZED -> VehicleTransportMode.Bus.also {
            // Only reported in debug builds; release falls back to Bus silently
            if (PlatformsCompat.isDebugBinary) {
                recordAssertFailure("debugError", "Unrecognized transport mode: $this")
            }
        }
    }
}
