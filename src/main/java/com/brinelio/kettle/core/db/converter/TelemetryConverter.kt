/*
 * Stores a nullable TelemetryEvent in Room as a JSON string, with an empty string standing for
 * null in both directions.
 */
package com.brinelio.kettle.core.db.converter

import androidx.room.TypeConverter
import com.brinelio.kettle.core.model.TelemetryEvent
import com.brinelio.kettle.core.util.JsonCodec

/**
 * Converts between TelemetryEvents and Strings for Room database storage.
 */
class TelemetryConverter {
    @TypeConverter
    fun parse(telemetryString: String): TelemetryEvent? {
        // Blank input, including what serialize writes for null, reads back as null.
        if (telemetryString.isBlank()) return null
        return try {
            JsonCodec.Json.decodeFromString(TelemetryEvent.serializer(), telemetryString)
        } catch (ex: Exception) {
            // Malformed or incompatible JSON yields null instead of throwing during the query.
            null
        }
    }

    @TypeConverter
    fun serialize(telemetryEvent: TelemetryEvent?): String {
        if (telemetryEvent == null) return ""
        return try {
            JsonCodec.Json.encodeToString(TelemetryEvent.serializer(), telemetryEvent)
        } catch (ex: Exception) {
            ""
        }
    }
}
