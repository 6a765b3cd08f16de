/*
 * Maps each API operation to a relative path or an absolute URL and resolves it into a
 * java.net.URL. getUrl prefers a non-blank override string over the constant's own path; either
 * way, a string starting with a scheme and // or with // alone is used as is, and anything else is
 * appended to the base URL from baseUrl. URL construction failures are logged and yield null
 * instead of throwing.
 */
package com.brinelio.kettle.core.network;

import java.net.URL;

import com.brinelio.kettle.core.api.KettleApi;
import com.brinelio.kettle.core.logging.KettleLogger;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Endpoint
 *
 * @property path - Endpoint path, or an absolute URL
 */
public enum ApiEndpoint {
    CONFIG("/config"),
    LOCATION_EVENT("/events/locations"),
    ACTIVITY_EVENT("/events/activities"),
    WIFI_EVENT("/events/wifi"),
    BEACON_EVENT("/events/beacons"),
    METRIC_EVENT("/events/metrics"),
    CUSTOM_EVENT("/events/custom"),
    LOG_EVENT("/events/logs"),
    GENDER_RESOLVER("/lookup/gender/names"),
    INSTALLATION_INFO("/events/installations"),
    DEMOGRAPHIC_PROFILE("/events/demographicprofiles"),
    LOCATION_EVENT_LIVE("/events/locations/live"),
    LOCATION_EVENT_LIVE_FAILED("/events/locations/live/failed"),
    BEACON_EVENT_LIVE("/events/beacons/live"),
    BEACON_EVENT_LIVE_FAILED("/events/beacons/live/failed"),
    REMOTE_MESSAGES("/messaging/messages"),
    /**
     * Absolute, so getUrl never prefixes the base URL to it.
     */
    LOCATION_AGGREGATION("https://storage.example/locations/nogk");

    private final String path;

    ApiEndpoint(String path) {
        this.path = path;
    }

    /**
     * Static bridge for calls with defaulted arguments: bit 0 of mask set means the string was
     * omitted, so null is passed and the constant's path is used; any non-null marker is rejected.
     */
    public static URL getUrl(ApiEndpoint endpoint, String s, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUrl");
        }

        return endpoint.getUrl((mask & 1) != 0 ? null : s);
    }

    /**
     * The API base URL: the system property kettle.api.url, else the app's API_URL meta-data, else
     * the service's own address.
     */
    private static String baseUrl() {
        String url = System.getProperty("kettle.api.url");
        if (url == null) {
            url = KettleApi.INSTANCE.getApiUrl();
        }
        return url != null ? url : "https://api.service.example/api/v1";
    }

    private URL createUrl(String base, String suffix) {
        URL url;
        try {
            url = new URL(base + suffix);
        } catch (Exception e) {
            KettleLogger.INSTANCE.error(e, "API", "Failed to create URL", new Object[0]);
            url = null;
        }
        return url;
    }

    private boolean isAbsoluteUrl(String url) {
        return new Regex("^(?:[a-z]+:)?//", SetsKt.setOf(RegexOption.IGNORE_CASE)).containsMatchIn(url);
    }

    public final URL getUrl(String url) {
        if (url != null && !StringsKt.isBlank(url)) {
            return this.isAbsoluteUrl(url) ? this.createUrl("", url) : this.createUrl(baseUrl(), url);
        } else {
            return this.isAbsoluteUrl(this.path) ? this.createUrl("", this.path) : this.createUrl(baseUrl(), this.path);
        }
    }
}
