/*
 * Builds the ticket analysis strategy and the leg from-to analysis. Both get a TensorFlow Lite
 * model factory that loads each named model from models/<name>.tflite through the application
 * context.
 */
package dalravio.mobile_sdk.internal.services

import android.content.Context
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import dalravio.tensorflow.TfInterpreterCompat
import dalravio.tensorflow.TfInterpreterFactory
import dalravio.ticket_analysis.TicketAnalysisStrategy
import dalravio.ticket_analysis.buildMobileAnalysisStrategy
import dalravio.ticket_analysis.buildMobileLegFromToAnalysis
import dalravio.ticket_analysis.interpreters.TfLiteModelFactory
import dalravio.ticket_analysis.models.TicketLegFromToAnalysis

internal class AndroidTicketAnalysisStrategyFactory(
    val applicationContext: Context
) : TicketAnalysisStrategyFactory
{

    override fun build(repository: TransitDataRepository): TicketAnalysisStrategy {
        val factory = buildTensorflowFactory()
        val strategy = buildMobileAnalysisStrategy(factory)

        return strategy;
    }

    override fun buildLegFromToAnalysis(repository: TransitDataRepository): TicketLegFromToAnalysis {
        return buildMobileLegFromToAnalysis(buildTensorflowFactory())
    }

    // Each call returns a new factory. No interpreter exists until a strategy asks for a model by
    // name, and the name "x" resolves to models/x.tflite.
    private fun buildTensorflowFactory(): TfLiteModelFactory {
        return object : TfLiteModelFactory {
            override fun buildInterpreter(modelName: String): TfInterpreterCompat {
                return TfInterpreterFactory.buildLiteInterpreter(applicationContext, "models/${modelName}.tflite")
            }
        }
    }
}
