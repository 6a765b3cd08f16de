package com.brinelio.kettle.core.util.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * True when fine or coarse location access is granted.
 */
fun Context.hasPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Activity transitions are tied to positions, so they need location access; ACTIVITY_RECOGNITION
 * is checked by the caller.
 */
fun Context.hasRequiredPermissions(): Boolean = hasPermission()
