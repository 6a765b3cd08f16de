/*
 * Builds a full device-info message from the SDK application context and returns it serialized as
 * bytes.
 */
package dalravio.mobile_sdk_flutter_binding

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.utils.ProtoFactory

public class GetDeviceInfo() {
    public suspend operator fun invoke(): ByteArray {
        val context = DalravioSDK.applicationContext
        val device = ProtoFactory.buildFullDeviceInfo(context)
        return device.toByteArray()
    }
}
