/*
 * Wraps one nullable MIN aggregate, which is null when no rows match.
 */
package dalravio.mobilesdk.db.data

data class SelectOrderSummaryDirtyAfterTime(
    val MIN: Long?
) {
    override fun toString(): String = """
  |SelectOrderSummaryDirtyAfterTime [
  |  MIN: $MIN
  |]
  """.trimMargin()
}
