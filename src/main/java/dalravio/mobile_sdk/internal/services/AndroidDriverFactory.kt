/*
 * Creates the Android SQLite driver for the MobileDB schema, backed by the database file
 * dalravio_sdk_3.db in the given context.
 */
package dalravio.mobile_sdk.internal.services

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dalravio.mobile_sdk.db.MobileDB

internal class AndroidDriverFactory(private val context: Context) : DriverFactory {
    override fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(MobileDB.Schema, context, "dalravio_sdk_3.db")
    }
}
