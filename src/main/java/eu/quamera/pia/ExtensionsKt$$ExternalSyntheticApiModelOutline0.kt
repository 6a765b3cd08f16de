/*
 * Static helpers that wrap single platform constructors or calls: task descriptions, image reader
 * builders, binders, a Flutter activity's back-invocation dispatcher, delegate-last class loaders
 * and ClassValue lookups. Keeping each call in its own method lets callers reach classes that
 * exist only on newer API levels through one indirection.
 */
package eu.quamera.pia

import android.app.ActivityManager
import android.media.ImageReader
import android.os.Binder
import android.window.OnBackInvokedDispatcher
import dalvik.system.DelegateLastClassLoader
import io.flutter.embedding.android.FlutterActivity

object `ExtensionsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(label: String?, iconRes: Int, colorPrimary: Int): ActivityManager.TaskDescription {
        return ActivityManager.TaskDescription(label, iconRes, colorPrimary)
    }

    @JvmStatic
    fun m(width: Int, height: Int): ImageReader.Builder {
        return ImageReader.Builder(width, height)
    }

    @JvmStatic
    fun m(descriptor: String?): Binder {
        return Binder(descriptor)
    }

    @JvmStatic
    fun m(activity: FlutterActivity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    /**
     * The returned loader searches dexPath before asking parent, the reverse of the usual
     * parent-first order.
     */
    @JvmStatic
    fun m(dexPath: String?, parent: ClassLoader?): DelegateLastClassLoader {
        return DelegateLastClassLoader(dexPath, parent)
    }

    /**
     * ClassValue.get computes the value for a class on first request and returns the cached one
     * afterwards.
     */
    @JvmStatic
    fun m(cache: ClassValue<*>, type: Class<*>?): Any? {
        return cache.get(type)
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$2`() {
    }

    @JvmStatic
    fun `m$3`() {
    }
}
