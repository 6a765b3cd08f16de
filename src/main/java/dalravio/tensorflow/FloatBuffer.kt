/*
 * A float array view whose set operators write at data[offset + index], storing ints as floats and
 * booleans as 1.0 or 0.0. position matters only to slice.
 */
package dalravio.tensorflow

class FloatBuffer(
    private val data: FloatArray,
    private val offset: Int = 0,
) {
    private var position: Int = 0

    operator fun set(index: Int, value: Float) {
        data[offset + index] = value
    }

    operator fun set(index: Int, value: Int) {
        data[offset + index] = value.toFloat()
    }

    operator fun set(index: Int, value: Boolean) {
        data[offset + index] = if (value) 1.0f else 0.0f
    }

    fun position(offset: Int): FloatBuffer {
        this.position = offset
        return this;
    }

    /**
     * Shares the same array: on a 10-element buffer, position(4).slice() gets offset 4 and
     * capacity 6, and its index 0 writes data[4].
     */
    fun slice(): FloatBuffer = FloatBuffer(data, offset + position);

    fun capacity(): Int = data.size - offset

    fun array(): FloatArray = data

    companion object {
        fun wrap(array: FloatArray): FloatBuffer = FloatBuffer(array, 0)
        fun allocate(length: Int): FloatBuffer = FloatBuffer(FloatArray(length), 0)
    }
}
