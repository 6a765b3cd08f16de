/*
 * Checks ConfigManager's refresh against the stub API. The first fetch applies the stub
 * configuration and sends the API key header. A refresh with an unchanged answer keeps the same
 * configuration object, and a refresh after editing the copied config file applies the new value.
 */
package com.brinelio.kettle.core.manager

import android.app.Application
import com.brinelio.kettle.KettleTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigManagerTest {

    @Test
    fun fetchesAppliesChangedAndKeepsUnchangedConfiguration() {
        val server = KettleTestSupport.start()
        val manager = ConfigManager.get()

        assertTrue(KettleTestSupport.refreshConfiguration())
        assertEquals("/locations/aggregation", manager.configuration.aggregation.url)
        assertEquals(5, manager.configuration.aggregation.geoPrecision)
        // The test expects an installation post after the fetch; the wait fails after ten seconds
        // if none comes.
        KettleTestSupport.waitUntil { server.posted("/events/installations").isNotEmpty() }
        // The config request carries the API key that KettleTestSupport.start loaded.
        assertEquals("brarania-sanntid-android", server.received.last { it.path.endsWith("/config") }.headers["Api-key"])

        // The same answer again keeps the configuration in place (and still resumes the caller).
        val unchanged = manager.configuration
        assertTrue(KettleTestSupport.refreshConfiguration())
        assertSame(unchanged, manager.configuration)

        val file = File(KettleTestSupport.directory, "kettle-server-config.json")
        // The server's answer follows the copied file in the temp directory, so this edit turns
        // geoPrecision 5 into 7 on the next refresh.
        file.writeText(file.readText().replace("\"geoPrecision\": 5", "\"geoPrecision\": 7"))
        assertTrue(KettleTestSupport.refreshConfiguration())
        assertEquals(7, manager.configuration.aggregation.geoPrecision)
        // Each test here starts its own server, so it is stopped before the test ends.
        server.stop()
    }
}
