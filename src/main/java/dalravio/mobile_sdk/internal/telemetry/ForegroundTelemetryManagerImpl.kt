/*
 * Implements the foreground telemetry manager by holding the current TelemetryServiceConnection,
 * which starts observing the given lifecycle as soon as it is created. Stopping disposes that
 * connection and clears the reference. Buffered events and the production flag come from static
 * members of TicketForegroundTelemetryBufferService.
 */
package dalravio.mobile_sdk.internal.telemetry

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.protobuf.InvalidProtocolBufferException
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.ForegroundTelemetryManager
import dalravio.mobile_sdk.telemetry.TicketForegroundTelemetryBufferService

internal class ForegroundTelemetryManagerImpl : ForegroundTelemetryManager {
	internal var connection: TelemetryServiceConnection? = null

	override fun startService(activity: Context, lifecycle: Lifecycle) {
		connection = TelemetryServiceConnection(
			context = activity,
			lifecycle = lifecycle
		).also { it.start() }
	}

	override fun stopService() {
		// Passes the connection's own context, so the context comparison inside dispose always
		// matches.
		connection?.dispose(connection!!.context)
		connection = null
	}

	override fun stopService(activity: Context) {
		connection?.dispose(activity)
		connection = null
	}

	@Throws(InvalidProtocolBufferException::class)
	override fun consumeBuffer(applicationContext: Context): List<TicketTelemetryEvent> {
		return TicketForegroundTelemetryBufferService.getBufferedEvents()
	}


	/**
	 * Reads and writes go straight to the service's static flag, so every manager instance sees
	 * the same value.
	 */
	override var foregroundTelemetryProductionAllowed: Boolean
		get() = TicketForegroundTelemetryBufferService.foregroundTelemetryProductionAllowed
		set(value) {
			TicketForegroundTelemetryBufferService.foregroundTelemetryProductionAllowed = value
		}

	companion object {
		var disableUiContextCheck: Boolean = false
	}
}
