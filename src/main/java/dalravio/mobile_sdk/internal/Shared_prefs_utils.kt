/*
 * Context accessors for two SharedPreferences files: the rsdk.flutter_copy_ro copy and the
 * FlutterSharedPreferences source, the latter opened with mode 0 (MODE_PRIVATE).
 */
package dalravio.mobile_sdk.internal

import android.content.Context
import android.content.SharedPreferences

internal val Context.flutterSharedPreferences: SharedPreferences
    get() = getSharedPreferences("rsdk.flutter_copy_ro", Context.MODE_MULTI_PROCESS)

internal val Context.flutterSharedPreferencesOriginal: SharedPreferences
    get() = getSharedPreferences("FlutterSharedPreferences", 0)
