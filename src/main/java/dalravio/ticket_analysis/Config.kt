/*
 * Assembles the on-device ticket analysis pipeline from TensorFlow Lite models. It asks the
 * factory for one interpreter per model name, then combines leg analysis, embarked-vehicle
 * analysis and a genetic strategy inside a ReductiveAnalysisStrategy. The embarked-vehicle
 * analysis looks at hypotheses within three hours and gets no prior knowledge provider.
 * ClockSynchronizedAnalysisStrategy wraps the result, so callers only ever see that outer
 * strategy.
 */
package dalravio.ticket_analysis

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import dalravio.ticket_analysis.interpreters.StopTimeConvModelInterpreter
import dalravio.ticket_analysis.interpreters.TfLiteModelFactory
import dalravio.ticket_analysis.models.TicketEmbarkedVehicleAnalysisV3
import dalravio.ticket_analysis.models.TicketLegFromToAnalysis
import dalravio.ticket_analysis.models.TicketVehicleLegAnalysis
import dalravio.ticket_analysis.strategy.ClockSynchronizedAnalysisStrategy
import dalravio.ticket_analysis.strategy.ReductiveAnalysisStrategy
import dalravio.ticket_analysis.strategy.genetic.multipatform.MultiplatformGeneticAnalysisStrategy

const val STOP_TIME_MODEL = "stop_time_s2_3_0003_280_select"
const val EMBARKED_MODEL = "embarked_vehicle_k14_0048_280_select"
const val SERVER_EMBARKED_VEHICLE_MODEL_NAME = "embarked_vehicle_k14_0048"
const val SERVER_STOP_TIME_MODEL_NAME = "stop_time_s2_3_0003"

fun buildMobileAnalysisStrategy(modelFactory: TfLiteModelFactory): TicketAnalysisStrategy {
    val embarkedVehicleInterpreter = modelFactory.buildInterpreter(EMBARKED_MODEL)

    val analysisStrategy = ReductiveAnalysisStrategy(
        TicketVehicleLegAnalysis(
            legFromToAnalysis = buildMobileLegFromToAnalysis(modelFactory)
        ),
        TicketEmbarkedVehicleAnalysisV3(
            embarkedVehicleInterpreter,
            hypothesisTimeSpan = 3.toDuration(DurationUnit.HOURS),
            priorKnowledgeProvider = null,
        ),
        MultiplatformGeneticAnalysisStrategy()
    )

    return ClockSynchronizedAnalysisStrategy(analysisStrategy)
}

/**
 * This function is public as well as called above, and each call asks the factory for its own
 * stop-time interpreter.
 */
fun buildMobileLegFromToAnalysis(modelFactory: TfLiteModelFactory): TicketLegFromToAnalysis {
    val stopTimeInterpreter = modelFactory.buildInterpreter(STOP_TIME_MODEL)
    return TicketLegFromToAnalysis(StopTimeConvModelInterpreter(stopTimeInterpreter))
}
