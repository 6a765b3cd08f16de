package com.brinelio.kettle.core.util

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The SDK's one JSON setup. Keys the server adds and this version does not know are skipped;
 * properties still at their default are left out of the output.
 */
object JsonCodec {
    val Json: Json = Json {
        ignoreUnknownKeys = true
    }

    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        Json.decodeFromString(deserializer, string)

    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        Json.encodeToString(serializer, value)
}
