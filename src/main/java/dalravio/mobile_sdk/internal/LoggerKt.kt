@file:JvmName("LoggerKt")

package dalravio.mobile_sdk.internal

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * This is evaluated on every access. It is false when the Crashlytics classes are absent at
 * runtime, or present but collecting nothing, so logging still works without Firebase.
 */
val hasCrashlytics: Boolean get() = try { FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled } catch (ignored: NoClassDefFoundError) { false }
