package dalravio.tensorflow

/**
 * Name and shape of a model tensor.
 */
class TensorSpec(
    val name: String,
    val shape: IntArray,
) {
    /**
     * Element count, used to size the output buffer for this spec.
     */
    val size: Int get() = shape.product()

    override fun toString(): String {
        return "TensorSpec($name, [${shape.joinToString(", ")}])"
    }
}
