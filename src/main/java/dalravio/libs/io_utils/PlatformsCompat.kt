package dalravio.libs.io_utils

import android.content.Context
import okio.Path

/**
 * Fixed flags for the Android build; all debug checks read isDebugBinary, which is false.
 */
object PlatformsCompat {

	@JvmStatic
	val isIOS: Boolean = false

	@JvmStatic
	val isJVM: Boolean = false

	@JvmStatic
	val isAndroid: Boolean = true

	var applicationContext: Context? = null

	@JvmStatic
	val isDebugBinary: Boolean = false

	var isDeveloperModeEnabledUserPreference: Boolean = false

	fun isDeveloperModeEnabled(): Boolean = isDeveloperModeEnabledUserPreference

	/**
	 * Always throws on this platform.
	 */
	fun openFileInDesktopJvm(file: Path): Nothing = throw UnsupportedOperationException()

}
