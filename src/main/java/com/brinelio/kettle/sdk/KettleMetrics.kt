/*
 * Records onboarding-flow metric events by building JSON payloads and handing them to
 * KettlePublicApi.addMetricEvent under the "ONBOARDING" type. Every payload carries an action
 * code, the current time and the version last passed to notified or started. Permission events add
 * a request type and acceptance flag, and location runtime requests also add a grant level. Each
 * built payload is also saved to shared preferences as the previous metric, so cancelled can
 * attach it as context, and cancelled and completed then clear it. KettlePublicApi.getAppContext()
 * must be non-null before any event is logged.
 */
package com.brinelio.kettle.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.brinelio.kettle.core.api.KettlePublicApi
import org.json.JSONObject

class KettleMetrics {
  class Onboarding {
    /**
     * Codes sent as the "action" field; kept private so only the companion's methods choose them.
     */
    private enum class Action(val rawValue: Int) {
      NOTIFIED(1000100),
      NOTIFICATION_DISMISSED(1000200),
      STARTED(1000300),
      REQUESTED_PERMISSION(1000400),
      REQUESTED_RUNTIME_PERMISSION(1000500),
      CANCELLED(1000600),
      COMPLETED(1000700),
    }

    /**
     * Codes callers pass to say which permission or consent was asked for; they are sent as the
     * "type" field.
     */
    enum class RequestType(val rawValue: Int) {
      LOCATION(100100),
      WIFI(100200),
      BLUETOOTH(100300),
      MOTION(100400),
      SURVEYS(1001001),
      ANALYTICS(1001002),
      CAMPAIGNS(1001003),
      ADS(1001004),
      BIRTH_YEAR(1002001),
      GENDER(1002002),
      KETTLE(1003000),
    }

    companion object {
      private const val type = "ONBOARDING"
      /**
       * Held only in memory, so a new process starts again at "0" until notified or started
       * supplies a version; it stamps every later event.
       */
      private var currVersion = "0"

      @JvmStatic
      @JvmOverloads
      fun notified(version: String = "0") {
        currVersion = version
        KettlePublicApi.addMetricEvent(type, getMetric(Action.NOTIFIED.rawValue))
      }

      @JvmStatic
      fun notificationDismissed() {
        KettlePublicApi.addMetricEvent(type, getMetric(Action.NOTIFICATION_DISMISSED.rawValue))
      }

      @JvmStatic
      @JvmOverloads
      fun started(version: String = "0") {
        currVersion = version
        KettlePublicApi.addMetricEvent(type, getMetric(Action.STARTED.rawValue))
      }

      @JvmStatic
      fun requestedPermission(requestType: RequestType, accepted: Boolean) {
        KettlePublicApi.addMetricEvent(
          type,
          getMetric(
            action = Action.REQUESTED_PERMISSION.rawValue,
            requestType = requestType.rawValue,
            accepted = accepted,
          ),
        )
      }

      /**
       * For LOCATION the extra field holds the grant level read at logging time, e.g. fine granted
       * but background missing on API 29+ gives 102; other types send no extra.
       */
      @JvmStatic
      fun requestedRuntimePermission(requestType: RequestType, accepted: Boolean) {
        KettlePublicApi.addMetricEvent(
          type,
          getMetric(
            action = Action.REQUESTED_RUNTIME_PERMISSION.rawValue,
            requestType = requestType.rawValue,
            accepted = accepted,
            extra =
              if (requestType == RequestType.LOCATION) {
                getLocationPermission()
              } else {
                null
              },
          ),
        )
      }

      @JvmStatic
      fun cancelled() {
        // The extra argument is evaluated before getMetric runs, so it reads the earlier stored
        // payload before getMetric overwrites it; a missing or blank value means no extra key.
        KettlePublicApi.addMetricEvent(
          type,
          getMetric(
            action = Action.CANCELLED.rawValue,
            extra = lastMetric?.takeIf { s -> s.isNotBlank() }?.let { s -> JSONObject(s) },
          ),
        )
        // getMetric has just stored the cancelled payload itself, so clearing here stops a later
        // cancel from attaching it.
        lastMetric = null
      }

      @JvmStatic
      fun completed() {
        KettlePublicApi.addMetricEvent(type, getMetric(Action.COMPLETED.rawValue))
        lastMetric = null
      }

      /**
       * Only non-null optional arguments become keys, e.g. getMetric(1000700) yields just action,
       * timestamp and version.
       */
      private fun getMetric(action: Int, requestType: Int? = null, accepted: Boolean? = null, extra: Any? = null): JSONObject {
        val m =
          JSONObject().apply {
            put("action", action)
            put("timestamp", System.currentTimeMillis())
            put("version", currVersion)
            requestType?.let { put("type", it) }
            accepted?.let { put("accepted", it) }
            extra?.let { put("extra", it) }
          }
        // Every payload built here replaces the stored previous metric, including those from
        // cancelled and completed.
        lastMetric = m.toString()
        return m
      }

      /**
       * Backed by shared preferences rather than a field, so it survives process restarts; both
       * accessors throw if the app context is null, and apply writes asynchronously.
       */
      private var lastMetric: String?
        get() {
          val prefs = KettlePublicApi.getAppContext()!!.getSharedPreferences("com.fluxloop.pinch.core", Context.MODE_PRIVATE)
          return prefs.getString("PREV_METRIC", null)
        }
        set(value) {
          val prefs = KettlePublicApi.getAppContext()!!.getSharedPreferences("com.fluxloop.pinch.core", Context.MODE_PRIVATE)
          val editor = prefs.edit()
          if (value == null) {
            editor.remove("PREV_METRIC")
          } else {
            editor.putString("PREV_METRIC", value)
          }
          editor.apply()
        }

      private fun hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(KettlePublicApi.getAppContext()!!, permission) == PackageManager.PERMISSION_GRANTED

      /**
       * Three levels: 101 when neither fine nor coarse is granted, 102 on API 29 (Q) and above
       * when foreground is granted but background is not, and 103 otherwise, so below Q foreground
       * access alone gives 103.
       */
      private fun getLocationPermission(): Int =
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
          !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
          101 // REQUESTED_LOCATION_PERMISSION_NONE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
          102 // REQUESTED_LOCATION_PERMISSION_ONLY_FOREGROUND
        } else {
          103 // REQUESTED_LOCATION_PERMISSION_ALWAYS
        }
    }
  }
}
