package com.brinelio.kettle.sdk

/**
 * The [KettleConsent] defines the granted or revoked permissions for data collection and processing by Kettle.
 *
 * @property rawValue Encoded representation passed to the core API.
 */
enum class KettleConsent(internal val rawValue: Int) {
    /**
     * The consent for ads feature.
     */
    ADS(1004),

    /**
     * The consent for analytics feature.
     */
    ANALYTICS(1002),

    /**
     * The consent for backend location and campaigns feature.
     */
    CAMPAIGNS(1003),

    /**
     * The consent for features of location-based surveys.
     */
    SURVEYS(1001),
}
