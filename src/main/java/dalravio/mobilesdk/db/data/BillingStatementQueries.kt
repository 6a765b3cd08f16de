/*
 * Declares no queries of its own and only inherits transaction support from Transacter.
 */
package dalravio.mobilesdk.db.data

import com.squareup.sqldelight.Transacter

public interface BillingStatementQueries : Transacter
