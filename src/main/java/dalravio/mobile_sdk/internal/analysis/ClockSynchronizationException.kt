/*
 * Signals corrupt ticket data tied to clock synchronization and can be caught as
 * CorruptTicketDataException.
 */
package dalravio.mobile_sdk.internal.analysis

internal class ClockSynchronizationException(message: String) : CorruptTicketDataException(message)
