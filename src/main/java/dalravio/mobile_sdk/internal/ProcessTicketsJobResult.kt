/*
 * Holds the ticket IDs a job processed; printing it shows only their count.
 */
package dalravio.mobile_sdk.internal

class ProcessTicketsJobResult(val processedTicketIds: Set<String>) {
    override fun toString(): String {
        return "${processedTicketIds.size} tickets processed"
    }
}
