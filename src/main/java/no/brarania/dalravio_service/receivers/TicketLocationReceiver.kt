/*
 * Turns location broadcasts from the platform LocationManager into ticket telemetry and saves
 * them. startTicketLocationReceiver registers a mutable broadcast PendingIntent for GPS and
 * network updates. TicketLocationReceiver converts each delivered intent's extras into events,
 * tags them with the active ticket, samples them and saves them off the main thread.
 * flushLocationReceiver forces batched fixes out early, and cancelTicketLocationReceiver removes
 * the registration. All of these find the same PendingIntent through one request code and target,
 * so start must run before flush or cancel can find anything.
 */
package no.brarania.dalravio_service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarania.sanntid_api.TicketTelemetryEventProvider
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.ext.goAsync
import dalravio.mobile_sdk.internal.currentTelemetryTicketId
import dalravio.mobile_sdk.internal.maybeMarkFinalLocationReceived
import dalravio.mobile_sdk.telemetry.TicketTelemetrySampler
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.location.Location
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import kotlin.sequences.Sequence
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.MockTelemetry
import no.brarania.dalravio_service.toTelemetryEvent
import no.brarania.sanntid_api.AndroidLocationProviderState
import no.brarania.sanntid_api.NullableBoolean
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.TicketTelemetryEvent
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException
import dalravio.mobile_sdk.internal.telemetry.TrueTimeExt
import dalravio.mobile_sdk.internal.toProto
import dalravio.mobile_sdk.internal.utils.debugCheckIsMainThread
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.mobile_sdk.telemetry.addRegisteredTimeSystem

class TicketLocationReceiver : BroadcastReceiver() {

    private companion object {
        /**
         * A new receiver object can handle each broadcast, so the sampler lives in the companion
         * to keep its state between broadcasts in the same process.
         */
        val sampler = TicketTelemetrySampler()
    }

    override fun onReceive(
        context: Context, intent: Intent
    ) {
        // Read once so that every event in this broadcast is tagged with the same ticket.
        val telemetryTicketId = context.currentTelemetryTicketId

        // No active ticket to report for, so stop listening for locations
        if (telemetryTicketId == null) {
            context.cancelTicketLocationReceiver()
            return
        }

        // toList runs the lazy sequence once, so parsing is not repeated by map and the sampler.
        val ticketTelemetryEvents = intent.toPositionTelemetryEvents().toList()
        if (ticketTelemetryEvents.isEmpty()) return

        val ticketId = telemetryTicketId

        // Each event gets a fresh random UUID and this receiver's provider, replacing any values
        // set during parsing.
        val enrichedTicketTelemetryEvents = ticketTelemetryEvents.map { event ->
            event.toBuilder()
                .setUuid(UUID.randomUUID().toString())
                .setTicketId(ticketId)
                .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_LOCATION_RECEIVER)
                .build()
        }

        // When the sampler drops everything, no save is made and the async block never starts.
        val sampledEvents = sampler.sampleEvents(enrichedTicketTelemetryEvents)
        if (sampledEvents.isEmpty()) {
            return
        }

        // The save runs on Dispatchers.IO. The ticket checks then move to Main, because
        // cancelTicketLocationReceiver calls debugCheckIsMainThread.
        goAsync(Dispatchers.IO) {
            DalravioSDK.saveTelemetryEvents(
                sampledEvents, "TicketLocationReceiver"
            )
            withContext(Dispatchers.Main) {
                context.maybeMarkFinalLocationReceived(sampledEvents)
                // The ticket id is read again because it may have changed during the save or the
                // final-location marking; if it is gone, updates stop.
                if (context.currentTelemetryTicketId == null) {
                    context.cancelTicketLocationReceiver()
                }
            }
        }
    }
}

private const val TAG = "TicketLocationReceiver"

fun Context.getLocationPendingIntent(): PendingIntent {
    // With FLAG_UPDATE_CURRENT, getBroadcast creates the intent if it is missing, so the non-null
    // assertion holds.
    return getLocationPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)!!
}

fun Context.getLocationPendingIntentOrNull(): PendingIntent? {
    // FLAG_NO_CREATE returns null when no matching PendingIntent exists, which lets callers test
    // for a registration without creating one.
    return getLocationPendingIntent(PendingIntent.FLAG_NO_CREATE)
}

