/*
 * Wraps one Android service binding behind the bound property: assigning true calls bindService,
 * assigning false calls unbindService, and repeated assignments of the same value do nothing.
 * dispose() sets it to false. The connection callbacks ignore the binder.
 */
package dalravio.mobile_sdk.internal.telemetry

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

internal class BinderControl(
	val intent: Intent,
	val flags: Int,
	val context: Context,
) : ServiceConnection {
	override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
		// Nothing
	}

	override fun onServiceDisconnected(name: ComponentName?) {
		// Nothing
	}

	var bound: Boolean = false
		set(value) {
			if (field != value) {
				field = value
				if (value) {
					context.bindService(intent, this@BinderControl, flags)
				} else {
					context.unbindService(this@BinderControl)
				}
			}

		}

	fun dispose() {
		bound = false
	}
}
