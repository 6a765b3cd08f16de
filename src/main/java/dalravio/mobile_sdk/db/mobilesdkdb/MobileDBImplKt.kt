/*
 * Bridges the public MobileDB interface to the internal MobileDBImpl through extensions on
 * KClass<MobileDB>, which MobileDB's companion calls. JvmName fixes the class name under which
 * Java callers see these top-level declarations.
 */
@file:JvmName("MobileDBImplKt")

package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.db.SqlDriver
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket
import kotlin.reflect.KClass

public fun KClass<MobileDB>.newInstance(
  driver: SqlDriver,
  localAnalysisRevisionAdapter: LocalAnalysisRevision.Adapter,
  localOrderSummaryAdapter: LocalOrderSummary.Adapter,
  localTicketAdapter: LocalTicket.Adapter,
): MobileDB = MobileDBImpl(driver, localAnalysisRevisionAdapter, localOrderSummaryAdapter,
    localTicketAdapter)

public val KClass<MobileDB>.schema: SqlDriver.Schema
  get() = MobileDBImpl.Schema
