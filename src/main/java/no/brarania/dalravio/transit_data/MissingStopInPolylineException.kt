/*
 * Exception whose message names an unmatched stop time and the closest distance found.
 */
package no.brarania.dalravio.transit_data

import no.brarania.dalravio.transit_data.model.ServiceJourney

internal class MissingStopInPolylineException(val stopTime: ServiceJourney.StopTime, distance: Float) :
    Exception("Stop $stopTime not found on line. Closest point = $distance")
