package no.garteto.brarania_sanntid

import android.app.Application
import androidx.work.Configuration
import com.google.android.libraries.places.api.Places
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.SdkPreset

/**
 * WorkManager, which the SDK schedules its jobs with, is initialized on first use from the
 * configuration this application provides, unless it was initialized before.
 */
class MainApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()

        DalravioSDK.initialize(this, SdkPreset.PRODUCTION_ENV)
        // AndroidPlacesMethodChannelHandler creates its client on the first request.
        Places.initialize(this, getString(R.string.places_api_key))
    }
}
