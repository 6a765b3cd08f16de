/*
 * Wraps one nullable Long in a SelectOrderSummaryDirtyAfterTime without conversion, so a null
 * argument stays null in the result.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import dalravio.mobilesdk.db.data.SelectOrderSummaryDirtyAfterTime

internal object OrderSummaryDirtyAfterTimeMapper : Function1<Long?, SelectOrderSummaryDirtyAfterTime> {
  public override fun invoke(p1: Long?): SelectOrderSummaryDirtyAfterTime =
      SelectOrderSummaryDirtyAfterTime(
      p1,
  )
}
