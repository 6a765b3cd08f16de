/*
 * Holds the SDK's settings as one serializable tree: a master enabled flag, one nested
 * configuration object per feature area, and an optional schedule list. Every property has a
 * default, so a document that leaves out any key still decodes to a complete object, and the
 * no-argument constructor builds the all-defaults tree.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    @SerialName("enabled")
    val sdkEnabled: Boolean = true,
    @SerialName("config")
    val configConfig: ConfigConfig = ConfigConfig(),
    val upload: UploadConfiguration = UploadConfiguration(),
    val location: LocationConfiguration = LocationConfiguration(),
    val beacon: BeaconConfiguration = BeaconConfiguration(),
    val appMetric: AppMetricConfiguration = AppMetricConfiguration(),
    val wifi: WifiConfiguration = WifiConfiguration(),
    val activityTransition: ActivityTransitionConfiguration = ActivityTransitionConfiguration(),
    @SerialName("locationAggregation")
    val aggregation: LocationAggregationConfiguration = LocationAggregationConfiguration(),
    val demographicProfile: DemographicProfileConfiguration = DemographicProfileConfiguration(),
    val customEvent: CustomEventConfiguration = CustomEventConfiguration(),
    val schedules: List<ScheduleTimeConfiguration>? = null,
    @SerialName("privacy")
    val privacyConfig: PrivacyConfiguration = PrivacyConfiguration(),
    @SerialName("sustainability")
    val sustainabilityConfig: SustainabilityConfiguration = SustainabilityConfiguration(),
    val mmi: MMIConfiguration = MMIConfiguration(),
    val geofence: GeofenceConfiguration = GeofenceConfiguration(),
    val etl: ETLConfiguration = ETLConfiguration()
)
