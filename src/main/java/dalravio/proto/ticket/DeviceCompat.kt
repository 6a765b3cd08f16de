/*
 * Wraps a protobuf Device and maps its platform enum onto the app's own DevicePlatform.
 */
package dalravio.proto.ticket

import no.brarania.sanntid_api.Device

import dalravio.ticket.data.DevicePlatform

class DeviceCompat(val protoValue: Device) {

    val platform: DevicePlatform
        get() = when (protoValue.platform!!) {
            no.brarania.sanntid_api.DevicePlatform.IOS -> DevicePlatform.IOS
            no.brarania.sanntid_api.DevicePlatform.ANDROID -> DevicePlatform.ANDROID
            no.brarania.sanntid_api.DevicePlatform.UNKNOWN_PLATFORM -> DevicePlatform.UNKNOWN
            no.brarania.sanntid_api.DevicePlatform.UNRECOGNIZED -> DevicePlatform.UNKNOWN
        }

    override fun toString() = "$protoValue"
}
