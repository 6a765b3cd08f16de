/*
 * Feeds active-vehicle callbacks into the ticket telemetry service. Phone positions and vehicle
 * conclusions are recorded in service.stateFactory, and a freshly built state is pushed through
 * setState. Each conclusion is also queued to the sink as a telemetry event. A confident end
 * conclusion ends the ticket unless the navigation end lock is held. Errors are always logged, and
 * debug binaries also record an assertion when no ticket session exists.
 */
package no.brarania.dalravio_service.services

import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinInstant

import no.brarania.active_vehicle.ActiveVehicleConsumerDelegate
import no.brarania.active_vehicle.ActiveVehiclePrediction
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio_service.LocationProxy

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread

internal class TicketTelemetryActiveVehicleDelegate(
    private val service: TicketTelemetryService
) : ActiveVehicleConsumerDelegate {
    override fun didReceivePhonePosition(phonePosition: LocationProxy) {
        // Power-save mode is refreshed before the position is recorded, so the state built below
        // reflects both.
        service.stateFactory.updatePowerSaveMode(service.mPowerManager)
        service.stateFactory.didReceivePhonePosition(
            phonePosition.systemTimestamp.toKotlinInstant(),
            phonePosition.accuracy
        )
        val newState = service.stateFactory.build()
        val oldState = service.state
        // setState runs only when the built state differs by equals, so repeated identical
        // positions do not re-publish the state.
        if (newState != oldState) {
            service.setState(newState)
        }
    }

    override fun didReceiveConclusion(conclusion: ActiveVehiclePrediction) {
        // Filtering runs in a coroutine on activeTicketScope, and the result goes to
        // didReceiveConclusionMainThread, whose debug check expects this coroutine to resume on
        // the main thread.
        service.activeTicketScope.launch {
            val offMainFiltered = service.conclusionFilter.next(conclusion)
            didReceiveConclusionMainThread(offMainFiltered)
        }
    }

    fun didReceiveConclusionMainThread(conclusion: ActiveVehiclePrediction) {
        debugCheckIsMainThread()
        // A conclusion can arrive after the session has been cleared, because filtering ran
        // asynchronously; in that case it is logged and dropped, and no state is changed.
        if (service.activeTicketSession == null) {
            logRaceCondition()
            return
        }

        service.sink?.queue(listOf(conclusion.toTicketTelemetryEvent()))
        service.stateFactory.didReceiveVehicleConclusion(conclusion)
        val newState = service.stateFactory.build()
        // Unlike the phone-position path, the state is set here even when it is unchanged.
        service.setState(newState);

        // Only a confident end conclusion ends the ticket automatically
        if (conclusion.endConfidence > 0.9) {
            // With an endConfidence of 0.95 this branch is reached, but exactly 0.9 is not,
            // because the comparison is strict. The ticket then ends only if the lock is free;
            // otherwise the request is just logged as a warning.
            if (!service.navigationAutomaticTicketEndLock.isLocked()) {
                if (LOG.isLoggable(Level.INFO, "TicketTelemetryService")) {
                    val message = try {
                        "Ending ticket because of conclusion: $conclusion"
                    } catch (e: Exception) {
                        LOG.severe("TicketTelemetryService", "Failed evaluation lazyMessage", e)
                        null
                    }
                    if (message != null) {
                        LOG.log(Level.INFO, "TicketTelemetryService", message, null)
                    }
                }
                // The end reason comes from stateFactory, which has just absorbed this conclusion.
                service.endTicket(service.stateFactory.getAutomaticTicketEndedReason())
            } else {
                if (LOG.isLoggable(Level.WARNING, "TicketTelemetryService")) {
                    val message = try {
                        val lockedUntil = service.navigationAutomaticTicketEndLock.lockedUntil
                        "endTicket() ignored because automaticTicketEndLock is locked until $lockedUntil"
                    } catch (e: Exception) {
                        LOG.severe("TicketTelemetryService", "Failed evaluation lazyMessage", e)
                        // If building the warning text throws, the method returns early and no
                        // warning is logged.
                        return
                    }
                    LOG.log(Level.WARNING, "TicketTelemetryService", message, null)
                }
            }
        }
    }

    override fun didReceiveError(error: Exception) {
        val hasTicketStarted = service.activeTicketSession != null
        // When no session is active, debug binaries record an assertion failure; in every build
        // the error is then logged.
        if (PlatformsCompat.isDebugBinary && !hasTicketStarted) {
            recordAssertFailure(
                "debugCheck",
                "Race condition: tried to didReceiveError before/after ticket ended. $error"
            )
        }
        logActiveVehicleError(error)
    }
}
