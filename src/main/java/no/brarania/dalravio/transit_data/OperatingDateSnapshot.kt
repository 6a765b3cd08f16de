/*
 * Exposes the service journeys and quays held for a single operating date.
 */
package no.brarania.dalravio.transit_data

import kotlinx.datetime.LocalDate

import no.brarania.dalravio.transit_data.model.Quay
import no.brarania.dalravio.transit_data.model.ServiceJourney

interface OperatingDateSnapshot {
    val operatingDate: LocalDate
    val serviceJourneys: List<ServiceJourney>
    val quays: List<Quay>
}
