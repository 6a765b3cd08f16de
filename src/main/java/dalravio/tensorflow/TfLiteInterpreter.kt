/*
 * Runs a TensorFlow Lite model held in a byte buffer. invoke switches to the default dispatcher,
 * takes a per-instance mutex and calls run. run matches the model's inputs and outputs to the
 * given tensors and specs by name, resizes the inputs, allocates float output buffers and executes
 * the model. Input tensors are consumed, so their data cannot be read again. close marks the
 * instance closed, so later invoke calls fail, and then releases the native interpreter.
 */
package dalravio.tensorflow

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import kotlin.coroutines.coroutineContext
import kotlin.time.measureTimedValue

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import org.tensorflow.lite.Interpreter

import dalravio.libs.io_utils.PlatformsCompat
import kotlin.time.TimeSource
import kotlin.time.TimedValue

private const val TAG = "TfLiteInterpreter"

/**
 * Runs a TensorFlow Lite model on the default dispatcher, one inference at a time.
 */
class TfLiteInterpreter(modelData: ByteBuffer) : TfInterpreterCompat {
    /**
     * Makes runs on this instance take turns, because each run resizes inputs and reallocates
     * tensors on the one native interpreter.
     */
    private val mutex = Mutex()
    private val interpreter: Interpreter
    private val dispatcher: CoroutineDispatcher

    override suspend operator fun invoke(inputs: Array<Tensor<*>>, outputSpec: Array<TensorSpec>): Array<Tensor<*>> {
        // Calls made after close fail with IllegalStateException before any work is scheduled.
        check(closed == false) { "TfInterpreter cant process request after it closed" }
        return withContext(dispatcher) {
            mutex.withLock {
                log(Level.INFO) { "Running TF lite interpreter using tensors: ${inputs.joinToString(", ")}" }
                val (result, took) = measureTimedValue {
                    run(inputs, outputSpec)
                }
                if (PlatformsCompat.isDebugBinary()) {
                    log(Level.FINE) { "Spent $took running TF inference" }
                }
                result
            }
        }
    }

    // Builds the message only when the level is enabled; a failing message is reported instead of thrown
    private inline fun log(level: Level, lazyMessage: () -> String) {
        if (!LOG.isLoggable(level, TAG)) return
        val message = try {
            lazyMessage()
        } catch (e: Exception) {
            LOG.severe(TAG, "Failed evaluation lazyMessage", e)
            return
        }
        LOG.log(level, TAG, message, null)
    }

    private suspend fun run(inputs: Array<Tensor<*>>, outputSpec: Array<TensorSpec>): Array<Tensor<*>> {
        // Wraps the tensor's array in a buffer after consuming it, so the caller's tensor cannot
        // be read afterwards.
        fun Tensor<*>.getBuffer3(): Buffer {
            return when (this) {
                is Tensor.FloatTensor -> FloatBuffer.wrap(
                    this.consumeData()
                )
                is Tensor.IntTensor -> IntBuffer.wrap(this.consumeData())
                else -> error("Unknown tensor type: ${this}")
            }
        }

        val output = with(interpreter) {
            fun resizeInput(index: Int, tensor: Tensor<*>): Buffer {
                interpreter.resizeInput(index, tensor.shape)
                return tensor.getBuffer3()
            }

            // Model input names may carry a serving_default_ prefix and a :0 suffix, so
            // serving_default_x:0 matches a tensor named x. single throws if no input matches or
            // if several do.
            val inputBuffers = Array(inputTensorCount) { getInputTensor(it).name() }.mapIndexed { index, tensorname ->
                val inputy = inputs.single {
                    it.name == tensorname.removePrefix("serving_default_").removeSuffix(
                        ":0",
                    )
                }
                // Resizing each input to the given shape before allocateTensors lets every call
                // use its own input dimensions.
                resizeInput(index, inputy)
            }.toTypedArray()
            // Output specs are matched by stripped name. When none or several match, the spec at
            // the same position is used.
            val outputSpecs = Array(this.outputTensorCount) { getOutputTensor(it).name() }.mapIndexed { index, outputname ->
                outputSpec.singleOrNull { outp ->
                    outp.name == outputname
                        .removePrefix("serving_default_")
                        .removeSuffix(":0")
                } ?: outputSpec[index]
            }
            mutableMapOf<Int, FloatBuffer>().apply {
                for ((index, fOutput) in outputSpecs.withIndex()) {
                    // Each output gets a float buffer sized to its spec's element count, keyed by
                    // output index as runForMultipleInputsOutputs expects.
                    put(index, FloatBuffer.allocate(fOutput.size))
                }
            }.also {
                // Cancellation is checked between steps because the native calls themselves run
                // with cancellation turned off.
                coroutineContext.ensureActive()
                allocateTensors()
                coroutineContext.ensureActive()
                runForMultipleInputsOutputs(inputBuffers, it)
            }
        }
        // Repeats the name matching so each result takes the matched spec's name and shape. The
        // FloatTensor constructor throws if that shape does not fit the buffer size.
        return Array(interpreter.outputTensorCount) { index ->
            val information = interpreter.getOutputTensor(index)
            val buffer = output[index] as FloatBuffer
            val informationName = information.name()
            val nameMatch = informationName
                .removePrefix("serving_default_")
                .removeSuffix(":0")
            val matchedOutputSpec = outputSpec.singleOrNull { spec ->
                spec.name == nameMatch
            } ?: outputSpec[index]
            Tensor.FloatTensor(matchedOutputSpec.name, matchedOutputSpec.shape, buffer.array())
        }
    }

    override fun close() {
        closed = true
        interpreter.close()
    }

    private var closed = false

    init {
        interpreter =
            Interpreter(
                modelData,
                Interpreter.Options().apply {
                    // With this off, coroutine cancellation is only observed before allocation and
                    // before the run.
                    setCancellable(false)
                    setNumThreads(2)
                },
            )

        dispatcher = Dispatchers.Default
    }
}

@OptIn(kotlin.time.ExperimentalTime::class)
private inline fun <T> logTimedValue(message: String, function: () -> T): T {
	val mark = TimeSource.Monotonic.markNow()
	// The mark is taken just before function runs, so the duration covers only that block.
	val (res, duration) = function().let { TimedValue(it, mark.elapsedNow()) }
	// Timing is only logged in debug binaries
	if (PlatformsCompat.isDebugBinary) {
		val level = Level.FINE
		if (LOG.isLoggable(level, TAG)) {
			val text = try {
				"Spent $duration $message"
			} catch (e: Exception) {
				LOG.severe(TAG, "Failed evaluation lazyMessage", e)
				// A failed message is reported, and the result is still returned without the
				// timing line.
				return res
			}
			LOG.log(level, TAG, text, null)
		}
	}
	return res
}
