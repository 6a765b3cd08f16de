// Stand-in for the Flutter engine: no Dart VM and no renderer, only the messenger (DartExecutor) and
// the plugin registry that the Android side uses.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final Context applicationContext;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        applicationContext = context.getApplicationContext();
        plugins = new PluginRegistry(this);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public void destroy() {
        plugins.detachFromActivity();
        plugins.removeAll();
    }
}
