/*
 * Wraps a BillingStatementReport proto that bundles billing statements with device info. The
 * secondary constructor unwraps each statement and the device wrapper into a builder, and
 * statements are wrapped again each time the property is read.
 */
package dalravio.proto.billing

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.proto.ticket.DeviceCompat
import dalravio.ticket_analysis.proto.BillingStatementReport

class BillingStatementReportCompat(
    val protoValue: BillingStatementReport
) {

    /**
     * Statement order is kept, and an empty list is allowed.
     */
    constructor(
        statements: List<BillingStatementCompat>,
        deviceInfo: DeviceCompat,
    ) : this(
        BillingStatementReport
            .newBuilder()
            .addAllStatements(statements.map(BillingStatementCompat::protoValue))
            .setDeviceInfo(deviceInfo.protoValue)
            .build()
    )

    val statements: List<BillingStatementCompat>
        get() = protoValue.statementsList.map(::BillingStatementCompat)

    // The proto contents are only printed in debug builds.
    override fun toString(): String {
        return if (PlatformsCompat.isDebugBinary()) {
            protoValue.toString()
        } else {
            // Outside debug builds only the class name and hash code are printed.
            super.toString()
        }
    }
}
