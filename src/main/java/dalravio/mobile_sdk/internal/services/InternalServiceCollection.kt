/*
 * Groups the internal storage, factories, driver factory and billing reporting service into one
 * holder whose members are all fixed at construction.
 */
package dalravio.mobile_sdk.internal.services

import dalravio.mobile_sdk.internal.billing.BillingReportingService

internal class InternalServiceCollection(
    val ticketAnalysisDataRepository: TicketAnalysisDataRepository,
    val transitDataRepositoryFactory: TransitDataRepositoryFactory,
    val ticketAnalysisStrategyFactory: TicketAnalysisStrategyFactory,
    val driverFactory: DriverFactory,
    val billingReportingService: BillingReportingService,
)
