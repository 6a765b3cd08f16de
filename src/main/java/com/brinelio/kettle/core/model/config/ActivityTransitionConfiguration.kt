package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Configuration for Activity Recognition.
 */
@Serializable
public data class ActivityTransitionConfiguration(
    /**
     * Whether to activate Activity Recognition by default.
     */
    public val enabled: Boolean? = null,

    /**
     * Sets the milliseconds between an activity exit and transition
     */
    public val beforeMillis: Long = 5L * 60L * 1000L,

    /**
     * Sets the time interval in which a location update is related to an activity update and
     * vice versa.
     */
    public val locationTimeWobbleMillis: Long = 3L * 60L * 1000L,

    /**
     * Sets the period of time between purges, with a default of 2 weeks.
     */
    public val purgePeriodMillis: Long = 14L * 24L * 60L * 60L * 1000L,

    /**
     * Whether to ignore the horizontal accuracy of an outdated location.
     */
    public val ignoreHaccIfOutdated: Boolean = true
)
