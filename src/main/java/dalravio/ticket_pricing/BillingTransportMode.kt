/*
 * Turns a trip's vehicle mode, line code, stop place names and passenger type into the category
 * used for pricing, and converts that category to and from a fixed integer. The leg and stop-time
 * overloads of resolve read the journey and stop names and pass them on to the overload that takes
 * plain fields. Bus and rail map directly. Water goes through resolveWaterTransportMode, which
 * asks isEligibleForHJHWaterCapping which long-boat category to fall back on. In debug binaries,
 * unexpected input is reported through recordAssertFailure without changing the result, except a
 * blank line code, which throws.
 */
package dalravio.ticket_pricing

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.PassengerType
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.ticket.data.TicketLegDescription

/**
 * Four elements share VehicleTransportMode.Water, so transportMode alone cannot tell the
 * categories apart. isEligibleForPriceGuarantee is false only for WATER_LONG_DEFAULT and
 * WATER_FREE_SERVICE.
 */
enum class BillingTransportMode(
    val transportMode: VehicleTransportMode,
    val nameNorwegian: String,
    val isEligibleForPriceGuarantee: Boolean = true,
    /**
     * Fixed number identifying each enum element, resolved back with [fromProtoNumber].
     */
    internal val protoNumber: Int,
) {
    BUS(VehicleTransportMode.Bus, nameNorwegian = "Buss", protoNumber = 1),
    RAIL(VehicleTransportMode.Rail, nameNorwegian = "Tog", protoNumber = 2),
    WATER_LONG_DEFAULT(VehicleTransportMode.Water, nameNorwegian = "Langbåt", isEligibleForPriceGuarantee = false, protoNumber = 3),
    WATER_LONG_HJH(VehicleTransportMode.Water, nameNorwegian = "Langbåt m/HJH", protoNumber = 4),
    WATER_SHORT(VehicleTransportMode.Water, nameNorwegian = "Kortbåt", protoNumber = 5),
    /**
     * The protoNumber values 1 to 6 must stay in step with the literals in fromProtoNumber, which
     * also treats 0 as no value.
     */
    WATER_FREE_SERVICE(VehicleTransportMode.Water, nameNorwegian = "Gratis båt", isEligibleForPriceGuarantee = false, protoNumber = 6);

    companion object {
        /**
         * Determine the transport mode that is relevant for pricing.
         */
        fun resolve(
            passengerType: PassengerType,
            transportMode: VehicleTransportMode,
            linePublicCode: String,
            fromStopPlaceName: String,
            toStopPlaceName: String,
        ): BillingTransportMode {
            // This is only reported, and only in debug binaries; FB40 still resolves like any
            // other line.
            if (PlatformsCompat.isDebugBinary() && linePublicCode == "FB40") {
                recordAssertFailure(
                    "debugCheck",
                    "Should never resolve BillingTransportMode of FB40, because is not covered by Dalravio ticket"
                )
            }

            // The when has no else branch, so it must cover every VehicleTransportMode to compile.
            return when (transportMode) {
                VehicleTransportMode.Bus -> BUS
                VehicleTransportMode.Rail -> RAIL
                VehicleTransportMode.Water -> resolveWaterTransportMode(passengerType, linePublicCode, fromStopPlaceName, toStopPlaceName)
            }
        }

        private const val LINE_PUBLIC_CODE_HOMMERSAK = "800"

        private fun resolveWaterTransportMode(
            passengerType: PassengerType,
            linePublicCode: String,
            fromStopPlaceName: String,
            toStopPlaceName: String,
        ): BillingTransportMode {
            // Debug binaries throw here. Other builds log the error and return WATER_SHORT, the
            // reduced-price category named in the log message.
            if (linePublicCode.isBlank()) {
                val e = IllegalArgumentException("linePublicCode.isNotBlank() is required to evaluate if this trip is eligible for reducecd pricing")
                if (PlatformsCompat.isDebugBinary()) {
                    throw e
                }
                LOG.severe("DalravioSDK", "Defaulting to eligible for reduced pricing", e)
                return BillingTransportMode.WATER_SHORT
            }

            val default = if (isEligibleForHJHWaterCapping(passengerType, linePublicCode, fromStopPlaceName, toStopPlaceName)) {
                BillingTransportMode.WATER_LONG_HJH
            } else {
                BillingTransportMode.WATER_LONG_DEFAULT
            }

            // Listed line codes win over default, so the free lines give WATER_FREE_SERVICE even
            // to HJH-eligible passengers, and "800" always gives WATER_SHORT.
            return when (linePublicCode) {
                LINE_PUBLIC_CODE_HOMMERSAK -> BillingTransportMode.WATER_SHORT

                "350",
                "1023", "898", "580",
                "1025",
                -> BillingTransportMode.WATER_FREE_SERVICE

                "1054" -> {
                    // Linje 1054 er gratis, unntatt mellom Hjelmeland og Nesvik
                    if (PlatformsCompat.isDebugBinary() && !(fromStopPlaceName != "" && toStopPlaceName != "")) {
                        // The check fires when either name is empty, but evaluation goes on
                        // anyway. An empty name can never match below, so the trip is priced as
                        // free.
                        recordAssertFailure(
                            "debugRequire",
                            "from/to stop place name required for evaluation of line 1054"
                        )
                    }
                    // The match is a case-sensitive substring test in either direction. For
                    // example, "Hjelmeland kai" to "Nesvik" gives default, while "hjelmeland" in
                    // lower case gives WATER_FREE_SERVICE.
                    if (fromStopPlaceName.contains("Hjelmeland") && toStopPlaceName.contains("Nesvik") ||
                        fromStopPlaceName.contains("Nesvik") && toStopPlaceName.contains("Hjelmeland")
                    ) {
                        default
                    } else {
                        BillingTransportMode.WATER_FREE_SERVICE
                    }
                }

                else -> default
            }
        }

        /**
         * Whether a HJEM_JOBB_HJEM passenger on this trip is priced as [WATER_LONG_HJH].
         */
        private fun isEligibleForHJHWaterCapping(
            passengerType: PassengerType,
            linePublicCode: String,
            fromStopPlaceName: String,
            toStopPlaceName: String,
        ): Boolean {
            if (passengerType != PassengerType.HJEM_JOBB_HJEM) {
                return false
            }

            if (linePublicCode == "500" || linePublicCode == "560") {
                return true
            }

            val hjhLines = setOf(
                "504", "518",
                "506", "510", "520", "522",
                "526", "524", "528", "532",
            )
            // Other lines qualify only if they are in hjhLines and both ends are eligible stop
            // places.
            if (!hjhLines.contains(linePublicCode)) {
                return false
            }

            val hjhEligibleStopPlaces = listOf(
                "Fiskepirterminalen", "Stavanger",
                "Brimse", "Østhusvik", "Talgje", "Fogn", "Byre",
                "Sør-Bokn", "Judaberg", "Halsnøy", "Eidssund", "Skipavik",
            )
            // Both ends must match. For example, "Fogn" to "Byre" gives true, but "Fogn" to "Sand"
            // gives false.
            return hjhEligibleStopPlaces.isStopPlaceEligible(fromStopPlaceName)
                && hjhEligibleStopPlaces.isStopPlaceEligible(toStopPlaceName)
        }

        private fun List<String>.isStopPlaceEligible(givenStopPlaceName: String): Boolean {
            // The test is a case-insensitive substring match, so "stavanger ferjeterminal" matches
            // "Stavanger", as does any longer name that contains an entry.
            return any {
                givenStopPlaceName.contains(it, ignoreCase = true)
            }
        }

        fun resolve(
            passengerType: PassengerType,
            leg: TicketLegDescription,
        ): BillingTransportMode {
            // The leg's own stop times are used, so leg-level line or mode fields play no part.
            return resolve(
                passengerType = passengerType,
                fromStopTime = leg.fromStopTime,
                toStopTime = leg.toStopTime,
            )
        }

        fun resolve(
            passengerType: PassengerType,
            fromStopTime: ServiceJourney.StopTime,
            toStopTime: ServiceJourney.StopTime,
        ): BillingTransportMode {
            // A mismatch is only reported. Mode and line code always come from fromStopTime's
            // journey; only the destination name comes from toStopTime.
            if (PlatformsCompat.isDebugBinary() && fromStopTime.journey != toStopTime.journey) {
                recordAssertFailure("debugRequire", "Inconsistent journey")
            }
            return resolve(
                passengerType = passengerType,
                transportMode = fromStopTime.journey.transportMode,
                linePublicCode = fromStopTime.journey.linePublicCode,
                fromStopPlaceName = fromStopTime.platform.stopPlace.name,
                toStopPlaceName = toStopTime.platform.stopPlace.name,
            )
        }

        /**
         * This is the inverse of protoNumber. 4 gives WATER_LONG_HJH, 0 gives null without a
         * report, and an unknown value such as 7 gives null with a debug report, so callers must
         * handle null.
         */
        fun fromProtoNumber(number: Int): BillingTransportMode? {
            return when (number) {
                1 -> BUS
                2 -> RAIL
                3 -> WATER_LONG_DEFAULT
                4 -> WATER_LONG_HJH
                5 -> WATER_SHORT
                6 -> WATER_FREE_SERVICE
                0 -> null
                else -> {
                    if (PlatformsCompat.isDebugBinary()) {
                        recordAssertFailure("debugError", "Bad BillingTransportMode.protoNumber: $number")
                    }
                    null
                }
            }
        }
    }
}
