// Stand-in for the Play services activity recognition entry point and client (ActivityRecognition and
// ActivityRecognitionClient of play-services-location), whose recognition runs in the Play services app. The
// client keeps the app's activity-update and transition registrations; the host tells what the device detects
// (simulateActivity), and each registration gets it as Play services sends it: an ActivityRecognitionResult,
// or the ActivityTransitionResult of the transitions that the registration asked for.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.SystemClock
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

object ActivityRecognition {
    private const val EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT"
    private const val EXTRA_TRANSITION_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT"

    private val activityUpdates = ConcurrentHashMap.newKeySet<PendingIntent>()
    private val transitionUpdates = ConcurrentHashMap<PendingIntent, List<ActivityTransition>>()
    private var current: Int? = null

    @JvmStatic
    fun getClient(context: Context): ActivityRecognitionClient = ActivityRecognitionStandIn

    /**
     * The host: the device now detects [activityType] (a [DetectedActivity] constant). Each activity-update
     * registration gets its ActivityRecognitionResult; each transition registration gets the EXIT of the previous
     * activity and the ENTER of this one, those of them that it asked for. A cancelled PendingIntent is dropped.
     */
    @JvmStatic
    fun simulateActivity(context: Context, activityType: Int) {
        val result = ActivityRecognitionResult(
            DetectedActivity(activityType, 100), System.currentTimeMillis(), SystemClock.elapsedRealtime()
        )
        activityUpdates.forEach { send(context, it, Intent().putExtra(EXTRA_ACTIVITY_RESULT, result)) }
        val now = SystemClock.elapsedRealtimeNanos()
        val transitions = if (activityType == current) emptyList() else listOfNotNull(
            current?.let { ActivityTransitionEvent(it, ActivityTransition.ACTIVITY_TRANSITION_EXIT, now) },
            ActivityTransitionEvent(activityType, ActivityTransition.ACTIVITY_TRANSITION_ENTER, now),
        )
        current = activityType
        transitionUpdates.forEach { (pendingIntent, asked) ->
            val events = transitions.filter { event ->
                asked.any { it.activityType == event.activityType && it.transitionType == event.transitionType }
            }
            if (events.isNotEmpty()) {
                val intent = Intent()
                SafeParcelableSerializer.serializeToIntentExtra(ActivityTransitionResult(events), intent, EXTRA_TRANSITION_RESULT)
                send(context, pendingIntent, intent)
            }
        }
    }

    private fun send(context: Context, pendingIntent: PendingIntent, fillIn: Intent) {
        try {
            pendingIntent.send(context, 0, fillIn)
        } catch (e: PendingIntent.CanceledException) {
            activityUpdates.remove(pendingIntent)
            transitionUpdates.remove(pendingIntent)
        }
    }

    private object ActivityRecognitionStandIn : ActivityRecognitionClient {
        override fun requestActivityUpdates(detectionIntervalMillis: Long, pendingIntent: PendingIntent): Task<Void> {
            activityUpdates.add(pendingIntent)
            return Tasks.forResult(null)
        }

        override fun removeActivityUpdates(pendingIntent: PendingIntent): Task<Void> {
            activityUpdates.remove(pendingIntent)
            return Tasks.forResult(null)
        }

        override fun requestActivityTransitionUpdates(request: ActivityTransitionRequest, pendingIntent: PendingIntent): Task<Void> {
            transitionUpdates[pendingIntent] = request.transitions()
            return Tasks.forResult(null)
        }

        override fun removeActivityTransitionUpdates(pendingIntent: PendingIntent): Task<Void> {
            transitionUpdates.remove(pendingIntent)
            return Tasks.forResult(null)
        }

        override fun requestSleepSegmentUpdates(pendingIntent: PendingIntent, request: SleepSegmentRequest): Task<Void> =
            throw UnsupportedOperationException()
        override fun removeSleepSegmentUpdates(pendingIntent: PendingIntent): Task<Void> = throw UnsupportedOperationException()
        override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException()

        /** The request's transitions (it has no getter): read from its parcel, as the Play services app receives it. */
        private fun ActivityTransitionRequest.transitions(): List<ActivityTransition> {
            val parcel = Parcel.obtain()
            try {
                writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                SafeParcelReader.validateObjectHeader(parcel)
                // Field 1, written first, holds the transitions.
                return SafeParcelReader.createTypedList(parcel, SafeParcelReader.readHeader(parcel), ActivityTransition.CREATOR)
            } finally {
                parcel.recycle()
            }
        }
    }
}
