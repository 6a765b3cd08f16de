/*
 * Wraps the SdkInfo analysis proto, which records the SDK commit, device platform, build time and
 * creation time. The secondary constructor converts the platform and timestamps into proto form. A
 * missing build time goes through toProtoOrEmpty, while a creation time must always be given.
 */
package dalravio.proto.billing

import kotlinx.datetime.Instant
import dalravio.ticket.data.DevicePlatform
import dalravio.ticket.data.toProto
import dalravio.ticket.data.toProtoOrEmpty
import dalravio.ticket_analysis.proto.SdkInfo

class SdkInfoCompat(val protoValue: SdkInfo) {
    constructor(
        sdkCommit: String,
        platform: DevicePlatform,
        buildTime: Instant?,
        createdTime: Instant,
    ) : this(
        SdkInfo.newBuilder()
            .setCommit(sdkCommit)
            .setPlatformValue(platform.protoNumber)
            .setBuildTime(buildTime.toProtoOrEmpty())
            .setCreatedTime(createdTime.toProto())
            .build()
    )

    override fun toString(): String {
        return "SdkInfoCompat(${protoValue.commit}, ${protoValue.platform.name})"
    }
}
