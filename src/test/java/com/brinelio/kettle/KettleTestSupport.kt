package com.brinelio.kettle

import android.content.Context
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.manager.LocationAnonymizer
import com.brinelio.kettle.server.KettleApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Starts the API replacement from stubs/ (a copy of its config file, so a test may change it), points the SDK at it
 * and brings the SDK up as KettleInitializer does, on Robolectric's WorkManager. The SDK keeps its singletons for the
 * whole run, so each test starts from empty tables.
 */
object KettleTestSupport {
    lateinit var directory: File
        private set

    fun start(): KettleApiServer {
        // The host JVM has no h3 native library on its library path: the device reports an ABI that H3Provider
        // skips, so no h3 index is computed.
        ShadowBuild.setSupportedAbis(arrayOf("x86_64"))
        directory = File.createTempFile("kettle-server", "").apply { delete(); mkdirs() }
        File("stubs/com/brinelio/kettle/server").listFiles()!!.filter { !it.name.endsWith(".kt") }.forEach { it.copyTo(File(directory, it.name)) }
        val server = KettleApiServer(directory).start()
        System.setProperty("kettle.api.url", server.apiUrl)
        val context: Context = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        KettleApi.setApplicationContext(context)
        ConfigManager.get().loadApiKey()
        DatabaseManager.get().openDatabase()
        DatabaseManager.get().database.clearAllTables()
        LocationAnonymizer.get().lastDownloaded.clear()
        LocationAnonymizer.get().cache.invalidateAll()
        return server
    }

    fun refreshConfiguration(): Boolean = runBlocking {
        withTimeout(10_000) {
            suspendCancellableCoroutine { continuation -> ConfigManager.get().refreshConfiguration(continuation, skipCache = true) }
        }
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
