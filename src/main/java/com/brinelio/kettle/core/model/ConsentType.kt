/*
 * Location, Bluetooth and motion consent are stored as booleans in KettleApi's shared preferences,
 * one key per type. setEnabled only writes that local flag. isEnabled prefers the matching
 * ConfigManager configuration value and reads the stored flag only when that value is null.
 * isAnyEnabled looks at the stored flags alone.
 */
package com.brinelio.kettle.core.model

import androidx.core.content.edit
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager

internal enum class ConsentType {
    LOCATION,
    BLUETOOTH,
    MOTION;

    companion object {
        /**
         * This ignores the configuration, so it can return true even when isEnabled is false for
         * every type.
         */
        fun isAnyEnabled(): Boolean {
            return (BLUETOOTH.loadStoredEnabled()
                    || LOCATION.loadStoredEnabled()
                    || MOTION.loadStoredEnabled())
        }
    }

    private val sharedPrefKey: String
        get() {
            return when (this) {
                LOCATION -> "P_LCE"
                BLUETOOTH -> "P_BCE"
                MOTION -> "P_MCE"
            }
        }

    private fun persist(enabled: Boolean) {
        KettleApi.sharedPrefs.edit {
            putBoolean(sharedPrefKey, enabled)
        }
    }

    fun setEnabled(enabled: Boolean) {
        persist(enabled)
    }

    // The configured value wins; the locally stored consent is the fallback.
    val isEnabled: Boolean get() {
        return when (this) {
            LOCATION -> ConfigManager.instance.configuration.location.enabled
            BLUETOOTH -> ConfigManager.instance.configuration.beacon.enabled
            MOTION -> ConfigManager.instance.configuration.activityTransition.enabled
        } ?: loadStoredEnabled()
    }

    fun loadStoredEnabled(): Boolean {
        // A key that has never been written reads as false.
        return KettleApi.sharedPrefs.getBoolean(sharedPrefKey, false)
    }
}
