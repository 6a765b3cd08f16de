/*
 * Bridges a Flutter app to the Dalravio SDK on Android through one method channel and several
 * event channels. When the engine attaches, it creates the main coroutine scope, registers the
 * event channels that stream ticket, processing-state, platform-event, activity, beacon and
 * debug-log data, and installs onMethodCall as the channel's handler. Most method calls go through
 * async, which runs in the main scope and turns known SDK exceptions into coded errors. When an
 * activity attaches, it supplies the activity and a per-activity scope, and registers listeners
 * for activity and permission results. Card registration, permission requests and
 * location-settings dialogs store their pending Result in a field, and a listener answers it
 * later. The engine must attach before the activity, because mainScope is first assigned there.
 */
package dalravio.mobile_sdk_flutter_binding

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dalravio.mobile_sdk.beacons.BeaconManagerClient
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import eu.quamera.pia.PiaInterfaceConfiguration
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.TransactionInfo
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import no.brarania.dalravio_service.services.TicketTelemetryService
import no.brarania.dalravio_service.stream_handlers.getPlatformEventDataFlow
import no.brarania.dalravio_service.utils.PowerSaverUtils
import no.brarania.dalravio_service_platform_api.RequestEnableSystemTelemetrySourcesResponse
import no.brarania.dalravio_service_platform_api.RequestPermissionsResponse
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import dalravio.mobile_sdk.ForegroundTelemetryManager
import dalravio.mobile_sdk.DalravioPermissions
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.DalravioTestSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.sendSdkBroadcast

/**
 * Log tag used when sync reports a failure.
 */
private const val TAG = "DalravioService"

/**
 * The request code used for permission requests.
 */
private const val PERMISSION_REQUEST_CODE = 1776

/**
 * The request code used for location settings resolution results.
 */
private const val REQUEST_CHECK_SETTINGS_CODE = 1777

/**
 * Returns a flow of beacon lists as [major, minor] pairs. The SDK's scan flow is obtained once,
 * when this function runs, and each collect reuses it. Each collect passes the scan states through
 * BeaconStateMapCollector, which drops Stopped states and throws FlutterMessageException
 * "BEACON_STREAM_FAILED" on Failed.
 */
private fun getBeaconFlow(context: Context): Flow<List<List<Int>>> {
    val source = BeaconManagerClient.rangeForScanResults(context)

    return object : Flow<List<List<Int>>> {
        override suspend fun collect(collector: FlowCollector<List<List<Int>>>) {
            source.collect(
                BeaconStateMapCollector(collector)
            )
        }
    }
}

/**
 * Runs [block] and sends its result to Flutter. Failures are logged, reported to
 * Crashlytics and sent back to Flutter as an error.
 * @param [debugLabel] Label to use for reporting the result to Crashlytics
 * @param [block] Actual code to execute
 */
private fun <T> MethodChannel.Result.sync(debugLabel: String, block: () -> T) {
    try {
        success(block().toFlutterSerializable())
    } catch (e: Exception) {
        Log.e(TAG, "Failed to run for result. debugLabel=${debugLabel}", e)

        // Log the exception to Crashlytics
        FirebaseCrashlytics.getInstance()
            .log("Dalravio method call failed, debugLabel=${debugLabel}: $e")
        // Record the exception to Crashlytics
        FirebaseCrashlytics.getInstance().recordException(e)

        // Send an Error back to the client
        error("FAILURE", e.toString(), null)
    }
}

/**
 * Maps Unit to null and returns every other value unchanged, so a block whose last expression is a
 * Unit call answers Flutter with null.
 */
internal fun <T> T.toFlutterSerializable(): T? {
    return if (this is Unit) {
        return null
    } else {
        this
    }
}

