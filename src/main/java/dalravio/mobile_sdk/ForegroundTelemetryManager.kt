package dalravio.mobile_sdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.protobuf.InvalidProtocolBufferException
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.internal.telemetry.ForegroundTelemetryManagerImpl

public interface ForegroundTelemetryManager {
  /**
   * Get current foreground telemetry buffer, and reset the buffer.
   */
  @Throws(InvalidProtocolBufferException::class)
  public fun consumeBuffer(applicationContext: Context): List<TicketTelemetryEvent>

  /**
   * Start the telemetry service if it is not running.
   */
  public fun startService(activity: Context, lifecycle: Lifecycle)

  public fun stopService(activity: Context)
  public fun stopService()

  public var foregroundTelemetryProductionAllowed: Boolean

  public companion object {
    /**
     * Null until instance is first read, so internalInstance can return null before then.
     */
    private var _instance: ForegroundTelemetryManagerImpl? = null

    /**
     * Creates the implementation on first read and returns that same object on every later read.
     */
    @get:Synchronized
    public val instance: ForegroundTelemetryManager
      get() {
        if (_instance == null) {
          _instance = ForegroundTelemetryManagerImpl()
        }

        return _instance!!
      }

    // Use getInstance() instead, try not to rely on internal state.

    internal val internalInstance: ForegroundTelemetryManagerImpl?
      get() = _instance
  }
}
