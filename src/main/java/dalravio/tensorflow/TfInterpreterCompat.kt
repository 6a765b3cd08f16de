package dalravio.tensorflow

import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps named input tensors to outputs described by outputSpec.
 */
interface TfInterpreterCompat {
    fun close()

    /**
     * Contract is not to block the determined dispatcher
     */
    @Throws(TensorFlowInferenceException::class, CancellationException::class)
    suspend operator fun invoke(inputs: Array<Tensor<*>>, outputSpec: Array<TensorSpec>): Array<Tensor<*>>
}