// Location updates are delivered as extras, so the intent has to stay mutable.
@SuppressLint("UnspecifiedImmutableFlag")
private fun Context.getLocationPendingIntent(flags: Int): PendingIntent? {
    // The request code and the explicit Intent together identify this PendingIntent; changing
    // either means flush and cancel can no longer find the registered one.
    return PendingIntent.getBroadcast(
        this.applicationContext,
        1946,
        Intent(this.applicationContext, TicketLocationReceiver::class.java),
        PendingIntent.FLAG_MUTABLE or flags
    )
}

@SuppressLint("MissingPermission")
fun startTicketLocationReceiver(context: Context) {
    debugCheckIsMainThread()
    val locationPendingIntent = context.getLocationPendingIntent()

    val locMgr = context.applicationContext
        .let { ContextCompat.getSystemService(it, LocationManager::class.java)!! }
    // Counts successful registrations, so it ends at 0, 1 or 2.
    var registeredAny = 0

    // Outside debug builds, startup throws IllegalStateException whenever MockTelemetry.testing is set.
    if (MockTelemetry.testing && !PlatformsCompat.isDebugBinary) {
        error("DEBUG required for MockTelemetry enabled")
    }

    // Passing false also lists providers the user has switched off, so they are still registered.
    val availableProviders = locMgr.getProviders(/* enabledOnly = */ false)

    // Only providers present on the device are registered, since requesting updates for an unknown
    // provider throws.
    fun tryRegister(provider: String, request: LocationRequest, locationPendingIntent: PendingIntent) {
        if (availableProviders.contains(provider)) {
            locMgr.requestLocationUpdates(provider, request, locationPendingIntent)
            registeredAny++
        }
    }

    fun tryRegisterLegacy(provider: String, locationPendingIntent: PendingIntent) {
        if (availableProviders.contains(provider)) {
            // The legacy call asks for updates at most every 40000 ms with a minimum distance of
            // 0, so any movement qualifies.
            @Suppress("DEPRECATION")
            locMgr.requestLocationUpdates(
                provider,
                40000L,
                0f,
                locationPendingIntent
            )
            registeredAny++
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // setIntervalMillis below replaces the 180000 ms passed here, so the interval ends at
        // 30000 ms. The 300000 ms max delay lets fixes arrive in batches of up to five minutes.
        // The duration ends updates after TICKET_MAX_DURATION even if cancel is never called.
        val request = LocationRequest.Builder(180000L)
            .apply {
                setQuality(LocationRequest.QUALITY_HIGH_ACCURACY)
                setIntervalMillis(30000L)
                setMinUpdateIntervalMillis(90000L)
                setMaxUpdateDelayMillis(300000L)
                setDurationMillis(DalravioMobileConfig.TICKET_MAX_DURATION.inWholeMilliseconds)
            }
            .build()
        tryRegister(LocationManager.GPS_PROVIDER, request, locationPendingIntent)
        tryRegister(LocationManager.NETWORK_PROVIDER, request, locationPendingIntent)
    } else {
        tryRegisterLegacy(LocationManager.GPS_PROVIDER, locationPendingIntent)
        tryRegisterLegacy(LocationManager.NETWORK_PROVIDER, locationPendingIntent)
    }

    // Reached only when neither GPS nor network appears in availableProviders.
    if (registeredAny == 0) {
        Logger.error(TAG,
            "Failed registering location receivers. Available providers=$availableProviders",
            SdkAssertionException("Failed registering location receivers. Available providers=$availableProviders"),
            failTest = true,
            reportFirebaseError = true
        )
    }
}

/**
 * Asks each provider to deliver its batched fixes now instead of waiting for the max update delay.
 */
fun flushLocationReceiver(context: Context) {
    val locationPendingIntent = context.getLocationPendingIntentOrNull()
    if (locationPendingIntent == null) {
        val exception = SdkAssertionException("Expected locationPendingIntent to be registered")
        Logger.error(
            TAG,
            "Expected locationPendingIntent to be registered",
            exception,
            failTest = true,
            reportFirebaseError = true
        )
        return
    }

    val locMgr = context.applicationContext.let {
        ContextCompat.getSystemService(
            /* context = */
            it,
            /* serviceClass = */
            LocationManager::class.java
        )!!
    }

    // requestFlush exists only from API 31. On older versions this method does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        try {
            // The request code (9347 here, 9348 for network) comes back in KEY_FLUSH_COMPLETE and
            // is logged by toPositionTelemetryEvents. Each call has its own catch, so a failing
            // GPS flush does not skip the network flush.
            locMgr.requestFlush(
                LocationManager.GPS_PROVIDER,
                locationPendingIntent,
                9347
            )
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Failed flushing locations", e)
        }
        try {
            locMgr.requestFlush(
                LocationManager.NETWORK_PROVIDER,
                locationPendingIntent,
                9348
            )
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Failed flushing locations", e)
        }
    }
}

