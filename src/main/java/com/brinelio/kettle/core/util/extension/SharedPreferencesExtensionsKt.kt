/*
 * Keeps a Double in SharedPreferences as its raw IEEE-754 long bits, because the API has no double
 * type.
 */
package com.brinelio.kettle.core.util.extension

import android.content.SharedPreferences

fun SharedPreferences.getDouble(
    key: String,
    defaultValue: Double,
): Double = java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue)))

fun SharedPreferences.Editor.putDouble(
    key: String,
    value: Double,
): SharedPreferences.Editor = putLong(key, java.lang.Double.doubleToRawLongBits(value))
