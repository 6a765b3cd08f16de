/*
 * Bridges Android broadcasts to coroutines. registerReceiver turns matching broadcasts into a
 * Flow: it registers a non-exported receiver when collection starts and unregisters it when the
 * collector cancels. goAsync keeps a receiver's pending result open while a suspend callback runs
 * on the SDK's context scope.
 */
package dalravio.mobile_sdk.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

public fun Context.registerReceiver(
    intentFilter: IntentFilter,
    debugLabel: String = "",
): Flow<Intent> =
    callbackFlow {
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    // A broadcast can still arrive after the flow's scope is cancelled but before
                    // awaitClose unregisters the receiver; such intents are logged and dropped.
                    if (!isActive) {
                        Log.e(
                            "DalravioSDK",
                            "Race condition encountered. " +
                                "BroadcastReceiver should be unregistered",
                        )
                        return
                    }

                    // trySend does not suspend inside onReceive; if the channel is full or closed,
                    // the intent is logged and discarded.
                    val result = trySend(intent)
                    if (result.isFailure) {
                        Logger.error(
                            "DalravioSDK",
                            "Failed sending event to consumer. Discarding $intent",
                            result.exceptionOrNull() ?: SdkAssertionException("Failed sending event on channel"),
                        )
                    }
                }

                override fun toString(): String = "dalravio.mobile_sdk.ext.Context.registerReceiver: $debugLabel"
            }
        ContextCompat.registerReceiver(
            this@registerReceiver,
            receiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED,
        )
        // Suspends until the collector cancels, then unregisters the receiver so it does not leak.
        awaitClose { unregisterReceiver(receiver) }
    }

public fun BroadcastReceiver.goAsync(
    dispatcher: CoroutineDispatcher,
    callback: suspend () -> Unit,
) {
    val result = goAsync()
    DalravioSDK.contextScope.launch(dispatcher) {
        try {
            callback()
        } finally {
            // Runs in finally so the pending broadcast result is released even when the callback
            // throws or is cancelled mid-run.
            result.finish()
        }
    }
}
