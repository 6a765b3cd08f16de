/*
 * Supplies the SqlDriver that SQLDelight database code runs its queries through.
 */
package dalravio.mobile_sdk.internal.services

import com.squareup.sqldelight.db.SqlDriver

internal interface DriverFactory {
    fun createDriver(): SqlDriver
}
