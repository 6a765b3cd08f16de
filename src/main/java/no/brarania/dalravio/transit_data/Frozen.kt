/*
 * Converts transit model objects into their Frozen implementations with extension functions that
 * copy every field into a Frozen class. Each converter returns the receiver unchanged when it is
 * already the Frozen type and nothing is being overridden, so repeated calls don't allocate.
 * Copies cascade: a journey copies its stop times, each stop time copies its platform quay, and
 * each quay copies its stop place.
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney
import no.brarania.dalravio.transit_data.model.StopPlace
import no.brarania.dalravio.transit_data.model.VehiclePosition

private const val TAG = "VehiclePositionImpl"

/**
 * Create a serviceJourney with Frozen implementation
 *
 * @param polylineId you can just replace the polylineId
 */
fun ServiceJourney.frozenCopy(polylineId: JourneyPolylineId? = null): ServiceJourneyFrozen {
    // short-circuit
    if (this is ServiceJourneyFrozen && polylineId == null) {
        return this
    }
    val origStopTimes = this.stopTimes
    // Capacity matches the source list, so appending the copies never resizes it.
    val stopTimes = ArrayList<StopTimeFrozen>(origStopTimes.size)
    // The journey is built with an empty stop-time list first because each copied stop time needs
    // this new journey as its back reference; the list is filled right after.
    val result =
        ServiceJourneyFrozen(
            this.journeyId,
            this.transportMode,
            this.transportSubMode,
            this.lineId,
            this.linePublicCode,
            this.destination,
            stopTimes = stopTimes,
            scheduledStartTime = this.scheduledStartTime,
            scheduledEndTime = this.scheduledEndTime,
            polylineId = polylineId ?: this.polylineId,
        )
    // Yes I know -- you can lint, and I can cast. This is safe
    origStopTimes.forEach { stopTimes.add(it.frozenCopy(result as ServiceJourney)) }
    return result
}

/**
 * Copies one stop time and points it at the given journey instead of its old one. Its platform is
 * frozen with the quay's own coordinates, so an already frozen quay is reused.
 */
private fun ServiceJourney.StopTime.frozenCopy(journey: ServiceJourney): StopTimeFrozen =
    StopTimeFrozen(
        this.journeyId,
        this.stopTimeIndex,
        journey,
        this.scheduledArrivalTime,
        this.scheduledDepartureTime,
        this.boarding,
        this.alighting,
        this.platform.frozenCopy(),
        this.latitude,
        this.longitude,
    )

/**
 * Make a quay with a Frozen implementation
 *
 * optionally, overwrite the latitude and longitude values
 */
fun Quay.frozenCopy(
    latitudeParam: Float = latitude,
    longitudeParam: Float = longitude,
): QuayFrozen {
    // short-circuit
    if (this is QuayFrozen &&
        latitudeParam == this.latitude &&
        longitudeParam == this.longitude
    ) {
        // Reused only when both coordinates are unchanged. For example, a QuayFrozen called with
        // no arguments comes back as itself, but passing a new latitude builds a fresh copy.
        return this
    }
    return QuayFrozen(
        this.id,
        this.name,
        this.publicCode,
        stopPlace = this.stopPlace.frozenCopy(),
        latitudeParam,
        longitudeParam,
        this.transportMode,
    )
}

/**
 * Make a stopPlace with a Frozen implementation
 */
private fun StopPlace.frozenCopy(): StopPlaceFrozen {
    // short-circuit
    if (this is StopPlaceFrozen) {
        return this
    }
    return StopPlaceFrozen(
        this.id,
        this.name,
        this.groupId,
    )
}

/**
 * Make a frozen Vehicle Position object
 */
fun VehiclePosition.frozenCopy(): VehiclePositionImpl =
    if (this is VehiclePositionImpl) {
        this
    } else {
        VehiclePositionImpl(
            this.vehicleId,
            this.journeyId,
            this.linePublicCode,
            this.destination,
            this.transportMode,
            this.signalrDataEnriched,
            this.grpcPositionSource,
            this.grpcPositionType,
            this.recordedTime,
            this.latitude,
            this.longitude,
        )
    }
