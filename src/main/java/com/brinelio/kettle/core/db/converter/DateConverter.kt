package com.brinelio.kettle.core.db.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converts between Date and Milliseconds for Room database storage.
 */
class DateConverter {
    @TypeConverter
    fun toMillis(date: Date): Long = date.time

    @TypeConverter
    fun toDate(value: Long): Date = Date(value)
}
