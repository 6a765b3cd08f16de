/*
 * Turns the numeric activity and transition codes of an activity-transition event into short
 * upper-case labels, with "UNKNOWN" for any code not listed.
 */
package com.brinelio.kettle.core.util.extension

import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.DetectedActivity

fun ActivityTransitionEvent.toActivityName(): String =
    when (activityType) {
        DetectedActivity.STILL -> "STILL"
        DetectedActivity.WALKING -> "WALKING"
        DetectedActivity.RUNNING -> "RUNNING"
        // IN_VEHICLE and ON_BICYCLE are shortened to "VEHICLE" and "BICYCLE"; other types, such as
        // ON_FOOT, fall through to "UNKNOWN".
        DetectedActivity.IN_VEHICLE -> "VEHICLE"
        DetectedActivity.ON_BICYCLE -> "BICYCLE"
        else -> "UNKNOWN"
    }

fun ActivityTransitionEvent.toTransitionName(): String =
    when (transitionType) {
        ActivityTransition.ACTIVITY_TRANSITION_ENTER -> "ENTER"
        ActivityTransition.ACTIVITY_TRANSITION_EXIT -> "EXIT"
        else -> "UNKNOWN"
    }
