/*
 * Describes a stop place by id, name and optional group id, with a validator that reports blank
 * values.
 */
package no.brarania.dalravio.transit_data.model

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

public interface StopPlace {
    public val id: String
    public val name: String
    public val groupId: String?

    public companion object {
        // Each check runs in every build, but a failure is only recorded in debug binaries and
        // never thrown. A null groupId counts as valid, and only a blank one is reported.
        public fun debugRequireValid(stopPlace: StopPlace) {
            val idValid = stopPlace.id.isNotBlank()
            if (PlatformsCompat.isDebugBinary() && !idValid) {
                recordAssertFailure("debugRequire", "Illegal blank StopPlaceFrozen.id")
            }
            val nameValid = stopPlace.name.isNotBlank()
            if (PlatformsCompat.isDebugBinary() && !nameValid) {
                recordAssertFailure("debugRequire", "Illegal blank StopPlaceFrozen.name")
            }
            val groupIdValid = stopPlace.groupId?.isNotBlank() ?: true
            if (PlatformsCompat.isDebugBinary() && !groupIdValid) {
                recordAssertFailure("debugRequire", "Illegal blank StopPlaceFrozen.groupId")
            }
        }
    }
}
