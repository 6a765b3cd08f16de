/*
 * A coroutine exception handler that logs each uncaught coroutine failure with its context and the
 * active ticket id. It neither rethrows nor recovers.
 */
package no.brarania.dalravio_service.services

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import dalravio.mobile_sdk.internal.Logger

class TicketTelemetryExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val service: TicketTelemetryService,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            // With no active session the ticket id is null, and string concatenation prints it as
            // "null".
            Logger.error(
                "TicketTelemetryService",
                "Unhandled Coroutines error in $context. activeTicketId=" + service.activeTicketSession?.ticketId,
                exception
            )
        }
    }
