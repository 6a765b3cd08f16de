/*
 * Builds a fresh interpreter per invoke and closes it in finally even when invoke throws; nothing
 * is held between calls, so close does nothing.
 */
package dalravio.tensorflow

class SingleUseInterpreter(private val buildInterpreter: () -> TfInterpreterCompat) :
    TfInterpreterCompat {
    override suspend fun invoke(
        inputs: Array<Tensor<*>>,
        outputSpec: Array<TensorSpec>
    ): Array<Tensor<*>> {

        val interpreter = buildInterpreter()

        try {
            return interpreter.invoke(inputs, outputSpec)
        } finally {
            interpreter.close()
        }
    }

    override fun close() {
        // no-op
    }
}
