package no.garteto.brarania_sanntid

import android.app.Application
import com.google.android.libraries.places.api.Places
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.R
import dalravio.mobile_sdk.SdkPreset

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        DalravioSDK.initialize(this, SdkPreset.PRODUCTION_ENV)
        // AndroidPlacesMethodChannelHandler creates its client on the first request.
        Places.initialize(this, getString(R.string.places_api_key))
    }
}
