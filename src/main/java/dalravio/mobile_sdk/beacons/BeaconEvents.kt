/*
 * Defines the events a beacon scanner emits: discovered beacons with their detection times,
 * failures, start results, state changes, restarts, service connection changes, and scan results
 * or scan failure codes. BeaconDiscovered checks its timestamps when it is constructed, and
 * reports any violation through recordAssertFailure only in debug binaries instead of throwing.
 */
package dalravio.mobile_sdk.beacons

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.beacons.internal.StartScannerResult

public sealed class BeaconEvents {
    public data class BeaconDiscovered(
        public val id: AppleBeaconIdentifier,
        public val firstCycleDetection: Instant,
        public val lastCycleDetection: Instant = firstCycleDetection,
    ) : BeaconEvents() {
        /**
         * No check throws, so an event with bad timestamps is still constructed and can still be
         * emitted.
         */
        init {
            // Sanity checks are only reported in debug builds
            val firstInRange = firstCycleDetection in getReasonableTime()
            if (PlatformsCompat.isDebugBinary() && !firstInRange) {
                recordAssertFailure("debugRequire", "Illegal firstCycleDetection $firstCycleDetection not in ${getReasonableTime()}")
            }
            val lastInRange = lastCycleDetection in getReasonableTime()
            if (PlatformsCompat.isDebugBinary() && !lastInRange) {
                recordAssertFailure("debugRequire", "Illegal lastCycleDetection $lastCycleDetection not in ${getReasonableTime()}")
            }
            // Equal timestamps pass, which covers the default case where lastCycleDetection equals
            // firstCycleDetection.
            val ordered = firstCycleDetection <= lastCycleDetection
            if (PlatformsCompat.isDebugBinary() && !ordered) {
                recordAssertFailure("debugRequire", "Illegal last before firstCycleDetection: $firstCycleDetection > $lastCycleDetection")
            }
        }
    }

    public data class Failed(
        public val error: Throwable,
    ) : BeaconEvents()

    public data class StartResult(
        public val start: StartScannerResult
    ) : BeaconEvents()

    public data class StateChanged(
        public val stateChanged: Boolean
    ) : BeaconEvents()

    public object RestartingScanner : BeaconEvents()

    /**
     * ServiceConnected is internal while ServiceDisconnected is public, so only disconnection is
     * visible outside this module.
     */
    internal object ServiceConnected : BeaconEvents()
    public object ServiceDisconnected : BeaconEvents()
    /**
     * Groups a list of discovered beacons with an optional callback type, and is kept internal to
     * the module.
     */
    internal data class ScanResult internal constructor(
        public val callbackType: Int?,
        public val beacons: List<BeaconDiscovered>,
    ) : BeaconEvents()

    internal data class ScanFailed internal constructor(
        public val errorCode: Int,
    ) : BeaconEvents()
}
