/*
 * Wraps a BillingStatementResponse proto that carries three lists of string ids. The secondary
 * constructor copies each list into the builder, and any list left out defaults to empty. The
 * properties return the proto's lists directly, without wrapping them in new objects.
 */
package dalravio.proto.billing

import dalravio.ticket_analysis.proto.BillingStatementResponse

class BillingStatementResponseCompat(
    internal val protoValue: BillingStatementResponse
) {

    /**
     * Called with no arguments, this gives a response whose three lists are all empty.
     */
    constructor(
        requestAnalysisDataIds: List<String> = emptyList(),
        requireNewLocalAnalysisForTicketIds: List<String> = emptyList(),
        requireNewLocalPriceProcessingForTicketIds: List<String> = emptyList(),
    ) : this(
        BillingStatementResponse
            .newBuilder()
            .addAllRequestAnalysisDataIds(requestAnalysisDataIds)
            .addAllRequireNewLocalAnalysisForTicketIds(requireNewLocalAnalysisForTicketIds)
            .addAllRequireNewLocalPriceProcessingForTicketIds(
                requireNewLocalPriceProcessingForTicketIds
            )
            .build()
    )

    val requestAnalysisDataIds: List<String>
        get() = protoValue.requestAnalysisDataIdsList

    val requireNewLocalAnalysisForTicketIds: List<String>
        get() = protoValue.requireNewLocalAnalysisForTicketIdsList

    val requireNewLocalPriceProcessingForTicketIds: List<String>
        get() = protoValue.requireNewLocalPriceProcessingForTicketIdsList

    /**
     * Unlike the other billing wrappers, this prints the proto contents in every build, not only
     * in debug builds.
     */
    override fun toString(): String {
        return "BillingStatementResponseCompat($protoValue)"
    }
}
