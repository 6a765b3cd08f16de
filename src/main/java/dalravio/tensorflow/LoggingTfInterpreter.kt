/*
 * Wraps an interpreter built eagerly in the constructor, timing the build, every invoke and close.
 * Start and completion of invoke are logged at the configured level; tensor dumps and build
 * messages appear only in debug binaries with FINE enabled. Each message is built inside try, so a
 * failing toString is logged as severe instead of escaping.
 */
package dalravio.tensorflow

import kotlin.time.measureTime
import kotlin.time.measureTimedValue
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import dalravio.libs.io_utils.PlatformsCompat

class LoggingTfInterpreter(
    logKey: String,
    private val level: Level = Level.INFO,
    private val parentBuilder: () -> TfInterpreterCompat
) : TfInterpreterCompat {
    private val tag = "TF.$logKey"
    /**
     * Assigned last in init, after the build message, so it is always set once construction
     * returns.
     */
    private val parent: TfInterpreterCompat

    init {
        // Debug builds only: message is built lazily, failures while building it are logged instead
        if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINE, tag)) {
            try {
                "Building interpreter: $logKey"
            } catch (e: Exception) {
                LOG.severe(tag, "Failed evaluation lazyMessage", e)
                null
            }?.let { LOG.log(Level.FINE, tag, it, null) }
        }

        // Runs in the constructor, so a builder that throws makes construction fail and nothing is
        // logged as built.
        val (built, duration) = measureTimedValue {
            parentBuilder()
        }

        if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINE, tag)) {
            try {
                "Built interpreter($logKey) in $duration"
            } catch (e: Exception) {
                LOG.severe(tag, "Failed evaluation lazyMessage", e)
                null
            }?.let { LOG.log(Level.FINE, tag, it, null) }
        }

        parent = built
    }

    override suspend fun invoke(
        inputs: Array<Tensor<*>>,
        outputSpec: Array<TensorSpec>
    ): Array<Tensor<*>> {
        LOG.log(level, tag, "invoke() started", null)

        if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINE, tag)) {
            try {
                // One line per input, each from the tensor's toString, e.g. two inputs give an
                // inputs[0] line and an inputs[1] line.
                buildString {
                    inputs.forEachIndexed { i, it ->
                        append("inputs[$i]: $it")
                        appendLine()
                    }
                }
            } catch (e: Exception) {
                LOG.severe(tag, "Failed evaluation lazyMessage", e)
                null
            }?.let { LOG.log(Level.FINE, tag, it, null) }
        }

        // If the parent throws, the exception propagates and neither the output dump nor the
        // completion line is logged.
        val (outputs, duration) = measureTimedValue {
            parent.invoke(inputs, outputSpec)
        }

        if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINE, tag)) {
            try {
                buildString {
                    outputs.forEachIndexed { i, it ->
                        append("outputs[$i]: $it")
                        appendLine()
                    }
                }
            } catch (e: Exception) {
                LOG.severe(tag, "Failed evaluation lazyMessage", e)
                null
            }?.let { LOG.log(Level.FINE, tag, it, null) }
        }

        // Duration covers only the parent call, not the tensor dumps around it.
        LOG.log(level, tag, "invoke() completed in $duration", null)

        return outputs
    }

    override fun close() {
        if (PlatformsCompat.isDebugBinary() && LOG.isLoggable(Level.FINE, tag)) {
            LOG.log(Level.FINE, tag, "close()", null)
        }

        val duration = measureTime {
            parent.close()
        }

        // Unlike the other detail messages, this one is gated only on INFO, not on a debug binary.
        if (LOG.isLoggable(Level.INFO, tag)) {
            try {
                "close() completed in $duration"
            } catch (e: Exception) {
                LOG.severe(tag, "Failed evaluation lazyMessage", e)
                null
            }?.let { LOG.log(Level.INFO, tag, it, null) }
        }
    }
}
