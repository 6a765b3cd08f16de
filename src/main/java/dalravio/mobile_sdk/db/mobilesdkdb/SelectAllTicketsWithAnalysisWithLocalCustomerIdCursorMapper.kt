/*
 * Reads one row of a ticket query from a SQLDelight SqlCursor and hands the decoded values to a
 * caller-supplied mapper, which decides the result type T. Column index i feeds mapper parameter
 * i, so the select list, the cursor indexes and the mapper signature share one fixed order of 42
 * values. Raw SQLite values are converted on the way. Integer flags become Booleans, and time,
 * enum and byte columns go through the column adapters reached via queries.database. The mapper
 * and queries are fixed at construction, and each call reads only the cursor's current row.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlCursor

import kotlin.jvm.internal.Lambda

import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket

import dalravio.mobile_sdk.internal.db.LazyOrderSummary

/**
 * Non-null columns are read with !!, so a NULL in a column such as 0, 2, 12 or 41 throws a
 * NullPointerException before the mapper runs. Nullable columns use ?.let, so their adapters only
 * see non-null values and SQL NULL passes through as null. Flags in columns 3, 8 and 41 are true
 * only for 1L; 0 or any other number gives false. Column 34 does the same but keeps NULL as null.
 */
internal class SelectAllTicketsWithAnalysisWithLocalCustomerIdCursorMapper<out T : kotlin.Any>(
    private val mapper: (
      id: kotlin.Long,
      localCustomerId: kotlin.Long?,
      ticketId: kotlin.String,
      active: kotlin.Boolean,
      orderId: kotlin.Long?,
      analysisId: kotlin.Long?,
      externalRef: kotlin.String?,
      counter: kotlin.Long,
      cancelled: kotlin.Boolean,
      ticketCode: kotlin.String?,
      ticketName: kotlin.String?,
      date: kotlinx.datetime.Instant?,
      createdTimeSeconds: kotlinx.datetime.Instant,
      type: Ticket.Type?,
      priceCents: kotlin.Long,
      discountCents: kotlin.Long,
      refundId: kotlin.Long?,
      passengerType: PassengerType?,
      ticketAnalysisDirtyTime: kotlinx.datetime.Instant?,
      ticketProcessingDeadlineExtendedSeconds: kotlinx.datetime.Instant,
      departureStop: kotlin.String?,
      arrivalStop: kotlin.String?,
      analysisReadyTime: kotlinx.datetime.Instant?,
      analysisAnsweredTime: kotlinx.datetime.Instant?,
      priceProcessingDeadlineExtendedTime: kotlinx.datetime.Instant?,
      productCode: kotlin.String?,
      localExternalRefCounter: kotlin.Long,
      ticketExternalReference: kotlin.String?,
      telemetryUploadConsentedTime: kotlinx.datetime.Instant?,
      analysisRevisionId: kotlin.Long?,
      analysisRevisionPayload: kotlin.ByteArray?,
      analysisRevisionReference: kotlin.String?,
      analysisTime: kotlinx.datetime.Instant?,
      shiftId: kotlin.String?,
      analysisCancelled: kotlin.Boolean?,
      orderSummaryReference: kotlin.String?,
      orderSummaryCreatedTime: kotlinx.datetime.Instant?,
      orderSummary: LazyOrderSummary?,
      orderSummaryRef: kotlin.String?,
      orderSummaryDirtyTime: kotlinx.datetime.Instant?,
      orderSummaryExternalReference: kotlin.String?,
      orderSummaryDeleted: kotlin.Boolean,
    ) -> T,
    private val queries: AnalysisRevisionQueriesImpl
  ) : Lambda<T>(1), Function1<SqlCursor, T> {

  // Decodes one joined row (ticket, analysis revision, order summary) and passes its 42 columns to the mapper.
  override fun invoke(cursor: SqlCursor): T = mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getString(6),
      cursor.getLong(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11)?.let { queries.database.localTicketAdapter.endedTimeAdapter.decode(it) },
      queries.database.localTicketAdapter.createdTimeSecondsAdapter.decode(cursor.getLong(12)!!),
      cursor.getString(13)?.let { queries.database.localTicketAdapter.ticketTypeAdapter.decode(it) },
      cursor.getLong(14)!!,
      cursor.getLong(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { queries.database.localTicketAdapter.passengerTypeAdapter.decode(it) },
      cursor.getLong(18)?.let {
        // Column 18 is decoded with the ticket table's dirty-time adapter and becomes the
        // ticketAnalysisDirtyTime parameter.
        queries.database.localTicketAdapter.ticketAnalysisDirtyTimeSecondsAdapter.decode(it)
      },
      queries.database.localTicketAdapter.ticketProcessingDeadlineExtendedSecondsAdapter.decode(cursor.getLong(19)!!),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getLong(22)?.let { queries.database.localTicketAdapter.analysisReadyTimeAdapter.decode(it) },
      cursor.getLong(23)?.let {
        // Column 23 feeds the analysisAnsweredTime parameter although its adapter is
        // analysisAnswerSubmittedTimeAdapter. Values are matched by position, not by name.
        queries.database.localTicketAdapter.analysisAnswerSubmittedTimeAdapter.decode(it)
      },
      cursor.getLong(24)?.let {
        // Unlike the deadline in column 19, this deadline in column 24 is nullable, so a NULL here
        // reaches the mapper as null instead of failing.
        queries.database.localTicketAdapter.priceProcessingDeadlineExtendedTimeAdapter.decode(it)
      },
      cursor.getString(25),
      cursor.getLong(26)!!,
      cursor.getString(27),
      cursor.getLong(28)?.let {
        // Column 28 is the last one decoded through localTicketAdapter. From column 29 on, values
        // either come raw from the cursor or go through localAnalysisRevisionAdapter or
        // localOrderSummaryAdapter.
        queries.database.localTicketAdapter.telemetryUploadConsentedTimeAdapter.decode(it)
      },
      cursor.getLong(29),
      cursor.getBytes(30),
      cursor.getString(31),
      cursor.getLong(32)?.let { queries.database.localAnalysisRevisionAdapter.analysisTimeAdapter.decode(it) },
      cursor.getString(33),
      cursor.getLong(34)?.let { it == 1L },
      cursor.getString(35),
      cursor.getLong(36)?.let { queries.database.localOrderSummaryAdapter.createdTimeAdapter.decode(it) },
      cursor.getBytes(37)?.let { queries.database.localOrderSummaryAdapter.protoDataAdapter.decode(it) },
      cursor.getString(38),
      cursor.getLong(39)?.let {
        // Column 39 is decoded with orderSummaryDirtyTimeAdapter from
        // localAnalysisRevisionAdapter, not from localOrderSummaryAdapter. Changing how this time
        // is stored means changing that adapter.
        queries.database.localAnalysisRevisionAdapter.orderSummaryDirtyTimeAdapter.decode(it)
      },
      cursor.getString(40),
      cursor.getLong(41)!! == 1L
  )
}
