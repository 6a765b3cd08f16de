/*
 * Bridges a Flutter MethodChannel to the Kettle SDK. onAttachedToEngine installs this object as
 * the channel handler, and onMethodCall dispatches on the method name to a handler. Each handler
 * reads named arguments, validates them, calls Kettle and answers through Result. Modules travel
 * as integer codes 1–3 and consents as 1001–1004, translated by when blocks in both directions,
 * and codes with no entry are skipped. Argument errors reply with a numbered KTLERR code and
 * return before Kettle is called. channel is lateinit, so it is set only once the engine attaches.
 */
package com.brinelio.kettle

import com.brinelio.kettle.common.logging.LogLevel
import com.brinelio.kettle.common.model.DemographicProfile
import com.brinelio.kettle.sdk.Kettle
import com.brinelio.kettle.sdk.KettleConsent
import com.brinelio.kettle.sdk.KettleModule
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class KettlePlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(
        flutterPluginBinding: FlutterPlugin.FlutterPluginBinding
    ) {
        // The Dart side must open a channel with this exact name for its calls to reach
        // onMethodCall.
        channel = MethodChannel(
            flutterPluginBinding.binaryMessenger,
            "com.brinelio.kettle/kettle"
        )
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // After this, calls on the channel no longer reach this plugin, though the channel field
        // itself stays assigned.
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        try {
            // Each branch replies to result, either directly or later from a Kettle callback.
            // "metric" answers true without touching Kettle.
            when (call.method) {
                "start" -> startKettle(call, result)
                "stop" -> stopKettle(call, result)
                "setLogLevel" -> setLogLevel(call, result)
                "grant" -> grantConsents(call, result)
                "getGrantedConsents" -> getGrantedConsents(call, result)
                "revoke" -> revokeConsents(call, result)
                "getEnabledModules" -> getEnabledModules(call, result)
                "getIdentifier" -> getIdentifier(call, result)
                "setExternalId" -> setExternalId(call, result)
                "setPushToken" -> setPushToken(call, result)
                "deleteCollectedData" -> deleteCollectedData(call, result)
                "addCustomEvent" -> addCustomEvent(call, result)
                "setMetadata" -> setMetadata(call, result)
                "sendDemographicProfile" -> sendDemographicProfile(call, result)
                "getActivityEvents" -> getActivityEvents(call, result)
                "metric" -> result.success(true)
                "isStarted" -> isStarted(call, result)
                "getApiKey" -> getApiKey(call, result)
                "getPrivacyDashboardUrl" -> getPrivacyDashboardUrl(call, result)
                "getSustainabilityDashboard" -> getSustainabilityDashboard(call, result)
                "anonymizeLocation" -> anonymizeLocation(call, result)
                else -> result.notImplemented()
            }
        } catch (e: Exception) {
            // Only exceptions thrown while a handler runs on this call become KTLERR-0, with the
            // exception's localized message as details.
            result.error("KTLERR-0", "KTLException", e.localizedMessage)
        }
    }

    private fun anonymizeLocation(call: MethodCall, result: Result) {
        val lat = call.argument<Double>("latitude")
        val lng = call.argument<Double>("longitude")
        // && binds tighter than ||, so the call is rejected when either value is missing or when
        // both are exactly 0.0. For example, (0.0, 12.5) is accepted.
        if (lat == null || lng == null || lat == 0.0 && lng == 0.0) {
            result.error("KTLERR-9", "Longitude and Latitude can not be null, empty or default.", null)
            return
        }
        // The reply is whatever value Kettle passes to its callback.
        Kettle.anonymizeLocation(lat, lng) { result.success(it) }
    }

    private fun getActivityEvents(call: MethodCall, result: Result) {
        val start = call.argument<Long>("fromTime")
        val end = call.argument<Long>("toTime")
        if (start == null || end == null) {
            // Only presence is checked here. The two bounds are not compared with each other.
            result.error("KTLERR-10", "fromTime and toTime must be supplied in milliseconds since epoch format", null)
            return
        }
        Kettle.getActivityEvents(start, end) { result.success(it) }
    }

    private fun getEnabledModules(call: MethodCall, result: Result) {
        val modules = Kettle.enabledModules
        val list = mutableListOf<Int>()
        // Uses the same 1–3 codes that startKettle and stopKettle read, so Dart gets back the
        // numbers it sent.
        for (module in modules) when (module) {
            KettleModule.LOCATION -> list.add(1)
            KettleModule.BLUETOOTH -> list.add(2)
            KettleModule.ACTIVITY -> list.add(3)
        }
        result.success(list.toList())
    }

    private fun getGrantedConsents(call: MethodCall, result: Result) {
        val bundle = Kettle.grantedConsents
        val list = mutableListOf<Int>()
        // Emits the same 1001–1004 codes that grantConsents and revokeConsents accept.
        for (consent in bundle) {
            when (consent) {
                KettleConsent.SURVEYS -> list.add(1001)
                KettleConsent.ANALYTICS -> list.add(1002)
                KettleConsent.CAMPAIGNS -> list.add(1003)
                KettleConsent.ADS -> list.add(1004)
            }
        }
        result.success(list.toList())
    }

    private fun deleteCollectedData(call: MethodCall, result: Result) {
        // Replies with the value Kettle passes to the deletion callback, not immediately.
        Kettle.deleteCollectedData { result.success(it) }
    }

    private fun getApiKey(call: MethodCall, result: Result) {
        result.success(Kettle.apiKey)
    }

    private fun getSustainabilityDashboard(call: MethodCall, result: Result) {
        result.success(Kettle.sustainabilityDashboardUrl)
    }

    private fun getPrivacyDashboardUrl(call: MethodCall, result: Result) {
        result.success(Kettle.privacyDashboardUrl)
    }

    private fun isStarted(call: MethodCall, result: Result) {
        result.success(Kettle.started)
    }

    private fun setExternalId(call: MethodCall, result: Result) {
        val externalId = call.argument<String>("externalId")
        // isNullOrEmpty lets externalId be used as non-null below. A blank string such as " "
        // still passes.
        if (externalId.isNullOrEmpty()) {
            result.error("KTLERR-8", "External identifier can not be null or empty.", null)
            return
        }
        Kettle.externalId = externalId
        result.success(true)
    }

    private fun setPushToken(call: MethodCall, result: Result) {
        val token = call.argument<String>("pushToken")
        if (token.isNullOrEmpty()) {
            result.error("KTLERR-7", "Push token can not be null or empty.", null)
            return
        }
        Kettle.pushToken = token
        result.success(true)
    }

    private fun getIdentifier(call: MethodCall, result: Result) {
        result.success(Kettle.identifier)
    }

    private fun setLogLevel(call: MethodCall, result: Result) {
        // Any other or missing value falls back to INFO. For example, 4 or null both set INFO, and
        // the call still replies true.
        when (call.argument<Int>("logLevel")) {
            0 -> LogLevel.EMPTY
            1 -> LogLevel.TRACE
            2 -> LogLevel.VERBOSE
            3 -> LogLevel.WARNING
            else -> LogLevel.INFO
        }.also {
            Kettle.logLevel = it
        }
        result.success(true)
    }

    private fun setMetadata(call: MethodCall, result: Result) {
        val type = call.argument<String>("type")
        val json = call.argument<String>("json")
        // Both strings must be non-empty. json is passed on as-is without being parsed here.
        if (type.isNullOrEmpty() || json.isNullOrEmpty()) {
            result.error(
                "KTLERR-6",
                "Type and json can not be null or empty. Supply both.",
                null
            )
            return
        }
        Kettle.setMetadata(type, json)
        result.success(true)
    }

    private fun addCustomEvent(call: MethodCall, result: Result) {
        val type = call.argument<String>("type")
        val json = call.argument<String>("json")
        if (type.isNullOrEmpty() || json.isNullOrEmpty()) {
            result.error(
                "KTLERR-5",
                "Type and json can not be null or empty. Supply both.",
                null
            )
            return
        }
        Kettle.addCustomEvent(type, json)
        result.success(true)
    }

    private fun sendDemographicProfile(call: MethodCall, result: Result) {
        val yob = call.argument<Int>("birthYear")
        val genderString = call.argument<String>("gender")
        // Both a birth year and a non-empty gender are needed to proceed.
        if (yob == null || genderString.isNullOrEmpty()) {
            result.error(
                "KTLERR-4",
                "Gender and birth year can not be null or empty. Supply at least one.",
                null
            )
            return
        }
        // Matching is exact, so "Male" with a capital M maps to UNKNOWN.
        val gender = when (genderString) {
            "male" -> DemographicProfile.Gender.MALE
            "female" -> DemographicProfile.Gender.FEMALE
            else -> DemographicProfile.Gender.UNKNOWN
        }
        Kettle.sendDemographicProfile(DemographicProfile(yob, gender))
        result.success(true)
    }

    private fun revokeConsents(call: MethodCall, result: Result) {
        // Codes are read as Number and narrowed with toInt() before matching.
        val consents = call.argument<List<Number>?>("consents")
        if (consents.isNullOrEmpty()) {
            result.error(
                "KTLERR-3",
                "At least one consent must be revoked.",
                null
            )
            return
        }
        val list = mutableListOf<KettleConsent>()
        // The !! cannot fail after the emptiness check. Unknown codes are dropped, so [1002, 9]
        // revokes only ANALYTICS. A list of only unknown codes still calls revoke with an empty
        // array and replies true.
        for (c in consents!!) {
            when (c.toInt()) {
                1001 -> list.add(KettleConsent.SURVEYS)
                1002 -> list.add(KettleConsent.ANALYTICS)
                1003 -> list.add(KettleConsent.CAMPAIGNS)
                1004 -> list.add(KettleConsent.ADS)
            }
        }
        Kettle.revoke(list.toTypedArray())
        result.success(true)
    }

    private fun grantConsents(call: MethodCall, result: Result) {
        val consents = call.argument<List<Number>?>("consents")
        if (consents.isNullOrEmpty()) {
            result.error(
                "KTLERR-2",
                "At least one consent must be granted.",
                null
            )
            return
        }
        val list = mutableListOf<KettleConsent>()
        // Same translation as revokeConsents. For example, [1001, 1004] grants SURVEYS and ADS.
        for (c in consents!!) {
            when (c.toInt()) {
                1001 -> list.add(KettleConsent.SURVEYS)
                1002 -> list.add(KettleConsent.ANALYTICS)
                1003 -> list.add(KettleConsent.CAMPAIGNS)
                1004 -> list.add(KettleConsent.ADS)
            }
        }
        Kettle.grant(list.toTypedArray())
        result.success(true)
    }

    private fun stopKettle(call: MethodCall, result: Result) {
        val modules = call.argument<List<Number>?>("modules")
        // A missing or empty list stops Kettle entirely. Otherwise only the listed modules are
        // stopped, e.g. [1, 3] stops LOCATION and ACTIVITY.
        if (modules.isNullOrEmpty()) {
            Kettle.stop()
        } else {
            val list = mutableListOf<KettleModule>()
            for (c in modules!!) {
                when (c.toInt()) {
                    1 -> list.add(KettleModule.LOCATION)
                    2 -> list.add(KettleModule.BLUETOOTH)
                    3 -> list.add(KettleModule.ACTIVITY)
                }
            }
            Kettle.stop(list.toTypedArray())
        }
        // Both paths reply true once Kettle.stop returns.
        result.success(true)
    }

    private fun startKettle(call: MethodCall, result: Result) {
        val modules = call.argument<List<Number>?>("modules")
        // Unlike stopKettle, starting requires at least one module code. A list such as [5] passes
        // this check but starts Kettle with an empty array.
        if (modules.isNullOrEmpty()) {
            result.error(
                "KTLERR-1",
                "Kettle cannot be started without modules.",
                null
            )
        } else {
            val list = mutableListOf<KettleModule>()
            for (c in modules!!) {
                when (c.toInt()) {
                    1 -> list.add(KettleModule.LOCATION)
                    2 -> list.add(KettleModule.BLUETOOTH)
                    3 -> list.add(KettleModule.ACTIVITY)
                }
            }
            // Modules are passed in the order their codes arrived, with duplicates kept.
            Kettle.start(list.toTypedArray())
            result.success(true)
        }
    }
}
