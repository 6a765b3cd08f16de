/*
 * Folds a list of consumer states into one summary of flags plus the latest embark time, built
 * through the secondary constructor.
 */
package no.brarania.active_vehicle

import java.time.Instant

public data class ActiveVehicleConsumerAggregateInfo(
    val waitingForConclusion: Boolean,
    val fastMode: Boolean,
    val waitingForEnd: Boolean,
    val latestEmbarkTime: Instant? = null,
    val hasActiveTicket: Boolean,
) {

    /**
     * Every value except waitingForConclusion needs Fast speed; a null conclusion job counts as
     * inactive. Embark times 10:00 and 10:05 give 10:05; no match or an empty list gives null and
     * all flags false.
     */
    constructor(
        consumers: List<ActiveVehicleConsumerInfo>,
    ) : this(
        waitingForConclusion = consumers.any { it.requestConclusionJob?.isActive ?: false },
        fastMode = consumers.any { it.detectionSpeed == DetectionSpeed.Fast && it.requestsBackgroundUpdates },
        waitingForEnd = consumers.any { it.detectionSpeed == DetectionSpeed.Fast && it.purchaseTime != null && it.hasBeenEmbarked },
        latestEmbarkTime = consumers.filter { it.requestsBackgroundUpdates && it.detectionSpeed == DetectionSpeed.Fast && it.embarkedTime != null && it.purchaseTime != null }
            .maxOfOrNull { it.embarkedTime!! },
        hasActiveTicket = consumers.any { it.detectionSpeed == DetectionSpeed.Fast && it.purchaseTime != null },
    )
}
