/*
 * Per-index distance arrays are turned into a start and end error pair for a chosen index range by
 * summing slices of them in evaluate.
 */
package dalravio.ticket_analysis.models

data class DistanceProbabilityMatrix(
    val fromUnderpaymentDistance: FloatArray,
    val fromOverpaymentDistance: FloatArray,
    val toUnderpaymentDistance: FloatArray,
    val toOverpaymentDistance: FloatArray,
) {
    // Start errors sum the distances before and from fromIndex; end errors sum the distances after and up to toIndex.
    fun evaluate(fromIndex: Int, toIndex: Int): DistanceConfusionMatrix {
        require(fromIndex in fromUnderpaymentDistance.indices) { "fromIndex in fromUnderpaymentDistance.indices... $fromIndex" }
        // Only fromUnderpaymentDistance bounds toIndex, so toIndex + 1 may reach its size.
        require(toIndex in fromUnderpaymentDistance.indices) { "toIndex in fromUnderpaymentDistance.indices... $toIndex" }
        // Equal indices are rejected.
        require(fromIndex < toIndex) { "fromIndex < toIndex... $fromIndex < $toIndex" }

        // For example, size 5, fromIndex 1, toIndex 3 sums start slices [0,1) and [1,3), and end
        // slices [4,5) and [1,4).
        return DistanceConfusionMatrix(
            DistanceConfusionError(
                fromUnderpaymentDistance.sumRangeCoerced(0, fromIndex).meters,
                fromOverpaymentDistance.sumRangeCoerced(fromIndex, toIndex).meters,
            ),
            DistanceConfusionError(
                toUnderpaymentDistance.sumRangeCoerced(toIndex + 1, toUnderpaymentDistance.size).meters,
                toOverpaymentDistance.sumRangeCoerced(fromIndex, toIndex + 1).meters,
            )
        )
    }
}
