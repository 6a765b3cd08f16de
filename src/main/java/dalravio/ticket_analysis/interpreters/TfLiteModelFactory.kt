/*
 * Declares how an interpreter for TensorFlow Lite is built from a model name.
 */
package dalravio.ticket_analysis.interpreters

import dalravio.tensorflow.TfInterpreterCompat

interface TfLiteModelFactory {
    fun buildInterpreter(modelName: String): TfInterpreterCompat
}
