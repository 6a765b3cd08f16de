/*
 * Builds a SelectAllMetadata from seven values passed in constructor order; its parameter types
 * match SelectAllMetadataCursorMapper's mapper, so it can serve as that mapper.
 */
package dalravio.mobile_sdk.db.mobilesdkdb


import kotlinx.datetime.Instant

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

import dalravio.mobilesdk.db.data.SelectAllMetadata

internal object SelectAllMetadataRowFactory : Function7<Long, Long?, String, Ticket.Type?, Instant, Long?, PassengerType?, SelectAllMetadata> {
  override fun invoke(
    p1: Long,
    p2: Long?,
    p3: String,
    p4: Ticket.Type?,
    p5: Instant,
    p6: Long?,
    p7: PassengerType?,
  ): SelectAllMetadata = SelectAllMetadata(
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7
  )
}
