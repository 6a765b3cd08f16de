/*
 * Runs a TensorFlow Lite model, memory-mapped from an app asset, on named float inputs and returns
 * named float outputs. The interpreter is built on first use; run orders the inputs by the model's
 * input tensors, allocates one float buffer per output tensor and wraps the results with their
 * shapes, and it refuses to run after close.
 */
package no.brarania.dalravio_service

import android.content.Context
import java.io.Closeable
import java.io.FileInputStream
import java.nio.FloatBuffer
import java.nio.channels.FileChannel
import no.brarania.active_vehicle.NdArray
import org.tensorflow.lite.Interpreter

class InterpreterImpl(context: Context) : Closeable {
    private val interpreter by lazy { buildInterpreter(context) }
    private var closed = false

    fun run(inputs: Map<String, NdArray>): Map<String, NdArray> {
        check(!closed) { "Tried to run inference on closed InterpreterCompat" }
        val inputTensors = Array(interpreter.inputTensorCount) { i ->
            val inputTensor = interpreter.getInputTensor(i)
            // Inputs are matched by tensor name; a missing name fails here with a
            // NullPointerException.
            inputs[inputTensor.name()]!!.data
        }
        val outputs = LinkedHashMap<Int, Any>()
        for (i in 0 until interpreter.outputTensorCount) {
            val tensor = interpreter.getOutputTensor(i)
            val shape = tensor.shape()
            // The element count is the product of the dimensions, e.g. shape [1, 4, 3] gives 12
            // floats.
            val desiredFloatBufferSize = shape.fold(1, Int::times)
            outputs[i] = FloatBuffer.allocate(desiredFloatBufferSize)
        }
        interpreter.runForMultipleInputsOutputs(
            inputTensors,
            outputs,
        )
        return outputs.map { (k, v) ->
            val tensor = interpreter.getOutputTensor(k)
            tensor.name() to NdArray(tensor.shape().toList(), v as FloatBuffer)
        }.toMap()
    }

    override fun close() {
        closed = true
        interpreter.close()
    }

    companion object {
        private fun buildInterpreter(context: Context): Interpreter {
            val fp = context.assets.openFd("flutter/real_time.tflite")
            val input = FileInputStream(fp.fileDescriptor)
            val fileChannel = input.channel
            // The mapped buffer stays valid after the descriptor, channel and stream are closed
            // below.
            val modelBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, fp.startOffset, fp.declaredLength)
            val interpreter = Interpreter(modelBuffer, null)
            fp.close()
            fileChannel.close()
            input.close()
            return interpreter
        }
    }
}
