/*
 * Declares the select and save operations for stored order summaries and, through Transacter, lets
 * callers group them in transactions. Each select comes in two forms: one returns
 * LocalOrderSummary rows, and the other hands each row's five columns to a caller-supplied mapper
 * and returns whatever that mapper builds.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

import kotlinx.datetime.Instant

import dalravio.mobile_sdk.internal.db.LazyOrderSummary

public interface OrderSummaryQueries : Transacter {
  public fun selectByLocalAnalysisRevisionId(localAnalysisRevisionId: Long):
      Query<LocalOrderSummary>

  /**
   * The T : Any bound keeps every mapper result non-null.
   */
  public fun <T : Any> selectByLocalAnalysisRevisionId(localAnalysisRevisionId: Long,
      mapper: (
    id: String,
    localAnalysisRevisionId_: Long,
    createdTime: Instant,
    protoData: LazyOrderSummary,
    priceHistoryDependenciesChecksum: String,
  ) -> T): Query<T>

  public fun selectById(id: String): Query<LocalOrderSummary>

  public fun <T : Any> selectById(id: String, mapper: (
    id: String,
    localAnalysisRevisionId: Long,
    createdTime: Instant,
    protoData: LazyOrderSummary,
    priceHistoryDependenciesChecksum: String,
  ) -> T): Query<T>

  public fun saveOrderSummary(localOrderSummary: LocalOrderSummary)

  public fun saveDependenciesChecksum(priceHistoryDependenciesChecksum: String,
      id: String)
}
