/*
 * Waits 20 seconds, then asks the SDK work scheduler to schedule periodic ticket processing.
 */
package no.brarania.dalravio_service.services

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

import dalravio.mobile_sdk.DalravioSDK

internal class TicketTelemetryDelayedSchedule {
    suspend fun run() {
        delay(20.seconds)
        DalravioSDK.workScheduler.scheduleProcessTicketsPeriodicJob()
    }
}
