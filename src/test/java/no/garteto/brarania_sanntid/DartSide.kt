package no.garteto.brarania_sanntid

import android.content.Context
import android.os.Looper
import android.util.Base64
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Plays the Dart side of the channels over the engine stand-in's messenger: sends method calls and
 * waits for the reply envelope ([value], [code, message, details], or null for notImplemented),
 * running the main looper (its clock kept with real time) and the host's [step] meanwhile; listens
 * to event channels.
 */
class DartSide(private val executor: DartExecutor, private val step: () -> Unit = {}) {
    class NoReply(val call: String) : Exception("no reply to $call")

    fun invoke(channel: String, method: String, arguments: Any?, timeoutMillis: Long = 10_000): List<*>? {
        var envelope: Any? = PENDING
        executor.sendFromDart(channel, MethodCall(method, arguments)) { envelope = it }
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (envelope === PENDING && System.currentTimeMillis() < deadline) {
            idle()
            if (envelope === PENDING) Thread.sleep(5)
        }
        if (envelope === PENDING) throw NoReply("$channel $method")
        return envelope as List<*>?
    }

    /** Listens to an event channel; each event envelope (null at the end of the stream) goes to onEvent. */
    fun listen(channel: String, arguments: Any?, onEvent: (List<*>?) -> Unit): List<*>? {
        executor.setDartMessageHandler(channel) { message, _ -> onEvent(message as List<*>?) }
        return invoke(channel, "listen", arguments)
    }

    fun cancel(channel: String): List<*>? {
        val reply = invoke(channel, "cancel", null)
        executor.setDartMessageHandler(channel, null)
        return reply
    }

    /** Runs the main looper for the given time, so that background work can post its answers. */
    fun idleFor(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        do {
            idle()
            Thread.sleep(5)
        } while (System.currentTimeMillis() < deadline)
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        step()
    }

    companion object {
        private val PENDING = Any()

        /** Stores a value in Flutter's shared preferences file, as the Dart side's settings do. */
        fun putFlutterPreference(context: Context, key: String, value: Any?) {
            val editor = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putLong(key, value.toLong())
                is Long -> editor.putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported preference value $value")
            }
            editor.commit()
        }

        /** JSON as the standard codec would carry it; {"$bytes": "<base64>"} is a byte array. */
        fun fromJson(json: String): Any? = fromJsonValue(org.json.JSONTokener(json).nextValue())

        private fun fromJsonValue(value: Any?): Any? = when (value) {
            JSONObject.NULL, null -> null
            is JSONArray -> (0 until value.length()).map { fromJsonValue(value.get(it)) }
            is JSONObject ->
                if (value.length() == 1 && value.has("\$bytes")) Base64.decode(value.getString("\$bytes"), Base64.NO_WRAP)
                else value.keys().asSequence().associateWith { fromJsonValue(value.get(it)) }
            else -> value
        }

        fun format(value: Any?): String = when (value) {
            null -> "null"
            is String -> JSONObject.quote(value)
            is ByteArray -> "{\"\$bytes\": \"${Base64.encodeToString(value, Base64.NO_WRAP)}\"}"
            is IntArray -> value.joinToString(", ", "[", "]")
            is LongArray -> value.joinToString(", ", "[", "]")
            is DoubleArray -> value.joinToString(", ", "[", "]")
            is List<*> -> value.joinToString(", ", "[", "]") { format(it) }
            is Map<*, *> -> value.entries.sortedBy { it.key.toString() }
                .joinToString(", ", "{", "}") { "${format(it.key.toString())}: ${format(it.value)}" }
            else -> value.toString()
        }

        fun formatEnvelope(envelope: List<*>?): String = when (envelope?.size) {
            null -> "notImplemented"
            1 -> format(envelope[0])
            else -> "error ${envelope[0]}: ${envelope[1]}" + (envelope[2]?.let { " (${format(it)})" } ?: "")
        }
    }
}
