/*
 * Hosts the Flutter UI. On each engine it gets, it registers the Dalravio service and Kettle
 * plugins and binds a places channel handler to the engine's messenger; cleaning up that engine
 * disposes the handler. It exposes its own lifecycle through ActivityWithLifecycle.
 */
package no.garteto.brarania_sanntid

import androidx.lifecycle.Lifecycle
import com.brinelio.kettle.KettlePlugin
import dalravio.mobile_sdk_flutter_binding.ActivityWithLifecycle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import no.brarania.dalravio_service.DalravioServicePlugin
import no.garteto.brarania_sanntid.navigation.AndroidPlacesMethodChannelHandler

class MainActivity : FlutterActivity(), ActivityWithLifecycle {
    private var placesHandler: AndroidPlacesMethodChannelHandler? = null

    override val lifecycleRegistry: Lifecycle
        get() = lifecycle

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(DalravioServicePlugin())
        flutterEngine.plugins.add(KettlePlugin())
        placesHandler = AndroidPlacesMethodChannelHandler.initialize(this, flutterEngine.dartExecutor.binaryMessenger)
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        // Nulling the field after dispose makes a second cleanup a no-op, and the next configure
        // starts a fresh handler.
        placesHandler?.dispose()
        placesHandler = null
        super.cleanUpFlutterEngine(flutterEngine)
    }
}
