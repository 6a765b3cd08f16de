/*
 * Wraps encoded OrderSummaryCompat bytes so a row can be loaded without decoding it; the nested
 * Adapter stores and reads the bytes unchanged, and protoValue decodes them only when first
 * accessed.
 */
package dalravio.mobile_sdk.internal.db

import com.squareup.sqldelight.ColumnAdapter
import dalravio.proto.billing.OrderSummaryCompat

class LazyOrderSummary(val protoBytes: ByteArray) {
    constructor(compat: OrderSummaryCompat) : this(compat.encodeToByteArray())

    /**
     * Decoded and cached by lazy on first access, so a decode failure shows up here rather than
     * when the row is read.
     */
    val protoValue: OrderSummaryCompat by lazy {
        OrderSummaryCompat.decodeFromByteArray(bytes = protoBytes)
    }

    companion object {
        object Adapter : ColumnAdapter<LazyOrderSummary, ByteArray> {
            override fun decode(databaseValue: ByteArray): LazyOrderSummary {
                return LazyOrderSummary(protoBytes = databaseValue)
            }

            override fun encode(value: LazyOrderSummary): ByteArray {
                return value.protoBytes
            }
        }
    }
}
