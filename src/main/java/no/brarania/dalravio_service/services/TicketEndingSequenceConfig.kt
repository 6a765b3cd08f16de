/*
 * Tunes the ticket ending sequence; by default it times out after ten minutes, allows four local
 * tries and turns on all three flags.
 */
package no.brarania.dalravio_service.services

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public data class TicketEndingSequenceConfig(
    val END_TIMEOUT: Duration = 10.toDuration(DurationUnit.MINUTES),
    val LOCAL_TRIES: Int = 4,
    val WAIT_FOR_GOOD_FINAL_POSITION: Boolean = true,
    val WAIT_UNTIL_DISEMBARK_ENABLED: Boolean = true,
    val SAVE_POSITIONS: Boolean = true,
)
