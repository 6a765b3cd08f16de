package com.brinelio.kettle.core.manager

import android.content.Context
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.util.SingletonHolder

/**
 * Geofencing runs when the configuration enables it and location collection is on.
 */
class Geofencer private constructor(private val context: Context) {

    companion object : SingletonHolder<Geofencer>(::Geofencer)

    fun isActive(): Boolean = ConfigManager.get().configuration.geofence.enabled && ConsentType.LOCATION.isEnabled
}
