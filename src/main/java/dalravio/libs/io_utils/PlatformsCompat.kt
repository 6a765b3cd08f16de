/*
 * Fixed platform flags for this Android build, plus a settable application context and
 * developer-mode preference that other code reads to choose per-platform behaviour.
 */
package dalravio.libs.io_utils

import android.content.Context
import okio.Path

object PlatformsCompat {

	@JvmStatic
	val isIOS: Boolean = false

	@JvmStatic
	val isJVM: Boolean = false

	@JvmStatic
	val isAndroid: Boolean = true

	var applicationContext: Context? = null

	/**
	 * This is fixed to false here, so every check gated on it does nothing in this build.
	 */
	@JvmStatic
	val isDebugBinary: Boolean = false

	// Most callers ask in function form; these answer the same as the properties.
	@JvmName("isDebugBinaryCall") fun isDebugBinary(): Boolean = isDebugBinary
	@JvmName("isAndroidCall") fun isAndroid(): Boolean = isAndroid
	@JvmName("isIOSCall") fun isIOS(): Boolean = isIOS
	@JvmName("isJVMCall") fun isJVM(): Boolean = isJVM

	var isDeveloperModeEnabledUserPreference: Boolean = false

	fun isDeveloperModeEnabled(): Boolean = isDeveloperModeEnabledUserPreference

	/**
	 * It always throws; the Nothing return type lets callers treat code after the call as
	 * unreachable.
	 */
	fun openFileInDesktopJvm(file: Path): Nothing = throw UnsupportedOperationException()

}
