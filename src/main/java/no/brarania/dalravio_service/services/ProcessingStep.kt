/*
 * Describes one step of ticket-end processing: each step carries a state, and only WithProgress
 * adds maximum and current progress counts.
 */
package no.brarania.dalravio_service.services

sealed class ProcessingStep {
    abstract val state: EndTicketProcessingState
    data class WithProgress(override val state: EndTicketProcessingState, val progressMax: Int, val progressCurrent: Int) : ProcessingStep()
    data class Indeterminate(override val state: EndTicketProcessingState) : ProcessingStep()
    data class Completed(override val state: EndTicketProcessingState) : ProcessingStep()
}
