/*
 * Defines how a ticket analysis request becomes an ActiveVehicleAnalysis, a suspending call that
 * may throw TensorFlowInferenceException. The companion factory always returns the V3
 * implementation, built from the given interpreter and maximum time range.
 */
package dalravio.ticket_analysis.models

import kotlin.time.Duration
import dalravio.tensorflow.TensorFlowInferenceException
import dalravio.tensorflow.TfInterpreterCompat
import dalravio.ticket_analysis.TicketAnalysisRequest

interface TicketEmbarkedVehicleAnalysis {

  @Throws(TensorFlowInferenceException::class)
  suspend fun getPredictions(request: TicketAnalysisRequest): ActiveVehicleAnalysis

  companion object {
    fun build(
      interpreter: TfInterpreterCompat,
      maxTimeRange: Duration
    ): TicketEmbarkedVehicleAnalysis {
      return TicketEmbarkedVehicleAnalysisV3(interpreter = interpreter, maxTimeRange = maxTimeRange)
    }
  }
}
