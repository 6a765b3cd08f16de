/*
 * Defers building the wrapped interpreter to the first invoke; the mutex keeps concurrent first
 * calls from building it twice, and the builder is released once used.
 */
package dalravio.tensorflow

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds the actual [TfInterpreterCompat] lazily on the first invocation.
 */
class LazyTfInterpreter(builder: () -> TfInterpreterCompat) : TfInterpreterCompat {
    private var builder: (() -> TfInterpreterCompat)? = builder
    private var interpreter: TfInterpreterCompat? = null
    private val mutex = Mutex()

    override suspend fun invoke(
        inputs: Array<Tensor<*>>,
        outputSpec: Array<TensorSpec>
    ): Array<Tensor<*>> {
        val interpreter = mutex.withLock {
            interpreter ?: builder!!().also { interpreter = it; builder = null }
        }

        // Runs outside the lock, so calls on the built interpreter may overlap.
        return interpreter.invoke(inputs, outputSpec)
    }

    override fun close() {
        builder = null
        interpreter?.close().also { interpreter = null }
    }
}
