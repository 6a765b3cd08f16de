/*
 * Builds paired Norwegian and English texts for billing lines: ticket legs, a trip start cost, a
 * price guarantee, a bicycle on board and a co-passenger prefix. Leg texts go through the private
 * DescriptionSegment, which merges adjacent legs of one transport mode and renders each segment
 * per locale using formatTransportMode and formatDistance from the neighbouring file and
 * DateTimeFormatter for the relative start time. The object keeps no state, so its functions can
 * be called in any order.
 */
package dalravio.billing

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.sanntid_api.PassengerType

import dalravio.common.DateTimeFormatter
import dalravio.common.DalravioLocale
import dalravio.ticket.data.TicketLegDescription

object OrderDescriptionFactory {
    data class LocalizedText(
        val norwegian: String,
        val english: String,
    )

    /**
     * Creates a human-friendly description for a ticket leg supplied in [leg].
     *
     *
     * [relativeDate] is the date that relative times like "earlier today" are
     * expressed relative to.
     *
     *
     * [billableDistance] is the distance shown for the leg.
     */
    fun buildDescription(
        leg: TicketLegDescription,
        relativeDate: LocalDate,
        billableDistance: Int,
    ): LocalizedText {
        /**
         * Unlike the list overload, the shown distance comes from billableDistance instead of
         * leg.distance, and no merging takes place.
         */
        val segment = DescriptionSegment(
            transportMode = leg.journey.transportMode,
            fromPlatformName = leg.fromStopTime.platform.name,
            toPlatformName = leg.toStopTime.platform.name,
            distance = billableDistance,
            startTime = leg.startedTime,
        )
        return LocalizedText(
            norwegian = segment.formatProductName(DalravioLocale.NORWEGIAN, relativeDate),
            english = segment.formatProductName(DalravioLocale.ENGLISH, relativeDate),
        )
    }

    /**
     * Creates a human-friendly description for one or more ticket legs supplied in
     * [legs]. Consecutive legs with the same transport mode are joined.
     *
     *
     * [relativeDate] is the date that relative times like "earlier today" are
     * expressed relative to.
     */
    internal fun buildDescription(
        legs: List<TicketLegDescription>,
        relativeDate: LocalDate,
    ): LocalizedText {
        // Example: Bus A to B of 3000, Bus B to C of 2000, then Rail C to D of 40000 become two
        // segments, Bus A to C with 5000 and Rail C to D; only consecutive legs of one mode merge.
        val segments = mutableListOf<DescriptionSegment>()
        for (leg in legs) {
            val lastSegment = segments.lastOrNull()
            val nextSegment = DescriptionSegment(
                transportMode = leg.journey.transportMode,
                fromPlatformName = leg.fromStopTime.platform.name,
                toPlatformName = leg.toStopTime.platform.name,
                distance = leg.distance,
                startTime = leg.startedTime,
            )
            // Merging is tried against the last segment only; on success the merged segment
            // replaces it, so a run of any length collapses into one entry.
            val newSegment = lastSegment?.absorb(nextSegment)
            if (newSegment != null) {
                segments.removeLast()
                segments.add(newSegment)
            } else {
                segments.add(nextSegment)
            }
        }

        // Segments are joined with the default ", " separator of joinToString; an empty legs list
        // gives empty strings in both languages.
        return LocalizedText(
            norwegian = segments.joinToString { it.formatProductName(DalravioLocale.NORWEGIAN, relativeDate) },
            english = segments.joinToString { it.formatProductName(DalravioLocale.ENGLISH, relativeDate) },
        )
    }

    /**
     * Prefixes [text] with information about an add-on passenger of the given
     * [addonPassengerType].
     */
    internal fun addCoPassengerInfo(
        text: LocalizedText,
        addonPassengerType: PassengerType,
    ): LocalizedText = LocalizedText(
        "Medpassasjer - ${addonPassengerType.norwegianName}: ${text.norwegian}",
        "Co-passenger - ${addonPassengerType.englishName()}: ${text.english}",
    )

    /**
     * The two fixed texts below take no input and return a new LocalizedText on every call.
     */
    fun buildStartupCostDescription(): LocalizedText {
        return LocalizedText(
            norwegian = "Oppstartskostnad reise",
            english = "Start cost for trip",
        )
    }

    fun buildPriceGuaranteeDescription(): LocalizedText {
        return LocalizedText(
            norwegian = "Prisgaranti",
            english = "Price guarantee",
        )
    }

    /**
     * The mode name is lowercased to sit mid-sentence, so Rail with 12000 gives "Sykkel ombord tog
     * (12 km)" and "Bicycle on train (12 km)".
     */
    fun buildBicycleDescription(
        transportMode: VehicleTransportMode,
        billableDistance: Int
    ): LocalizedText {
        return LocalizedText(
            norwegian = "Sykkel ombord ${formatTransportMode(transportMode, DalravioLocale.NORWEGIAN).lowercase()} (${formatDistance(billableDistance)})",
            english = "Bicycle on ${formatTransportMode(transportMode, DalravioLocale.ENGLISH).lowercase()} (${formatDistance(billableDistance)})",
        )
    }

    /**
     * Lowercases the constant name, so ADULT becomes "adult" and HJEM_JOBB_HJEM becomes
     * "hjem_jobb_hjem".
     */
    private fun PassengerType.englishName() = this.name.lowercase()

    private data class DescriptionSegment(
        val transportMode: VehicleTransportMode,
        val fromPlatformName: String,
        val toPlatformName: String,
        val distance: Int,
        val startTime: Instant,
    ) {
        fun formatProductName(
            locale: DalravioLocale,
            relativeDate: LocalDate,
        ): String {
            val modeStr = formatTransportMode(transportMode, locale)
            val laterTodayStr = DateTimeFormatter.formatRelativeTime(
                startTime,
                relativeDate,
                locale,
            )
            val formattedDistance = formatDistance(distance)
            val fromStr = when (locale) {
                DalravioLocale.NORWEGIAN -> "fra"
                DalravioLocale.ENGLISH -> "from"
            }
            val toStr = when (locale) {
                DalravioLocale.NORWEGIAN -> "til"
                DalravioLocale.ENGLISH -> "to"
            }
            // Gives for example "Tog fra [b]X[/b] til [b]Y[/b] <relative time> (5 km)", with both
            // platform names wrapped in [b] markers.
            return "$modeStr $fromStr [b]$fromPlatformName[/b] $toStr [b]$toPlatformName[/b] $laterTodayStr ($formattedDistance)"
        }

        /**
         * Attempts to create a new segment by absorbing the other segment.
         *
         * @return the new segment or null if the two could not be joined.
         */
        fun absorb(other: DescriptionSegment): DescriptionSegment? =
            if (transportMode == other.transportMode) {
                // The merged segment keeps this segment's start platform and start time, takes the
                // other's end platform and sums both distances.
                copy(
                    toPlatformName = other.toPlatformName,
                    distance = distance + other.distance,
                )
            } else {
                null
            }
    }
}