/** Flutter plugin binding for the Dalravio SDK. */
open class BaseDalravioFlutterPlugin : FlutterPlugin,
    MethodCallHandler,
    ActivityAware,
    RequestPermissionsResultListener, ActivityResultListener {
    /**
     * Assigned in onAttachedToEngine and cancelled in onDetachedFromEngine. Reading it before the
     * engine attaches throws UninitializedPropertyAccessException.
     */
    private lateinit var mainScope: CoroutineScope

    // Coroutine scope for coroutines that should be cancelled when the activity is destroyed, but not the Flutter engine
    private var mainActivityScope: CoroutineScope? = null
    /**
     * Each engine attach disposes and replaces this handler, and onDetachedFromEngine disposes and
     * clears it.
     */
    private var activityRecognitionHandler: ActivityRecognitionStreamHandler? = null

    /**
     * The MethodChannel that handles the communication between Flutter and native Android
     *
     * This local reference serves to register the plugin with the Flutter Engine
     */
    private var channel: MethodChannel? = null
    /**
     * Pending reply for registerCard. The activity-result lambda for request code 1000 answers it
     * once and then sets it to null.
     */
    private var paymentCallback: Result? = null
    /**
     * Written by the payment handler when it gets transaction info, and sent to Flutter when the
     * payment result succeeds.
     */
    private var paymentTransactionId: String? = null
    /**
     * Set to true by registerCard and never reset in this class. The payment listener also
     * requires request code 1000.
     */
    private var piaStarted: Boolean = false

    /**
     * Pending reply for the permission dialog, answered and cleared in onRequestPermissionsResult.
     * While it is set, further requests get ERROR_ALREADY_REQUESTING_PERMISSIONS.
     */
    private var requestSystemPermissionsResult: Result? = null
    /**
     * Pending reply for the location-settings dialog, answered and cleared in onActivityResult
     * under REQUEST_CHECK_SETTINGS_CODE.
     */
    private var requestSystemServicesResult: Result? = null

    /**
     * The attached activity, or null after onDetachedFromActivity. Every `_activity!!` path needs
     * an attached activity.
     */
    private var _activity: Activity? = null
    /**
     * Engine application context, set to null in onDetachedFromEngine. applicationContext holds
     * the same object but is never cleared.
     */
    private var context: Context? = null
    lateinit var applicationContext: Context

    /**
     * Attaching an activity notifies the SDK, starts foreground telemetry when the activity
     * provides a lifecycle, creates a fresh activity scope and registers the result listeners. A
     * config-change reattach also runs this method.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        val activity = binding.activity

        DalravioSDK.notifyActivityStarted(activity)

        // ForegroundTelemetryManager needs the activity's lifecycleRegistry, so other activity
        // types only log an error and start no service.
        if (activity is ActivityWithLifecycle) {
            ForegroundTelemetryManager.instance.startService(activity, activity.lifecycleRegistry)
        } else {
            Log.e("DalravioService", "Expected activity to be of type ActivityWithLifecycle. Got ${activity::class.simpleName}")
        }
        // Make sure we cancel the scope in case a previous activity was attached and then detached without cancelling the scope
        val previousScope = mainActivityScope
        // A scope that is still active here was not cancelled by a detach, so it is reported and
        // cancelled before being replaced.
        if (previousScope?.isActive == true) {
            FirebaseCrashlytics.getInstance().recordException(Exception("mainActivityScope should have been inActive in onAttachedToActivity"))
            mainActivityScope?.cancel()
        }
        // Keeps mainScope's dispatcher and name but gets its own SupervisorJob, so
        // onDetachedFromActivity can cancel it alone, and one failing child does not cancel the
        // others.
        mainActivityScope = mainScope + SupervisorJob()
        _activity =  binding.activity
        // Handles the payment SDK's result under request code 1000 while piaStarted is set.
        // RESULT_CANCELED becomes a "CANCELLED" error. Any other code reads a PiaResult and
        // answers with the transaction id or an "ERROR" code and description.
        binding.addActivityResultListener { requestCode: Int, resultCode: Int, intent: Intent? ->
            if ((piaStarted && requestCode == 1000)) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    paymentCallback?.error(
                        "CANCELLED",
                        "Process cancelled",
                        null
                    )
                } else {
                    val piaResult: PiaResult = intent!!.getParcelableExtra("BUNDLE_COMPLETE_RESULT")!!

                    if (piaResult.isSuccess) {
                        paymentCallback?.success(paymentTransactionId!!)
                    } else {
                        val error = piaResult.error
                        paymentCallback?.error(
                            "ERROR", "${error.code}, ${error.errorDescription}", null
                        )
                    }
                }
                // Clearing the callback makes sure each registerCard reply is sent once. Returning
                // true marks the result as consumed.
                paymentCallback = null
                true
            } else {
                false
            }

        }
        // The plugin's own onActivityResult, added below, handles request code 1777, and the
        // lambda above handles 1000.
        binding.also { it.addRequestPermissionsResultListener(this) }
        binding.addActivityResultListener(this)

        // Runs on IO, off the main thread.
        mainActivityScope!!.launch(Dispatchers.IO) {
            with(ActivitySharedPreferencesSync) { binding.invoke() }
        }
    }


    /**
     * Must run before every other entry point, because it creates mainScope. The event channels
     * are bound to mainScope, so their collections stop when onDetachedFromEngine cancels it.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        mainScope = MainScope() + CoroutineName("DalravioService")
        context = flutterPluginBinding.applicationContext

        flutterPluginBinding.binaryMessenger.registerEventChannelFlow(
            "dalravio_service/ticket_list", mainScope,
            TicketFlowFactory
        )
        flutterPluginBinding.binaryMessenger.registerEventChannelFlow(
            "dalravio_service/ticket_processing_status", mainScope,
            DalravioSDK.getTicketProcessingStateFlowJson()
        )


        // Method calls on "dalravio_service" all go to onMethodCall.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "dalravio_service")
        channel!!.setMethodCallHandler(this)

        flutterPluginBinding.binaryMessenger.registerEventChannelFlow(
            "dalravio_service/event", mainScope,
            getPlatformEventDataFlow(flutterPluginBinding.applicationContext)
        )


        applicationContext = flutterPluginBinding.applicationContext
        // Disposes a handler left from an earlier attach before a new one replaces it.
        activityRecognitionHandler?.dispose()
        activityRecognitionHandler = ActivityRecognitionStreamHandler(flutterPluginBinding.applicationContext)
        EventChannel(flutterPluginBinding.binaryMessenger, "dalravio_service/activity_recognition").setStreamHandler(activityRecognitionHandler)
        // Each listen collects the flow again. onStart runs the scanner start before the first
        // beacon, and onCompletion runs the stop with the cause, which is null on normal
        // completion.
        flutterPluginBinding.binaryMessenger.registerEventChannelFlow(
            "brarania_active_vehicle/beacons",
            mainScope,
            getBeaconFlow(flutterPluginBinding.applicationContext)
                .onStart {
                    BeaconScannerStart()(this)
                }.onCompletion { e ->
                    BeaconScannerStop()(this, e)
                }
        )

        flutterPluginBinding.binaryMessenger.registerEventChannelFlow(
            "dalravio_service/debug_log",
            mainScope,
            DalravioTestSDK.receiveDebugLoggerFlow(),
        )

    }

    /**
     * Runs block in mainScope and answers result exactly once: success with the block's value, or
     * error with a mapped code. A Unit value is answered as null. Known SDK exceptions become a prefix plus detail. For example, a
     * MissingPermissionException with permissions a and b gives "MISSING_PERMISSIONS:a,b". Any
     * other exception is reported and answered as "ERROR".
     */
    private fun <T> async(result: Result, debugLabel: String, dispatcher: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> T) {
        // Launches in mainScope, not the activity scope, so a pending reply survives an activity
        // detach but not an engine detach.
        mainScope.launch(dispatcher) {
            profile(debugLabel = debugLabel) {
                try {
                    result.success(block().toFlutterSerializable())
                } catch (e: Exception) {
                    // A cancelled scope (the plugin detached) rethrows here and sends no reply; a
                    // timeout inside the block leaves the scope active and is answered below.
                    ensureActive()
                    val code = when (e) {
                        is MissingPermissionException -> "MISSING_PERMISSIONS:${e.locationPermissions.joinToString(",")}"
                        is MissingTelemetrySourceException -> "MISSING_TELEMETRY_SOURCES:${e.locationTelemetrySources.joinToString(",")}"
                        is FailedStartingServiceException -> "FAILED_TO_START_SERVICE:${e.message}"
                        is UnknownTicketTypeException -> "UNKNOWN_TICKET_TYPE"
                        is DeviceInRebootSafeModeException -> "DEVICE_IN_REBOOT_SAFE_MODE"
                        is InvalidActionException -> "INVALID_ACTION:${e.message}"
                        is RequiresInternetException -> "REQUIRES_INTERNET:${e.message}"
                        is InvalidServerResponseException -> "INVALID_SERVER_RESPONSE:${e.message}"
                        else -> {
                            reportError(ErrorMetadata("ERROR_IN_FLUTTER_BINDING", debugLabel), e)
                            e.printStackTrace()
                            "ERROR"
                        }
                    }
                    // Flutter gets the mapped code, the exception's string form as the message,
                    // and e.message as the details.
                    result.error(code, e.toString(), e.message)
                }
            }
        }
    }

    /**
     * Maps each method name to one handler, and every branch answers result exactly once. Most
     * branches go through async. openPowerManagerSettings, registerCard, getSdkVersionInfoString
     * and the request dialogs answer on the calling thread or from a later callback. Unknown names
     * get notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "hide_purchasing_notification" -> async(result, "hide_purchasing_notification") {
                // A plain startService is enough here, whereas showing the notification below uses
                // startForegroundService.
                val intent = Intent(applicationContext, TicketTelemetryService::class.java)
                intent.action = "hide_purchasing_notification"
                applicationContext.startService(intent)
                true
            }
            "show_purchasing_notification" -> async(result, "show_purchasing_notification") {
                if (DalravioSDK.isDeveloperModeEnabled) {
                    Logger.info(
                        "DalravioService",
                        "Starting foreground service because, and showing purchasing notification",
                    )
                }
                val intent = Intent(applicationContext, TicketTelemetryService::class.java)
                intent.action = "show_purchasing_notification"
                // Started from the attached activity, so this call fails when no activity is
                // attached, and async reports it as an error.
                ContextCompat.startForegroundService(_activity!!, intent)
                true
            }
            "show_purchase_failed_notification" -> async(result, "show_purchase_failed_notification") {
                val intent = Intent(applicationContext, TicketTelemetryService::class.java)
                intent.action = "show_purchase_failed_notification"
                applicationContext.startService(intent)
                true
            }
            "getDeviceInfo" -> async(result, "getDeviceInfo", Dispatchers.IO) {
                GetDeviceInfo()()
            }
            "syncSharedPreferences" -> async(result, "syncSharedPreferences", Dispatchers.IO) {
                // When the engine context is already cleared, the sync is skipped and the call
                // still answers true.
                if (context != null) {
                    DalravioSDK.syncSharedPreferences(context!!)
                }
                true
            }
            "startTicketProcessing" -> async(result, "startTicketProcessing") {
                StartTicketProcessing()()
            }
            "notifyCustomerChanged" -> async(result, "notifyCustomerChanged", Dispatchers.Main) {
                // Prefs are synced before the wait and the CUSTOMER_UPDATED broadcast. delay
                // suspends without blocking the main thread.
                DalravioSDK.syncSharedPreferences(context!!)
                // Wait two seconds before broadcasting the customer update
                delay(2.seconds)
                DalravioSDK.applicationContext.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.CUSTOMER_UPDATED")
                // Answers null, so the Dart side gets no value.
                null
            }
            "start_service" -> async(result, "start_service") {
                // Answers true once the options have been parsed and the ticket has started.
                startTelemetryService(call)
            }
            "end_ticket" -> async(result, "end_ticket") {
                DalravioSDK.endTicket(context!!)
                true
            }
            "openPowerManagerSettings" -> {
                // Runs on the calling thread and answers true right after the settings screen has
                // been requested.
                PowerSaverUtils.openSettings(this._activity!!)
                result.success(true)
            }
            "saveTelemetryUploadConsent" -> async(
                result = result,
                debugLabel = "saveTelemetryUploadConsent",
                dispatcher = DalravioSDK.dbDispatcher,
            ) {
                // Consent is saved for the ticket whose id is the argument.
                SaveTelemetryUploadConsent(call)()
                // The consent call returns nothing useful, so true is sent as confirmation.
                true
            }
            "saveTelemetryEvents" -> async(
                result = result,
                dispatcher = Dispatchers.IO,
                debugLabel = "saveTelemetryEvent",
            ) {
                // Parsing happens before saving, so malformed bytes become an error reply.
                SaveTelemetryEvents(call)()
            }
            "getTicketList" -> async(
                result = result,
                dispatcher = Dispatchers.IO,
                debugLabel = "getTicketList",
            ) {
                // Runs on IO and answers with whatever GetTicketList produces.
                GetTicketList()()
            }
            "getTicketPositionLog" -> async(
                result = result,
                debugLabel = "getTicketPositionLog",
            ) {
                // Uses the default Main dispatcher, unlike the other ticket queries.
                GetTicketPositionLog(call)()
            }
            "devModeProcessTicket" -> async(
                result = result,
                debugLabel = "devModeProcessTicket",
                dispatcher = Dispatchers.IO,
            ) {
                // The devMode branches all run on IO and answer with their helper's return value.
                DevModeProcessTicket(call)()
            }
            "devModeExtendProcessingDeadline" -> async(
                result = result,
                debugLabel = "devModeExtendProcessingDeadline",
                dispatcher = Dispatchers.IO,
            ) {
                devModeExtendProcessingDeadline(call)
            }
            "devModeExtendPriceProcessingDeadline" -> async(
                result = result,
                debugLabel = "devModeExtendPriceProcessingDeadline",
                dispatcher = Dispatchers.IO,
            ) {
                devModeExtendPriceProcessingDeadline(call)
            }
            "devModeClearAllProcessingDeadlineExtensions" -> async(
                result = result,
                debugLabel = "devModeClearAllProcessingDeadlineExtensions",
                dispatcher = Dispatchers.IO,
            ) {
                devModeClearAllProcessingDeadlineExtensions()
            }
            "devModeGetLocalTicketJson" -> async(
                result = result,
                debugLabel = "getLocalTicketJson",
                dispatcher = Dispatchers.IO,
            ) {
                // The helper receives the coroutine scope as its argument.
                LocalTicketJsonLookup(call)(this)
            }
            "devModeMarkAllTicketPricesDirty" -> async(
                result = result,
                debugLabel = "devModeMarkAllTicketPricesDirty",
                dispatcher = Dispatchers.IO,
            ) {
                devModeMarkAllTicketPricesDirty()
            }
            "devModeMarkAllTicketAnalysisDirty" -> async(
                result = result,
                debugLabel = "devModeMarkAllTicketAnalysisDirty",
                dispatcher = Dispatchers.IO,
            ) {
                devModeMarkAllTicketAnalysisDirty()
            }
            "devModeGetTicketAnalysisRevisions" -> async(
                result = result,
                debugLabel = "getTicketAnalysisRevisions",
                dispatcher = Dispatchers.IO,
            ) {
                TicketRevisionHistoryLookup(call)(this)
            }
            "devModeImportTestTicketReplay" -> async(
                result = result,
                debugLabel = "importTestTicketReplay",
                dispatcher = Dispatchers.IO,
            ) {
                ReplayImport(call)(this)
            }
            "checkSystemPermissions" -> async(result, "checkSystemPermissions", Dispatchers.Main) {
                // The permission state is encoded as message bytes before it is sent.
                checkSystemPermissions(applicationContext).toByteArray()
            }

            "registerCard" -> registerCard(call, result)

            "getSdkVersionInfoString" -> result.success(DalravioSDK.SDK_VERSION_INFO_STRING)

            "isDatabaseCompatible" -> async(result, "isDatabaseCompatible") {
                // Answers with the compatibility check's value.
                checkDatabaseCompatible()
            }

            "requestEnableSystemTelemetrySources" -> requestEnableSystemTelemetrySources(result)
            "requestSystemPermissions" -> requestSystemPermissions(result)
            "restartApp" -> {
                // Answered before the restart, which ends the app by throwing an Error.
                result.success(true)
                // Launched in a new scope rather than mainScope, so cancelling the engine scope
                // does not stop the restart.
                CoroutineScope(Dispatchers.Main).launch {
                    devModeRestartApp()
                }
            }
            "setNavigationEndLockUntil" -> result.sync("setNavigationEndLockUntil") {
                // Runs synchronously through sync, so any failure is answered with code "FAILURE".
                navigationLockAutomaticTicketEndChanged(call, this)
            }
            "firebaseLogError" -> async(result, "firebaseLogError") {
                // Runs the Crashlytics error-reporting test through async.
                firebaseErrorReportingTest()
            }
            else -> {
                // Any name not matched above lands here.
                result.notImplemented()
            }
        }
    }

    /**
     * All four arguments are required, and a missing one throws at its `!!` before any state
     * changes. The reply comes later from the activity-result lambda, not from this method.
     */
    private fun registerCard(call: MethodCall, paymentCallback: Result) {
        val merchantId = call.argument<String>("merchantId")!!
        val host = call.argument<String>("host")!!

        val authorizationToken = call.argument<String>("authorizationToken")!!
        val testMode = call.argument<Boolean>("testMode")!!

        // State is stored before the payment UI starts, so the listener in onAttachedToActivity
        // can match the result and answer this callback.
        piaStarted = true
        this.paymentCallback = paymentCallback
        val merchantInfo = MerchantInfo(merchantId, testMode, true)

        // Start transaction
        val bundleMerchantInfo = Bundle()
        bundleMerchantInfo.putParcelable("BUNDLE_MERCHANT_INFO", merchantInfo)

        // runBlocking holds the handler's calling thread until CardPaymentTransactionInfo returns.
        // The transaction id is stored for the success reply.
        val handler = RegisterPaymentHandler { // This handler must do async renew token and complete transaction when renew is finished
            val transactionInfo: TransactionInfo = runBlocking {
                CardPaymentTransactionInfo(host, authorizationToken, merchantId)()
            }

            paymentTransactionId = transactionInfo.transactionId
            transactionInfo
        }

        PiaInterfaceConfiguration.getInstance().setDisableCardIO(true)

        // Needs an attached activity. The outcome comes back as an activity result with code 1000.
        PiaSDK.getInstance().start(_activity!!, bundleMerchantInfo, handler)
    }

    /**
     * Asks Play services whether high-accuracy location can be used. It answers directly when the
     * settings are fine or cannot be fixed, and through onActivityResult when a resolution dialog
     * is shown.
     */
    private fun requestEnableSystemTelemetrySources(result: Result) {
        val context = _activity!!
        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val locationSettingsRequest =
            LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 301_000 // 5m1s
                // The fastest interval is 51_000 ms, that is 51 s.
                fastestInterval = 51_000
            }).build()

        // Success goes to LocationSettingsResultHandler, which lists location as disabled when the
        // states are missing or location is unusable.
        client.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { response ->
                LocationSettingsResultHandler(result)(response)
            }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        requestSystemServicesResult = result
                        // The Result is stored before the dialog starts so onActivityResult can
                        // answer it under the same code.
                        exception.startResolutionForResult(_activity!!, REQUEST_CHECK_SETTINGS_CODE)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Report location as disabled when the dialog can't be shown.
                        result.success(
                            RequestEnableSystemTelemetrySourcesResponse.newBuilder()
                                .addDisabledServices(RequestPermissionsResponse.PlatformService.SERVICE_LOCATION)
                                .build()
                                .toByteArray()
                        )
                    }
                } else {
                    // Settings that can't be resolved by a dialog leave location disabled.
                    result.success(
                        RequestEnableSystemTelemetrySourcesResponse.newBuilder()
                            .addDisabledServices(RequestPermissionsResponse.PlatformService.SERVICE_LOCATION)
                            .build()
                            .toByteArray()
                    )
                }
            }
    }

    /**
     * The arguments must be a ByteArray holding StartTicketTelemetryServiceOptions. Prefs are
     * synced before startTicket, so the ticket starts after the sync has run.
     */
    private suspend fun startTelemetryService(call: MethodCall): Boolean {
        val options = StartTicketTelemetryServiceOptions.parseFrom(call.arguments as ByteArray)
        DalravioSDK.syncSharedPreferences(_activity!!)
        DalravioSDK.startTicket(_activity!!, options)
        return true
    }

    /**
     * Requests only the required permissions not yet granted. With none missing, it broadcasts
     * PERMISSION_CHANGED and answers at once.
     */
    private fun requestSystemPermissions(result: Result) {
        val context = _activity!!
        val missingPermissionsRequest = mutableListOf<String>()
        // requiredPermissions maps each permission name to a capability, and
        // onRequestPermissionsResult reports the capabilities.
        for (p in DalravioPermissions.requiredPermissions.keys) {
            if (ContextCompat.checkSelfPermission(context, p) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissionsRequest.add(p)
            }
        }

        if (missingPermissionsRequest.isNotEmpty()) {
            // At most one dialog may be pending, because its Result is kept in a single field.
            if (requestSystemPermissionsResult != null) {
                result.error(
                    "ERROR_ALREADY_REQUESTING_PERMISSIONS",
                    "A request for permissions is already running, please wait for it to finish before doing another request (note that you can request multiple permissions at the same time).",
                    null
                )
                return
            }
            requestSystemPermissionsResult = result


            ActivityCompat.requestPermissions(
                context,
                missingPermissionsRequest.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        } else {
            context.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.PERMISSION_CHANGED")
            result.success(
                RequestPermissionsResponse.newBuilder()
                    .addDisablePowerSaverIfEnabled(this.context!!)
                    .build()
                    .toByteArray()
            )
        }

    }

    /**
     * Cancelling mainScope ends every event-channel collection and every pending async call.
     * Because of ensureActive in async, those calls send no reply.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        ForegroundTelemetryManager.instance.stopService()
        activityRecognitionHandler?.dispose()
        activityRecognitionHandler = null

        mainScope.cancel()

        context = null
    }

    /**
     * Does nothing, so the reattach below repeats the full attach and cancels the previous
     * activity scope if it is still active.
     */
    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    /**
     * Broadcasts PERMISSION_CHANGED for every request code, but only PERMISSION_REQUEST_CODE
     * answers the stored reply and returns true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        _activity?.let { activity ->
            activity.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.PERMISSION_CHANGED")
        }
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val requiredPermissions = DalravioPermissions.requiredPermissions
            // Pairs each permission with its grant result by index and keeps the denied ones. When
            // the arrays are empty, the required permissions are checked again instead.
            val deniedPermissions = if (permissions.isEmpty()) {
                requiredPermissions.keys.filter { ContextCompat.checkSelfPermission(context!!, it) != PackageManager.PERMISSION_GRANTED }
            } else permissions.indices.filter { index ->
                grantResults[index] != PackageManager.PERMISSION_GRANTED
            }.map { permissions[it] }
            // The set removes duplicate capabilities. For example, two denied permissions that map
            // to the same capability give one entry.
            val deniedCapabilities = deniedPermissions.map { requiredPermissions.getValue(it) }.toSet()
            requestSystemPermissionsResult?.let { result ->
                result.success(
                    RequestPermissionsResponse.newBuilder()
                        .addAllDeniedPermissions(deniedCapabilities)
                        .addDisablePowerSaverIfEnabled(context!!)
                        .build()
                        .toByteArray()
                )
            }
            // Cleared even when no reply was stored, so the next requestSystemPermissions can
            // start a dialog.
            requestSystemPermissionsResult = null
            return true
        }
        return false
    }

    /**
     * Stops telemetry only for lifecycle-aware activities, which are the only ones that started
     * it, then cancels the activity scope and drops the activity.
     */
    override fun onDetachedFromActivity() {
        if (this._activity is ActivityWithLifecycle) {
            val telemetryManager = ForegroundTelemetryManager.instance
            telemetryManager.stopService(this._activity!!)
        }

        if (mainActivityScope != null) {
            mainActivityScope?.cancel()
        } else {
            FirebaseCrashlytics.getInstance().recordException(Exception("mainActivityScope should have been initialized in onDetachedFromActivity"))
        }
        _activity = null
    }

    /**
     * When a reply is stored, any result other than RESULT_CANCELED reports no disabled services.
     * For example, RESULT_OK answers with an empty list. Without a stored reply, the method
     * returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == REQUEST_CHECK_SETTINGS_CODE) {
            if (requestSystemServicesResult != null) {
                val resultBuilder = RequestEnableSystemTelemetrySourcesResponse.newBuilder()
                if (resultCode == Activity.RESULT_CANCELED) {
                    resultBuilder.addDisabledServices(RequestPermissionsResponse.PlatformService.SERVICE_LOCATION)
                }
                requestSystemServicesResult!!.success(resultBuilder.build().toByteArray())
                requestSystemServicesResult = null
                return true
            }
        }
        return false
    }
}
