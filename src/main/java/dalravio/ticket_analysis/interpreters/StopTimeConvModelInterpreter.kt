/*
 * Runs a TensorFlow model on one leg's inputs and returns three float arrays, each holding one
 * value per stop time. invoke passes inputs.asArray() with three output specs of shape [1,
 * stopTimeCount], keys the returned tensors by name, and reads each back as a FloatArray. The
 * request and snapshot arguments are not used in producing the outputs.
 */
package dalravio.ticket_analysis.interpreters

import dalravio.tensorflow.Tensor
import dalravio.tensorflow.TensorSpec
import dalravio.tensorflow.TfInterpreterCompat
import dalravio.ticket_analysis.TicketAnalysisRequest
import dalravio.ticket_analysis.models.TicketJourneySnapshot
import dalravio.ticket_analysis.models.TicketLegFromToAnalysis

class StopTimeConvModelInterpreter(private val tfInterpreter: TfInterpreterCompat) : TicketLegFromToAnalysis.ModelInterpreter {

    override suspend operator fun invoke(
        inputs: TicketLegFromToAnalysis.ModelInterpreter.ModelInputs,
        request: TicketAnalysisRequest,
        snapshot: TicketJourneySnapshot
    ): TicketLegFromToAnalysis.ModelInterpreter.ModelOutputs {

        // Invoke the model
        val outputs = tfInterpreter.invoke(inputs.asArray(), arrayOf(
            TensorSpec("y_pred", intArrayOf(1, inputs.stopTimeCount)),
            TensorSpec("y_from_pred", intArrayOf(1, inputs.stopTimeCount)),
            TensorSpec("y_to_pred", intArrayOf(1, inputs.stopTimeCount)),
        )).associateBy { it.name }

        return TicketLegFromToAnalysis.ModelInterpreter.ModelOutputs(
            outputs.toFloatArray("y_pred"),
            outputs.toFloatArray("y_from_pred"),
            outputs.toFloatArray("y_to_pred")
        )
    }

    /**
     * Looks up a tensor by output name and returns its float data; a missing name or a tensor that
     * is not a FloatTensor makes the cast throw.
     */
    private fun Map<String, Tensor<*>>.toFloatArray(key: String): FloatArray {
        return (this[key] as Tensor.FloatTensor).data
    }
}
