/*
 * Provides shared helpers for ticket data: a price multiplier and 299-ticket eligibility derived
 * from PassengerType, debug-only sanity checks on telemetry timestamps, and decoders from integer
 * numbers to TicketEndedReason and TelemetryEventType. The timestamp checks and both decoders
 * report problems through recordAssertFailure only when PlatformsCompat.isDebugBinary() is true,
 * and they never throw, so release builds pass over bad input without a trace. The decoders return
 * null for numbers they do not map, leaving callers to handle the missing value.
 */
package dalravio.ticket.data

import kotlin.time.Duration.Companion.hours

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.RecordedEvent
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

internal const val TAG = "TicketData"

/**
 * For example, a CHILD passenger gets 0.5, so a fare of 40 becomes 20. Every type not listed falls
 * to else and pays the full 1.0.
 */
public val PassengerType.priceMultiplier: Double
	get() = when (this) {
		PassengerType.STUDENT,
		PassengerType.MILITARY,
		PassengerType.YOUTH,
		PassengerType.SENIOR,
		PassengerType.CHILD -> 0.5
		else -> 1.0
	}

/**
 * Both eligible types also receive the 0.5 multiplier above.
 */
public fun PassengerType.isEligibleFor299Ticket(): Boolean
{
	return this == PassengerType.YOUTH || this == PassengerType.CHILD
}

/** 2015-2024 */
public val debugValidTicketTelemetryEventRange: ClosedRange<Instant> get() = Instant.fromEpochSeconds(1_420_074_000)..Instant.fromEpochSeconds(1_735_707_600)

/** Checks that the [recordedTime] make sense. For debugging only. */
public inline fun debugCheckValidTelemetryRecordedTime(recordedTime: Instant, lazyMessage: () -> String)
{
	// The range check and the future check are independent, so one timestamp can trigger two
	// reports. lazyMessage is invoked only when the range check fails, so the message is built
	// only when it is needed.
	if (PlatformsCompat.isDebugBinary()) {
		if (PlatformsCompat.isDebugBinary() && recordedTime !in debugValidTicketTelemetryEventRange) {
			recordAssertFailure("debugCheck",
				"recordedTime $recordedTime not in valid range ${debugValidTicketTelemetryEventRange}: " + lazyMessage())
		}

		// This allows up to 8 hours ahead of the device clock, and the comparison is strict. For
		// example, if it is now 10:00, a time of 17:59 passes but 18:00 is reported.
		if (PlatformsCompat.isDebugBinary() && !(recordedTime < (Clock.System.now() + 8.hours))) {
			recordAssertFailure("debugCheck", "recordedTime $recordedTime is in the future: $recordedTime")
		}
	}
}

/** Checks that the [recordedTime] works and prints it if not. For debugging only. */
internal fun RecordedEvent.debugCheckValidTelemetryRecordedTime() = debugCheckValidTelemetryRecordedTime(recordedTime) { this.toString() }

/** Parse [number] to [TicketEndedReason] or return `null` if not found or [number] is `0`. */
public fun parseTicketEndedReasonNumber(number: Int): TicketEndedReason? =
	when (number)
	{
		// A 0 returns null without a report, while unmapped numbers also return null but raise a
		// debug report.
		0 -> null
		1 -> TicketEndedReason.TELEMETRY_FAILURE
		2 -> TicketEndedReason.UNKNOWN
		3 -> TicketEndedReason.TRIP_ENDED
		4 -> TicketEndedReason.DISEMBARK_VEHICLE
		5 -> TicketEndedReason.INACTIVITY
		6 -> TicketEndedReason.USER_INITIATED

		// Numbers absent from this table, such as 7 to 11 or 13 to 15, fall to else.
		12 -> TicketEndedReason.TAMPER_POWER_SAVER_ENABLED
		16 -> TicketEndedReason.APP_TERMINATED_NOTIFICATION_IGNORED
		17 -> TicketEndedReason.TAMPER_PERMISSION_REVOKED

		// Android app end ticket reasons
		19 -> TicketEndedReason.ANDROID_FOREGROUND_SERVICE_NOTIFICATION_DISMISSED
		20 -> TicketEndedReason.ANDROID_APP_TERMINATED_USER_REQUESTED
		21 -> TicketEndedReason.ANDROID_FOREGROUND_SERVICE_FORBIDDEN

		else -> {
			// In release binaries this returns null with no report, so callers cannot tell an
			// unknown number from 0.
			if (PlatformsCompat.isDebugBinary()) {
				recordAssertFailure("debugRequire", "Unknown TicketEndedReason protoNumber: $number")
			}
			null
		}
	}

/** Parse [number] to [TelemetryEventType] or return `null`. */
public fun parseTelemetryEventTypeNumber(number: Int): TelemetryEventType?
{
	return when (number)
	{
		// Unlike the ended-reason decoder, 0 is a real value here, so null arises only from
		// unmapped numbers.
		0 -> TelemetryEventType.POSITION_RECORDED
		1 -> TelemetryEventType.BATTERY_LEVEL_RECORDED
		2 -> TelemetryEventType.CONNECTIVITY_CHANGED
		3 -> TelemetryEventType.TICKET_ENDED
		4 -> TelemetryEventType.ACTIVITY_RECOGNIZED
		// The numbers 5, 6, 12, 15, 16 and 17 are unmapped, so 5, for example, yields null plus a
		// debug report.
		7 -> TelemetryEventType.ACTIVE_VEHICLE_DETECTED
		8 -> TelemetryEventType.DEVICE_METADATA
		9 -> TelemetryEventType.BEACON_SCAN
		10 -> TelemetryEventType.ACTIVE_TICKET_STATE
		11 -> TelemetryEventType.CELL_INFO_RECORDED
		13 -> TelemetryEventType.LOCATION_VISIT
		14 -> TelemetryEventType.BEACON_MONITOR
		18 -> TelemetryEventType.ANALYSIS_QUESTION_ANSWERED
		19 -> TelemetryEventType.QR_CODE_VISIBILITY_CHANGED

		// Android
		20 -> TelemetryEventType.ANDROID_LOCATION_PROVIDER_STATE
		21 -> TelemetryEventType.ANDROID_APPLICATION_STARTED

		else -> {
			if (PlatformsCompat.isDebugBinary()) {
				recordAssertFailure("debugRequire", "Unknown TelemetryEventType protoNumber: $number")
			}
			null
		}
	}
}
