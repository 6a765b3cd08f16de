/*
 * Exception raised when running a TensorFlow model fails.
 */
package dalravio.tensorflow

class TensorFlowInferenceException(message: String, cause: Throwable? = null) : Exception(message, cause)