internal fun Context.cancelTicketLocationReceiver(): Boolean {
    debugCheckIsMainThread()
    // Returns false without touching LocationManager when nothing is registered.
    val locationPendingIntent = this.getLocationPendingIntentOrNull() ?: return false

    val locMgr = this.applicationContext.let {
        ContextCompat.getSystemService(it, LocationManager::class.java)!!
    }
    // Updates are removed while the PendingIntent is still valid. Cancelling it afterwards makes
    // getLocationPendingIntentOrNull return null, so the next start creates a fresh intent.
    locMgr.removeUpdates(locationPendingIntent)
    locationPendingIntent.cancel()
    return true
}

private fun Boolean.toNullableBool(): NullableBoolean = when (this) {
    true -> NullableBoolean.B_TRUE
    false -> NullableBoolean.B_FALSE
}

@Suppress("NestedBlockDepth")
internal fun Intent.toPositionTelemetryEvents(): Sequence<TicketTelemetryEvent> {
    val intent = this
    return sequence {
        // When no provider-state extra is present, the first sequence yields nothing, but the
        // location extras below are still read.
        if (!intent.hasExtra("android.location.extra.PROVIDER_ENABLED") &&
            !intent.hasExtra("android.location.extra.LOCATION_ENABLED") &&
            !intent.hasExtra("android.location.extra.GNSS_CAPABILITIES") &&
            !intent.hasExtra("android.location.extra.PROVIDER_ENABLED")
        ) {
            return@sequence
        }

        val pb = AndroidLocationProviderState.newBuilder()
        // The enabled flags are read only on API 30 and above; on older versions the state event
        // keeps these fields unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (intent.hasExtra("android.location.extra.PROVIDER_ENABLED")) {
                pb.setProviderEnabled(intent.getBooleanExtra("android.location.extra.PROVIDER_ENABLED", false).toNullableBool())
            }
            if (intent.hasExtra("android.location.extra.LOCATION_ENABLED")) {
                pb.setLocationEnabled(intent.getBooleanExtra("android.location.extra.LOCATION_ENABLED", false).toNullableBool())
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A missing capability string is stored as an empty string.
            pb.setGnssCapabilities(intent.getStringExtra("android.location.extra.GNSS_CAPABILITIES") ?: "")
        }
        val pbEvent = TicketTelemetryEvent.newBuilder()
            .setType(TelemetryEventType.ANDROID_LOCATION_PROVIDER_STATE)
            .setAndroidLocationProviderState(pb)
            .setRecordedTime(TrueTimeExt.now().toProto())
            .setProvider(TicketTelemetryEventProvider.ANDROID_TICKET_LOCATION_RECEIVER)
            .addRegisteredTimeSystem()
            .build()
        yield(pbEvent)
    }.plus(
        sequence {
            val pos =
                intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED)
            if (pos != null) {
                val pbEvent1 = LocationProxy(pos).toTelemetryEvent(provider = TicketTelemetryEventProvider.ANDROID_TICKET_LOCATION_RECEIVER)
                yield(pbEvent1)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val posList =
                    intent.getParcelableArrayListExtra<Location?>(LocationManager.KEY_LOCATIONS)
                // Batched fixes in KEY_LOCATIONS are read only on API 31 and above; each one
                // becomes its own event.
                if (posList != null) {
                    for (location in posList) {
                        val pbEvent1 = LocationProxy(location!!).toTelemetryEvent(provider = TicketTelemetryEventProvider.ANDROID_TICKET_LOCATION_RECEIVER)
                        yield(pbEvent1)
                    }
                }
            }

            // A flush-complete extra adds no event; its request code is logged only when developer
            // mode is on.
            if (intent.hasExtra(LocationManager.KEY_FLUSH_COMPLETE)) {
                if (DalravioSDK.isDeveloperModeEnabled) {
                    Logger.info(TAG) {
                        "Flush completed for request code: ${intent.getIntExtra(LocationManager.KEY_FLUSH_COMPLETE, 0)}"
                    }
                }
            }
        })

}
