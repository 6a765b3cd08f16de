package dalravio.mobile_sdk_flutter_binding

import android.util.Log

import com.google.android.gms.location.LocationSettingsResponse

import io.flutter.plugin.common.MethodChannel

import no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse

/**
 * Handles the result of the location settings check and reports back to Flutter
 * which platform services are disabled.
 */
internal class LocationSettingsResultHandler(
    private val result: MethodChannel.Result // The result object to use to give the result back to Flutter.
) : Function1<LocationSettingsResponse, Unit> {
    override fun invoke(response: LocationSettingsResponse) {
        val responseBuilder = RequestEnableSystemTelemetrySourcesResponse.newBuilder()
        val states = response.locationSettingsStates
        // A null states object counts as unusable location, so Flutter is told location is
        // disabled rather than getting no answer.
        if (states == null || !states.isLocationUsable) {
            Log.e(
                "DalravioService",
                "Location unusable. isLocationUsable=${states?.isLocationUsable}, isGpsUsable=${states?.isGpsUsable}"
            )

            responseBuilder.addDisabledServices(
                RequestPermissionsResponse.PlatformService.SERVICE_LOCATION
            )
        }

        // The reply is always a success. Disabled services travel inside the serialized response,
        // and an empty list means location is usable.
        result.success(responseBuilder.build().toByteArray())
    }
}
