/*
 * Adds date-time helpers for the span of an Instant range, zero-padded text formats, inclusive
 * range overlap, and LocalDate ranges built as progressions.
 */
package dalravio.libs.io_utils

import kotlin.ranges.ClosedRange
import kotlin.time.Duration

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

val ClosedRange<Instant>.duration: Duration
	get() {
		// The result is negative when endInclusive comes before start.
		return this.endInclusive - this.start
	}

val LocalDateTime.formatHHMM:String
	get() {
		val hours = this.hour.toString().padStart(2,'0')
		val minutes = this.minute.toString().padStart(2,'0')
		// 9:05 gives "0905", with no separator.
		return hours+minutes
	}

val LocalDate.formatNorwegianDate:String
	get() {
		val day = this.dayOfMonth.toString().padStart(2,'0')
		val month = this.monthNumber.toString().padStart(2,'0')
		// Day 5 of month 3 gives "05.03." followed by the year, which is not padded.
		return "$day.$month.${this.year}"
	}

fun <T : Comparable<T>> ClosedRange<T>.overlaps(other: ClosedRange<T>): Boolean {
	// Both ends are inclusive, so touching ranges overlap; for 1..3 against 3..5 the first branch
	// checks 3 >= 3, which is true.
	return if (this.start < other.start) this.endInclusive >= other.start else start <= other.endInclusive
}

operator fun LocalDate.rangeTo(that: LocalDate): LocalDateProgression {
	return LocalDateProgression(this, that)
}


fun ClosedRange<LocalDate>.toList():List<LocalDate>{
	return (LocalDateProgression(this.start, this.endInclusive) as Iterable<LocalDate>).toList()
}
