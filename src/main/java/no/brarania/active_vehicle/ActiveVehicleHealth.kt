/*
 * Immutable snapshot that combines detection speed, multiplexer health, feature health and the
 * latest prediction. summary renders it as five text lines covering sensor health, power and
 * flags, transport-mode confidences, vehicle confidence and end confidence.
 */
package no.brarania.active_vehicle

data class ActiveVehicleHealth internal constructor(
    val detectionSpeed: DetectionSpeed,
    val multiplexerHealth: ActiveVehicleDataMultiplexerHealth,
    val featuresHealth: RealTimeModelFeaturesHealth,
    val conclusion: ActiveVehiclePrediction
) {

    internal fun summary(): String {
        val snap = conclusion
        val modeConfidences = snap.transportModeConfidences
        val mux = multiplexerHealth
        val sensors = mux.sensorsHealth

        // When neither switch is set, the list is empty and the text after power is blank; with
        // both set, it reads "FORCE-LOCATION-ON!, STREAMING".
        val flags: List<String> = buildList {
            if (mux.forceLocationAlwaysOn) {
                add("FORCE-LOCATION-ON!")
            }
            if (mux.streamUntilNextAvailableFrame) {
                add("STREAMING")
            }
        }

        // trimIndent drops the blank first and last lines and the shared indent, so each line
        // starts with "* "; a null purchasedTime or vehicle prints as "null".
        return """
         * GPS(${sensors.locationSensor.getDescribeHealth()}) / Beacon(${sensors.beaconSensor.getDescribeHealth()}) / Activity(${sensors.activitySensor.getDescribeHealth()}) / Vehicles(${this@ActiveVehicleHealth.multiplexerHealth.vehicleStreamHealth.getDescribeHealth()})
         * power=${detectionSpeed}/${mux.timeFilter}, ${flags.joinToString(", ")}, purchasedTime = ${featuresHealth.purchasedTime?.getFormatHHMMSS()}
         * BUS ${modeConfidences.bus.formatPercentage}, RAIL ${modeConfidences.rail.formatPercentage}, WATER ${modeConfidences.water.formatPercentage}, NOT_TRANSIT ${modeConfidences.notTransit.formatPercentage}
         * VEHICLE ${snap.vehicle?.describe} ${snap.vehicleConfidence.formatPercentage}
         * END ${snap.rawEndConfidence.formatPercentage} ${snap.endQualifiedResult} (${snap.timestamp.getFormatHHMMSS()})
    """.trimIndent()
    }
}
