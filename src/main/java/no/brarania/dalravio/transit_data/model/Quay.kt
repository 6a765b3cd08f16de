/*
 * Describes a quay: its id, name, owning stop place, optional public code and transport mode, plus
 * coordinates from Coordinates. The companion's validator checks these fields and records each
 * broken rule instead of throwing.
 */
package no.brarania.dalravio.transit_data.model

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

public interface Quay : Coordinates {
    public val id: String

    public val name: String

    public val stopPlace: StopPlace

    public val publicCode: String?

    public val transportMode: VehicleTransportMode?

    public companion object {
        // Rules: the id starts with the NSR quay prefix, the name is not blank, publicCode is null
        // or non-blank, and neither coordinate is exactly 0f. Every check is evaluated in all
        // builds but only reported in debug binaries, and each failure is recorded on its own, so
        // one quay can produce up to five reports.
        public fun debugRequireValid(quay: Quay) {
            val idValid = quay.id.startsWith("NSR:Quay:")
            if (PlatformsCompat.isDebugBinary() && !idValid) {
                recordAssertFailure("debugRequire", "Quay.id must be NSR. Actual: ${quay.id}")
            }

            val nameValid = quay.name.isNotBlank()
            if (PlatformsCompat.isDebugBinary() && !nameValid) {
                recordAssertFailure("debugRequire", "Quay.name must not be blank")
            }

            val publicCodeValid = quay.publicCode?.isNotBlank() ?: true
            if (PlatformsCompat.isDebugBinary() && !publicCodeValid) {
                recordAssertFailure("debugRequire", "Quay.publicCode.isBlank() is forbidden")
            }

            val latitudeValid = quay.latitude != 0f
            if (PlatformsCompat.isDebugBinary() && !latitudeValid) {
                recordAssertFailure("debugRequire", "Quay.latitude == 0f forbidden")
            }

            val longitudeValid = quay.longitude != 0f
            if (PlatformsCompat.isDebugBinary() && !longitudeValid) {
                recordAssertFailure("debugRequire", "Quay.longitude == 0f forbidden")
            }
        }
    }
}
