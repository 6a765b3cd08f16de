package no.garteto.brarania_sanntid

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The example: plays the Dart side of the app against the real Application and MainActivity.
 * Not a test (the normal run skips it); run it with `mvn -q test -Dtest=AppStart -Dcalls=<file>`.
 *
 * Calls file, one call a line: `<channel> <method> <arguments as JSON>`; `#` starts a comment.
 * `<channel> listen <arguments>` listens to an event channel and prints its events as they come;
 * `<channel> cancel` stops it; `wait <millis>` lets the events come in. A byte array is written
 * {"$bytes": "<base64>"}. The host grants the permissions that the app requests, and runs the
 * activities that it starts for a result.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun run() {
        val calls = File(System.getProperty("calls") ?: "src/test/resources/calls.txt")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = Host(controller.get())
        val dart = DartSide(controller.get().flutterEngine!!.dartExecutor, host::step)
        println("started ${controller.get().application.javaClass.simpleName}, ${controller.get().javaClass.simpleName}")

        for (line in calls.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            println("-> $line")
            try {
                when {
                    parts[0] == "wait" -> dart.idleFor(parts[1].toLong())
                    parts[1] == "listen" -> {
                        val channel = parts[0]
                        val reply = dart.listen(channel, parts.getOrNull(2)?.let { DartSide.fromJson(it) }) {
                            println("~  $channel: ${if (it == null) "endOfStream" else DartSide.formatEnvelope(it)}")
                        }
                        println("<- ${DartSide.formatEnvelope(reply)}")
                    }
                    parts[1] == "cancel" -> println("<- ${DartSide.formatEnvelope(dart.cancel(parts[0]))}")
                    else -> {
                        val reply = dart.invoke(parts[0], parts[1], parts.getOrNull(2)?.let { DartSide.fromJson(it) })
                        println("<- ${DartSide.formatEnvelope(reply)}")
                    }
                }
            } catch (e: DartSide.NoReply) {
                println("<- (no reply)")
            } catch (e: Throwable) {
                // What ends the app's process on a device (an uncaught Error on the main thread).
                println("!! app ended: $e")
            }
        }
        controller.pause().stop().destroy()
    }
}
