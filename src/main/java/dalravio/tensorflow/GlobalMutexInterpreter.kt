package dalravio.tensorflow

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Wrapper for a TfInterpreter which ensures that calls through all instances of this class run one at a time.
 */
class GlobalMutexInterpreter(private val parent: TfInterpreterCompat) : TfInterpreterCompat {
    /**
     * The mutex is static, so every instance shares one lock and calls are serialized across all
     * wrapped interpreters.
     */
    private companion object {
        private val mutex = Mutex()
    }

    override suspend fun invoke(
        inputs: Array<Tensor<*>>,
        outputSpec: Array<TensorSpec>
    ): Array<Tensor<*>> {
        return mutex.withLock {
            parent.invoke(inputs, outputSpec)
        }
    }

    override fun close() {
        parent.close()
    }
}
