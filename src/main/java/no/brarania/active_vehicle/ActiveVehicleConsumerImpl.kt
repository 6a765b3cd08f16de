/*
 * Represents one consumer registered with a BraraniaActiveVehicleImpl owner. Setting a non-null
 * delegate makes the owner flush errors, and a changed detection speed schedules a data-quality
 * update on the owner. requestConclusion suspends on a lazily created job, which dispose also
 * completes. dispose clears the delegate, completes any pending job and unregisters from the owner
 * unless the owner is already disposed. Debug builds record use after disposal but carry on.
 */
package no.brarania.active_vehicle

import java.time.Instant

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

open class ActiveVehicleConsumerImpl(
    private val owner: BraraniaActiveVehicleImpl,
    val debugLabel: String
) : ActiveVehicleConsumer, ActiveVehicleConsumerInfo {

    override var delegate: ActiveVehicleConsumerDelegate? = null
        set(value) {
            field = value
            // Assigning null, as dispose does, skips the owner flush.
            if (value != null) {
                if (PlatformsCompat.isDebugBinary && owner.disposed) {
                    recordAssertFailure("debugCheck", "Assigned delegate after dispose")
                }
                owner.flushErrors()
            }
        }

    override var disposed = false
    override var requestConclusionJob: CompletableJob? = null
    override var purchaseTime: Instant? = null
    override var hasBeenEmbarked: Boolean = false
    override var detectionSpeed: DetectionSpeed = DetectionSpeed.NoPower
        set(value) {
            // Only a real change schedules an update, and never once the owner is disposed.
            if (field != value) {
                field = value
                if (!owner.disposed) owner.scheduleUpdateDataQuality()
            }
        }

    override var embarkedTime: Instant? = null

    override val inputTensors
        get() = owner.features.let { features ->
            if (PlatformsCompat.isDebugBinary && owner.disposed) {
                recordAssertFailure("debugCheck", "Tried to read inputTensors after BraraniaActiveVehicle disposed")
            }
            // Throws when owner.features is null; the debug check above only records, it never
            // stops the read.
            features!!.getInputTensors(purchasedTime = purchaseTime)
        }

    override val requestsBackgroundUpdates get() = true

    override suspend fun requestConclusion() {
        if (PlatformsCompat.isDebugBinary && disposed) {
            recordAssertFailure("debugCheck", "Cant requestConclusion after dispose")
        }
        if (PlatformsCompat.isDebugBinary && owner.disposed) {
            recordAssertFailure("debugCheck", "Cant requestConclusion after owner.dispose")
        }
        // Callers arriving while a job is pending share it, so one completion releases them all.
        if (requestConclusionJob == null) {
            requestConclusionJob = Job()
        }
        owner.scheduleUpdateDataQuality()
        // After dispose the completed job stays set, so a later call returns here at once instead
        // of waiting.
        requestConclusionJob!!.join()
    }

    override fun dispose() {
        delegate = null
        disposed = true
        requestConclusionJob?.complete()
        // Once the owner is disposed, removeConsumer is not called.
        if (!owner.disposed) owner.removeConsumer(this)
    }
}
