/*
 * A beacon counts as unrecognized when the local dictionary maps it to no vehicle and it is not
 * rail.
 */
package no.brarania.data

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal

internal fun AppleBeaconIdentifier.isUnrecognized(): Boolean =
    vehicleBeaconDictionaryLocal.lookupVehicleId(this) == null && !this.isRail
