/*
 * Computes an MD5 digest over the price history of a ticket's other tickets, so a change in that
 * history yields a different checksum. Only entries whose ticket id differs from the given one and
 * whose embarked time falls in a window ending at the ticket's creation time are hashed, in list
 * order. Each kept entry is serialized by pushTicket into an MD5 hashing sink, and the hex digest
 * is wrapped as an Md5Checksum. Debug binaries first record assert failures for a ticket id that
 * is not 36 characters long and for embarked times that go backwards.
 */
package dalravio.mobile_sdk.internal.billing

import kotlinx.datetime.Instant

import okio.HashingSink
import okio.blackholeSink
import okio.buffer

import dalravio.billing.OrderSummaryFactory
import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.proto.compat.TicketPriceHistoryCompat

internal object TicketPriceDependencyChecksumFactory {
    fun checksum(
        ticketId: String,
        ticketCreatedTime: Instant,
        history: List<TicketPriceHistoryCompat>
    ): Md5Checksum {
        if (PlatformsCompat.isDebugBinary() && ticketId.length != 36) {
            recordAssertFailure("debugRequire", "Bad ticketId length: ${ticketId.length}")
        }
        if (PlatformsCompat.isDebugBinary()) {
            // Embarked times must not go backwards
            var previous: Instant? = null
            for (historyItem in history) {
                val embarkedTime = historyItem.embarkedTime
                if (previous != null && previous > embarkedTime) {
                    recordAssertFailure(
                        "debugCheck",
                        ": Not strictly increasing. Found $embarkedTime after $previous"
                    )
                }
                previous = embarkedTime
            }
        }

        // Closed range, so entries embarked exactly at either end are included.
        val pastTickets =
            ticketCreatedTime - OrderSummaryFactory.PAST_TICKET_PRICE_HISTORY_DURATION..ticketCreatedTime

        // Bytes go to a discarding sink, so only the running MD5 is kept; an empty or fully
        // filtered history yields the digest of no input.
        val hashingSink = HashingSink.md5(blackholeSink())
        for (historyItem in history) {
            if (historyItem.ticketId == ticketId) {
                // Don't include to be calculated ticket
                continue
            }
            if (historyItem.embarkedTime.let(pastTickets::contains)) {
                hashingSink.pushTicket(historyItem)
            }
        }
        val digest = hashingSink.hash.hex()
        return Md5Checksum(digest)
    }

    /**
     * Order and encoding matter: okio writes the Long as 8 and the Int as 4 big-endian bytes, so
     * changing any field or its order changes every checksum.
     */
    private fun HashingSink.pushTicket(item: TicketPriceHistoryCompat) {
        buffer().run {
            writeLong(item.embarkedTime.toEpochMilliseconds())
            writeInt(item.zones.zoneCount)
            // A null zone id contributes no bytes, the same as an empty string.
            write((item.zones.fromTariffZoneId ?: "").encodeToByteArray())
            write((item.zones.toTariffZoneId ?: "").encodeToByteArray())
            writeInt(item.discountedPriceExcludingAddonsIncludingVat.ore)
            // Flush is needed so the buffered bytes reach the hashing sink before its hash is
            // read.
            flush()
        }
    }
}
