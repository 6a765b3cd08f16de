/*
 * Vehicle fetching is on for Slow and Fast, off for NoPower.
 */
package no.brarania.active_vehicle

enum class DetectionSpeed {
    NoPower,
    Slow,
    Fast;

    internal fun isVehicleFetchingEnabled() = this != NoPower
}
