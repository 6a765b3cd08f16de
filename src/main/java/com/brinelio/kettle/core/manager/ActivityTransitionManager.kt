/*
 * Subscribes to Google Play services activity-transition updates for five activity types and has
 * them delivered as broadcasts to LocationMotionBroadcastReceiver. The companion's SingletonHolder
 * supplies the instance. Register, deregister and restart first check hasRequiredPermissions and
 * then the ACTIVITY_RECOGNITION grant before calling the ActivityRecognition client. All three use
 * one lazily created PendingIntent, so a removal targets the same subscription that registration
 * made. Results arrive later on Task listeners, which only log them.
 */
package com.brinelio.kettle.core.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.brinelio.kettle.core.broadcast.LocationMotionBroadcastReceiver
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.util.extension.hasRequiredPermissions

/**
 * MissingPermission lint is suppressed for the whole class; each method instead checks
 * ACTIVITY_RECOGNITION itself before calling the client.
 */
@SuppressLint("MissingPermission")
internal class ActivityTransitionManager private constructor(
    private val context: Context,
) {

    /**
     * Reading through the lazy holder creates the PendingIntent on first use and returns that same
     * object on every later call.
     */
    private val pendingIntent: PendingIntent
        get() = pendingIntentLazy.value

    /**
     * The request code, receiver class and action identify this broadcast, so every call resolves
     * to the same PendingIntent. FLAG_UPDATE_CURRENT refreshes an existing matching intent instead
     * of creating another. FLAG_MUTABLE allows the delivered intent to be filled in with the
     * transition result.
     */
    private val pendingIntentLazy: Lazy<PendingIntent> = lazy {
        PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ 5656949,
            /* intent = */ Intent(context, LocationMotionBroadcastReceiver::class.java).apply {
                // The action is part of intent matching, so changing this string yields a
                // different PendingIntent, and a registration made under the old one could no
                // longer be removed through this one.
                action = "com.brinelio.kettle.ActivityBroadcastReceiver"
            },
            /* flags = */ PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Builds a new request on each call with ten transitions: ENTER and EXIT for each of five
     * activity types. The receiver is therefore told both when an activity starts and when it
     * ends.
     */
    private fun buildTransitionRequest() = ActivityTransitionRequest(
        buildList {
            // See if user is walking
            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.WALKING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build(),
            )

            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.WALKING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build(),
            )

            // See if user is still
            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.STILL)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build(),
            )

            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.STILL)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build(),
            )

            // See if user is running
            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.RUNNING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build(),
            )

            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.RUNNING)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build(),
            )

            // See if user is in a vehicle
            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.IN_VEHICLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build(),
            )

            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.IN_VEHICLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build(),
            )

            // See if user is on a bicycle
            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.ON_BICYCLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                    .build(),
            )

            add(
                ActivityTransition.Builder()
                    .setActivityType(DetectedActivity.ON_BICYCLE)
                    .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                    .build(),
            )
        },
    )

    /**
     * Check for required permissions before processing
     */

    fun deregisterTransitions() {
        // Returns with no log line and no client call when the broader permission check fails.
        if (!context.hasRequiredPermissions()) {
            return
        }

        KettleLogger.logInfo("AHM", "Deregistering activity transitions")

        val hasPermission = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACTIVITY_RECOGNITION,
        ) == PackageManager.PERMISSION_GRANTED

        // Removal completes asynchronously after this method returns; only a failure is logged,
        // and success produces no message.
        if (hasPermission) {
            ActivityRecognition.getClient(context)
                .removeActivityTransitionUpdates(pendingIntent)
                .addOnFailureListener(::logDeregisterFailure)
        }
    }

    fun registerTransitions() {
        if (!context.hasRequiredPermissions()) {
            return
        }

        // Synchronous exceptions from building the request or calling the client are caught and
        // logged here. Asynchronous failures reach logRegisterFailure instead.
        try {
            KettleLogger.logInfo("AHM", "Registering activity transitions")

            val request = buildTransitionRequest()

            val hasPermission = ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION,
            ) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                ActivityRecognition.getClient(context)
                    .requestActivityTransitionUpdates(request, pendingIntent)
                    .addOnSuccessListener(::logRegistrationSuccess)
                    .addOnFailureListener(::logRegisterFailure)
            }
        } catch (exception: Exception) {
            KettleLogger.logInfo("AHM", "Failed to start activity updates: ${exception.message}")
        }
    }

    /**
     * Removes first and re-registers only from the removal's success listener. If removal fails,
     * nothing is re-registered and only the failure is logged.
     */
    fun restartTransitions() {
        if (!context.hasRequiredPermissions()) {
            return
        }

        KettleLogger.logInfo("AHM", "Restarting activity transitions")

        val hasPermission = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACTIVITY_RECOGNITION,
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            ActivityRecognition.getClient(context)
                .removeActivityTransitionUpdates(pendingIntent)
                .addOnSuccessListener {
                    // Re-register activity transitions
                    val request = buildTransitionRequest()
                    // Both the removal and this request report failures through logRestartFailure,
                    // so the log message does not show which step failed.
                    ActivityRecognition.getClient(context)
                        .requestActivityTransitionUpdates(request, pendingIntent)
                        .addOnSuccessListener(::logRestartSuccess)
                        .addOnFailureListener(::logRestartFailure)
                }
                .addOnFailureListener(::logRestartFailure)
        }
    }

    /**
     * Passes the private constructor to SingletonHolder as the creator and holds the logging
     * callbacks used as listener method references.
     */
    companion object : SingletonHolder<ActivityTransitionManager>(
        creator = ::ActivityTransitionManager,
    ) {
        /**
         * The Void? parameter matches the Task<Void> result of the client calls; its value is
         * never read.
         */
        private fun logRestartSuccess(ignoredSuccess: Void?): Unit =
            KettleLogger.logDebug("AHM", "Successfully restarted activity transitions")

        private fun logRestartFailure(exception: Exception) =
            KettleLogger.logInfo("AHM", "Failed to restart activity transitions: ${exception.message}")

        private fun logRegistrationSuccess(ignoredSuccess: Void?): Unit =
            KettleLogger.logDebug("AHM", "Successfully registered activity transitions")

        private fun logRegisterFailure(exception: Exception) =
            KettleLogger.logInfo("AHM", "Failed to register activity transitions: ${exception.message}")

        /**
         * Deregistration has only a failure callback; its success is never logged.
         */
        private fun logDeregisterFailure(exception: Exception) =
            KettleLogger.logInfo("AHM", "Failed to deregister activity transitions: ${exception.message}")
    }
}
