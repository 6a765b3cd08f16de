/*
 * Holds the environment choice and builds the SDK's internal context from it, wiring
 * Android-backed service implementations around the given application context. The three companion
 * presets (production, test and unit test) differ only in their environment.
 */
package dalravio.mobile_sdk

import android.content.Context
import dalravio.mobile_sdk.internal.InternalContext
import dalravio.mobile_sdk.internal.billing.BillingReportingService
import dalravio.mobile_sdk.internal.billing.GrpcBillingReportingService
import dalravio.mobile_sdk.internal.billing.LoggingBillingReportingService
import dalravio.mobile_sdk.internal.services.AndroidDriverFactory
import dalravio.mobile_sdk.internal.services.AndroidTicketAnalysisDataRepository
import dalravio.mobile_sdk.internal.services.AndroidTicketAnalysisStrategyFactory
import dalravio.mobile_sdk.internal.services.AndroidTransitDataRepositoryFactory
import dalravio.mobile_sdk.internal.services.InternalServiceCollection

/**
 * Defines the environment and core services for initializing the SDK.
 */
data class SdkPreset(
    internal val environment: DalravioEnvironment,
) {
    /**
     * Each call creates fresh service instances. Apart from InternalContext itself, the transit
     * data repository factory is the only service that receives an environment setting, namely its
     * data environment.
     */
    internal fun buildInternalContext(
        applicationContext: Context,
        billingReportingService: BillingReportingService? = null,
    ): InternalContext {
        // A supplied billing service replaces the default GrpcBillingReportingService, but either
        // one is wrapped in LoggingBillingReportingService. For example, passing null yields a
        // logging wrapper around a new Grpc service.
        val services =
            InternalServiceCollection(
                driverFactory = AndroidDriverFactory(applicationContext),
                ticketAnalysisDataRepository = AndroidTicketAnalysisDataRepository(applicationContext),
                transitDataRepositoryFactory = AndroidTransitDataRepositoryFactory(applicationContext, environment.gcsDataEnvironment),
                ticketAnalysisStrategyFactory = AndroidTicketAnalysisStrategyFactory(applicationContext),
                billingReportingService = LoggingBillingReportingService(billingReportingService ?: GrpcBillingReportingService()),
            )
        return InternalContext(environment, services)
    }

    /**
     * Presets are data class instances, so two presets with the same environment compare equal.
     */
    companion object {
        val PRODUCTION_ENV =
            SdkPreset(
                environment = DalravioEnvironment.PRODUCTION,
            )

        val TEST_ENV =
            SdkPreset(
                environment = DalravioEnvironment.TEST,
            )

        val UNIT_TEST_ENV =
            SdkPreset(
                environment = DalravioEnvironment.UNIT_TEST,
            )
    }
}
