/*
 * Holds named tensors of int or float data in one flat row-major array whose length must equal the
 * product of the shape. Reads go through data until consumeData hands the array out once and
 * clears the reference. After that, every read of data fails, including the one clone makes to
 * copy the array.
 */
package dalravio.tensorflow

import java.nio.FloatBuffer

/**
 * Named tensor backed by a flat data array. The data can be handed over once with [consumeData].
 */
sealed class Tensor<T> private constructor(
    val name: String,
    val shape: IntArray,
    data: T,
) {
    /**
     * This is the element count, fixed from the array size at construction, so it stays readable
     * after the data is consumed.
     */
    abstract val length: Int

    private var dataRef: T? = data

    inline val dims get() = shape.size

    abstract fun clone(): Tensor<T>

    val data: T
        get() = dataRef ?: error("Tensor data has already been consumed")

    /**
     * Returns the array and drops this tensor's reference to it, so a second call throws.
     */
    fun consumeData(): T {
        return data.also { dataRef = null }
    }

    /**
     * The default data is a zero-filled array sized from the shape, so the size check below always
     * passes for it.
     */
    class IntTensor(name: String, shape: IntArray, data: IntArray = IntArray(shape.product())) :
        Tensor<IntArray>(name, shape, data) {

        init {
            // For example, shape [2, 3] needs exactly 6 elements.
            require(shape.product() == data.size)
        }

        override val length: Int = data.size

        override fun toString(): String {
            return "IntTensor($name, ${shape.toList()})"
        }

        override fun clone(): IntTensor {
            return IntTensor(name, shape, data.copyOf())
        }
    }

    class FloatTensor(name: String, shape: IntArray, data: FloatArray) :
        Tensor<FloatArray>(name, shape, data) {
        constructor(name: String, shape: IntArray, data: FloatBuffer) : this(
            name,
            shape,
            data.array()
        )

        constructor(name: String, shape: IntArray, data: dalravio.tensorflow.FloatBuffer) : this(
            name,
            shape,
            data.array()
        )

        init {
            require(shape.product() == data.size) { "Shape ${shape.joinToString(", ")} did not match data length ${data.size} for $name" }
        }

        override val length: Int = data.size

        override fun toString(): String {
            return "FloatTensor($name, ${shape.toList()})"
        }

        override fun clone(): FloatTensor {
            return FloatTensor(name, shape, data.copyOf())
        }
    }
}
