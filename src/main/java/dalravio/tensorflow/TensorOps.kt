/*
 * Maps multi-dimensional indices to offsets in a tensor's flat row-major array, and uses those
 * offsets to write ints or copy float rows.
 */
package dalravio.tensorflow

inline fun Tensor<IntArray>.write(index: IntArray, value: Int) {
    require(index.size == shape.size) { "Tensor size mismatch. ${index.size} != ${shape.size}" }
    this.data[arrayOffset(*index)] = value
}

fun Tensor<*>.arrayOffset(vararg index: Int): Int {
    var totalOffset = 0
    for (i in index.indices) {
        val indexPos = index[i]

        // Zero contributes nothing to the offset of this dimension
        if (indexPos != 0) {
            check(indexPos in 0 until shape[i]) { "dimOffset not in range. $indexPos !in ${shape[i]}" }
            // Each index is scaled by the product of the later dimensions. For shape [2, 3, 4],
            // index (1, 2) gives 1*12 + 2*4 = 20.
            totalOffset += indexPos * shape.drop(i + 1).productOfInts()
        }
    }
    return totalOffset

}

fun Tensor.FloatTensor.as2dArray(index1: Int): Array<FloatArray> {
    return Array(shape[1]) { index2 ->
        val offset = arrayOffset(index1, index2)
        // Copies shape[2] floats from each row's offset, which treats the tensor as
        // three-dimensional.
        data.copyOfRange(offset, offset + shape[2])
    }
}
