/*
 * Converts a latitude/longitude pair into an H3Dto for the H3 cell containing it, at the
 * resolution set in ConfigManager's location configuration.
 */
package com.brinelio.kettle.core.util

import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.model.dto.H3Dto
import com.uber.h3core.H3Core

class H3Helper() {

    private val core: H3Core = H3Core.newSystemInstance()

    fun geoToH3Dto(lat: Double, lng: Double): H3Dto? {
        return try {
            var h3Resolution = ConfigManager.get().configuration.location.h3Resolution
            // H3 resolutions run 0 to 15, so a configured value such as 20 or -1 falls back to 10.
            if(h3Resolution < 0 || h3Resolution > 15) {
                h3Resolution = 10
            }
            val index = core.geoToH3Address(
                lat,
                lng,
                h3Resolution
            )

            val h3Dto = H3Dto(
                hex = index,
                int = core.stringToH3(index),
                resolutionClass = if (core.h3IsResClassIII(index)) 3 else 2,
                isPentagon = core.h3IsPentagon(index)
            )
            h3Dto
        } catch (e: Exception) {
            null
        }
    }
}
