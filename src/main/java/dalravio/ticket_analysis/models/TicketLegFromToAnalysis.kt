package dalravio.ticket_analysis.models

import kotlin.time.Duration

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.CoordinateList

import dalravio.tensorflow.Tensor

private const val TAG = "TicketLegFromToAnalysis"

/**
 * Positive when to is after from.
 */
fun Duration.Companion.between(from: Instant, to: Instant): Duration = to - from

fun checkNotEmpty(tensor: Tensor<*>) {
    // Throws IllegalStateException on an empty tensor.
    check(tensor.length > 0) { "Required non-empty tensor. Actual: $tensor" }
}

fun List<CoordinateList>.flatten(): CoordinateList {
    // A single list is returned as the same instance, not a copy. An empty list gives an empty
    // CoordinateList.
    if(size == 1) return single() // No new list needed
    val result = FloatArray(sumOf { it.array().size })
    var offset = 0
    for(coordinateList in this) {
        val array = coordinateList.array()
        array.copyInto(result, offset)
        offset += array.size
    }
    return CoordinateList(result)
}
