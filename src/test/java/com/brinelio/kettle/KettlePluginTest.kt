/*
 * Drives KettlePlugin end to end under Robolectric: each test sends method calls on the plugin's
 * channel as Dart would, reads the reply envelope and then checks what the stub API server
 * received or what the SDK stored. setUp starts the server and fetches configuration before the
 * engine gets the plugin. tearDown stops the SDK before the server, so a started state does not
 * reach the next test. Uploads are checked by polling the server's posted bodies.
 */
package com.brinelio.kettle

import android.app.Application
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.api.KettleInitializer
import com.brinelio.kettle.core.broadcast.LocationMotionBroadcastReceiver
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.server.KettleApiServer
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationResult
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Plays the Dart side of the "com.brinelio.kettle/kettle" channel against KettlePlugin registered on an engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KettlePluginTest {
    private lateinit var server: KettleApiServer
    private lateinit var engine: FlutterEngine

    @Before
    fun setUp() {
        // Starting the server points the SDK at its URL and empties the database. The
        // configuration is then fetched before any call, so the calls see the stub's settings.
        server = KettleTestSupport.start()
        KettleTestSupport.refreshConfiguration()
        engine = FlutterEngine(RuntimeEnvironment.getApplication())
        // Adding the plugin attaches it to the kettle channel that call and send write to.
        engine.plugins.add(KettlePlugin())
    }

    @After
    fun tearDown() {
        // The SDK's state outlives each test, so it is stopped while the server is still up.
        call("stop")
        server.stop()
    }

    /** The reply envelope: [value], [code, message, details], or null for notImplemented. */
    private fun call(method: String, arguments: Map<String, Any?>? = null): List<Any?>? {
        // replied separates a null reply, which is how notImplemented arrives, from no reply yet.
        // waitUntil idles the main looper between checks so the reply callback can run, and it
        // fails after ten seconds.
        var replied = false
        var envelope: List<Any?>? = null
        engine.dartExecutor.sendFromDart("com.brinelio.kettle/kettle", MethodCall(method, arguments)) { reply ->
            @Suppress("UNCHECKED_CAST")
            envelope = reply as List<Any?>?
            replied = true
        }
        KettleTestSupport.waitUntil { replied }
        return envelope
    }

    /**
     * Fire-and-forget, for a call whose reply never comes, so the test does not wait out the
     * ten-second limit.
     */
    private fun send(method: String, arguments: Map<String, Any?>?) =
        engine.dartExecutor.sendFromDart("com.brinelio.kettle/kettle", MethodCall(method, arguments)) { }

    /**
     * A success envelope has one element. single() throws on a three-element error envelope and !!
     * throws on notImplemented, so any other outcome fails the test.
     */
    private fun value(method: String, arguments: Map<String, Any?>? = null): Any? = call(method, arguments)!!.single()

    /**
     * In an error envelope the first element is the code string.
     */
    private fun errorCode(method: String, arguments: Map<String, Any?>? = null): Any? = call(method, arguments)!!.first()

    @Test
    fun startAndStopModules() {
        // An empty module list is refused with KTLERR-1 and leaves the SDK stopped.
        assertEquals("KTLERR-1", errorCode("start", mapOf("modules" to emptyList<Int>())))
        assertEquals(false, value("isStarted"))

        assertEquals(true, value("start", mapOf("modules" to listOf(1, 3))))
        assertEquals(true, value("isStarted"))
        assertEquals(listOf(1, 3), value("getEnabledModules"))
        // Starting leads to a post to /events/metrics; the wait fails the test after ten seconds
        // if none comes.
        KettleTestSupport.waitUntil { server.posted("/events/metrics").isNotEmpty() }

        // Stopping a subset removes only those modules: with 3 still enabled, isStarted stays true
        // until 3 is stopped too.
        assertEquals(true, value("stop", mapOf("modules" to listOf(1))))
        assertEquals(listOf(3), value("getEnabledModules"))
        assertEquals(true, value("isStarted"))
        assertEquals(true, value("stop", mapOf("modules" to listOf(3))))
        assertEquals(false, value("isStarted"))
    }

    @Test
    fun consentsAreGrantedRevokedAndSentWithUploads() {
        // Empty consent lists are refused by both grant (KTLERR-2) and revoke (KTLERR-3).
        assertEquals("KTLERR-2", errorCode("grant", mapOf("consents" to emptyList<Int>())))
        assertEquals("KTLERR-3", errorCode("revoke", mapOf("consents" to emptyList<Int>())))

        assertEquals(true, value("grant", mapOf("consents" to listOf(1002, 1004))))
        assertEquals(listOf(1002, 1004), value("getGrantedConsents"))
        // Revoking 1004 from 1002 and 1004 leaves only 1002.
        assertEquals(true, value("revoke", mapOf("consents" to listOf(1004))))
        assertEquals(listOf(1002), value("getGrantedConsents"))
        // Passes only once an installation upload carries exactly 1002, that is, once the revoke
        // has reached the server and not just the grant.
        KettleTestSupport.waitUntil {
            server.posted("/events/installations").any { body -> body.jsonObject["consents"]?.jsonArray?.map { it.jsonPrimitive.int } == listOf(1002) }
        }
    }

    @Test
    fun identityAndSettings() {
        // The identifier returned over the channel is the SDK's installation id, and the API key
        // is the one the SDK loaded.
        assertEquals(KettleApi.getInstallationId(), value("getIdentifier"))
        assertEquals("brarania-sanntid-android", value("getApiKey"))
        assertEquals(true, value("setExternalId", mapOf("externalId" to "rider-42")))
        assertEquals(true, value("setPushToken", mapOf("pushToken" to "push-1")))
        // An empty external id is refused with KTLERR-8.
        assertEquals("KTLERR-8", errorCode("setExternalId", mapOf("externalId" to "")))
        KettleTestSupport.waitUntil {
            server.posted("/events/installations").any { it.jsonObject["externalId"]?.jsonPrimitive?.content == "rider-42" }
        }
        // Log level 3 maps to LogLevel.WARNING in the SDK.
        assertEquals(true, value("setLogLevel", mapOf("logLevel" to 3)))
        assertEquals(com.brinelio.kettle.common.logging.LogLevel.WARNING, KettleApi.getLogLevel())
        // Only the prefix is checked because the test does not fix the token.
        assertTrue((value("getPrivacyDashboardUrl") as String).startsWith(server.baseUrl + "/privacy/dashboard?screen=1002&token="))
        // The sustainability URL is the base URL with the installation id as the id parameter.
        assertEquals(server.baseUrl + "/sustainability?id=" + KettleApi.getInstallationId(), value("getSustainabilityDashboard"))
    }

    @Test
    fun dataCallsReachTheApi() {
        // Both calls post to /events/custom, one with metadata false and one with true. The check
        // below compares them as a set, so the order of the two posts does not matter.
        assertEquals(true, value("addCustomEvent", mapOf("type" to "TRIP", "json" to "{\"id\":1}")))
        assertEquals(true, value("setMetadata", mapOf("type" to "PROFILE", "json" to "{\"zone\":1}")))
        // A custom event without json is refused with KTLERR-5, so exactly two posts are expected.
        assertEquals("KTLERR-5", errorCode("addCustomEvent", mapOf("type" to "TRIP")))
        KettleTestSupport.waitUntil { server.posted("/events/custom").size == 2 }
        assertEquals(setOf(false, true), server.posted("/events/custom").map { it.jsonObject["metadata"]!!.jsonPrimitive.boolean }.toSet())

        // The gender "female" is sent as the number 2 in the demographic profile upload.
        assertEquals(true, value("sendDemographicProfile", mapOf("birthYear" to 1990, "gender" to "female")))
        KettleTestSupport.waitUntil { server.posted("/events/demographicprofiles").isNotEmpty() }
        assertEquals(2, server.posted("/events/demographicprofiles").single().jsonObject["gender"]!!.jsonPrimitive.int)

        // These coordinates anonymize to "oslo-s", the same id the location upload test expects;
        // the point 0,0 is refused with KTLERR-9.
        assertEquals("oslo-s", value("anonymizeLocation", mapOf("latitude" to 59.911, "longitude" to 10.752)))
        assertEquals("KTLERR-9", errorCode("anonymizeLocation", mapOf("latitude" to 0.0, "longitude" to 0.0)))
        // Without toTime, getActivityEvents fails with KTLERR-10.
        assertEquals("KTLERR-10", errorCode("getActivityEvents", mapOf("fromTime" to 0L)))
        // The ETL script is fetched from the API and loaded into a WebView, which runs no script under Robolectric,
        // so this call gets no reply here.
        send("getActivityEvents", mapOf("fromTime" to 0L, "toTime" to System.currentTimeMillis()))
        // With no reply to wait for, the test waits instead for the script request to reach the
        // server.
        KettleTestSupport.waitUntil { server.received.any { it.path == "/etl/etl.js" } }
        assertEquals(true, value("deleteCollectedData"))
        assertEquals(true, value("metric"))
        // An unknown method gets a null envelope, the notImplemented case.
        assertNull(call("noSuchMethod"))
    }

    @Test
    fun failedCustomEventIsKeptAndSentWithTheNextUpload() {
        // The stub answers custom events with 500, so the upload fails and the event is stored in
        // the failed-upload table.
        server.respondWith("/events/custom", 500)
        assertEquals(true, value("addCustomEvent", mapOf("type" to "TRIP", "json" to "{\"id\":2}")))
        KettleTestSupport.waitUntil { DatabaseManager.get().database.failedCustomEventUploadDao.all.isNotEmpty() }

        // Passing null restores the stub's normal answer, and uploadEvents then resends the stored
        // event before the asserts read the posts.
        server.respondWith("/events/custom", null)
        DatabaseManager.get().uploadEvents()
        // Two posts, the failed first attempt and the retry, and the table is empty once the retry
        // succeeds.
        assertEquals(2, server.posted("/events/custom").size)
        assertTrue(DatabaseManager.get().database.failedCustomEventUploadDao.all.isEmpty())
    }

    @Test
    fun customEventAnsweredWith511IsSentOnceMoreAfterRegistrationAndKept() {
        // With 511 the event is posted twice, as the expected count shows, and still stays in the
        // failed-upload table.
        server.respondWith("/events/custom", 511)
        assertEquals(true, value("addCustomEvent", mapOf("type" to "TRIP", "json" to "{\"id\":3}")))
        KettleTestSupport.waitUntil { DatabaseManager.get().database.failedCustomEventUploadDao.all.isNotEmpty() }
        assertEquals(2, server.posted("/events/custom").size)
    }

    @Test
    fun deliveredLocationsAndTransitionsAreStoredAndUploaded() {
        assertEquals(true, value("start", mapOf("modules" to listOf(1, 3))))
        val context = RuntimeEnvironment.getApplication()
        // Transition times are elapsed-realtime nanoseconds: the walk enters 120 s
        // (120_000_000_000 ns) before now and exits at now.
        val now = SystemClock.elapsedRealtimeNanos()
        val transitions = Intent(context, LocationMotionBroadcastReceiver::class.java).setAction("com.brinelio.kettle.ActivityBroadcastReceiver")
        // The result goes into the intent extra in the serialized form that Play Services uses for
        // activity transitions.
        SafeParcelableSerializer.serializeToIntentExtra(
            ActivityTransitionResult(listOf(
                ActivityTransitionEvent(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER, now - 120_000_000_000L),
                ActivityTransitionEvent(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_EXIT, now),
            )),
            transitions, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT"
        )
        context.sendBroadcast(transitions)
        // The fix is stamped 60 s ago in wall-clock time, with 6 m accuracy. Both broadcasts go to
        // the same receiver and are told apart by action.
        val location = Location("fused").apply { latitude = 59.911; longitude = 10.752; accuracy = 6f; time = System.currentTimeMillis() - 60_000 }
        context.sendBroadcast(
            Intent(context, LocationMotionBroadcastReceiver::class.java).setAction("com.brinelio.kettle.LocationBroadcastReceiver")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location)))
        )
        val database = DatabaseManager.get().database
        // Waits until the receiver has stored both a location and a raw activity event.
        KettleTestSupport.waitUntil { database.locationEventDao.all.isNotEmpty() && database.rawActivityEventDao.all.isNotEmpty() }

        // The asserts read the posts right after this call, so uploadEvents must finish its
        // uploads before it returns.
        DatabaseManager.get().uploadEvents()
        // The single location session carries "oslo-s", the id that anonymizeLocation gives for
        // these coordinates.
        assertEquals("oslo-s", server.posted("/events/locations").single().jsonObject["sessions"]!!.jsonArray.single().jsonObject["locationId"]!!.jsonPrimitive.content)
        val motion = server.posted("/events/activities").single().jsonObject["sessions"]!!.jsonArray.single().jsonObject
        assertEquals(DetectedActivity.WALKING, motion["type"]!!.jsonPrimitive.int)
        // The walking session reports one location event, the single fix sent above.
        assertEquals(1, motion["locationEventCount"]!!.jsonPrimitive.int)
    }

    @Test
    fun initializerRestartsAStartedSdkWithTheProcess() {
        // Marks the SDK as started in its shared preferences, as an earlier process would have
        // left it.
        KettleApi.sharedPrefs.edit().putBoolean("STARTED", true).commit()
        // Creating the provider runs KettleInitializer as process startup would. It is expected to
        // reload the API key and, on seeing STARTED, start the SDK again.
        Robolectric.setupContentProvider(KettleInitializer::class.java)
        assertEquals("brarania-sanntid-android", KettleApi.getApiKey())
        assertEquals(true, value("isStarted"))
    }
}
