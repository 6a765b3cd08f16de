/*
 * Interpreter stub: every invocation throws UnsupportedOperationException, and closing it does
 * nothing.
 */
package dalravio.tensorflow

object UnimplementedInterpreter : TfInterpreterCompat {
	override suspend fun invoke(
		inputs: Array<Tensor<*>>,
		outputSpec: Array<TensorSpec>,
	): Array<Tensor<*>> =
		throw UnsupportedOperationException()

	override fun close() {
		// Nothing to do
	}
}
