package dalravio.mobile_sdk

import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Instant
import no.brarania.sanntid_api.QrCodeVisibility
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.SdkAssertionException

/**
 * Tracks the latest time the ticket's QR code was visible, starting from the purchase time.
 */
class TicketEndQrCodeFilterState(val purchasedTime: Instant) {
    private var lastQrCodeVisibleTime: Instant? = null

    val minAutomaticEndTime: Instant
        get() = mlPurchasedTime + 20.minutes

    // The later of the purchase time and the last time the QR code was visible
    val mlPurchasedTime: Instant
        get() {
            return purchasedTime.coerceAtLeast(lastQrCodeVisibleTime ?: purchasedTime)
        }

    fun didChangeQrCodeVisibility(visibility: QrCodeVisibility, timestamp: Instant) {
        when (visibility) {
            QrCodeVisibility.QR_INVISIBLE -> {}
            QrCodeVisibility.QR_EXPANDED, QrCodeVisibility.QR_VISIBLE -> {
                lastQrCodeVisibleTime = timestamp.coerceAtLeast(lastQrCodeVisibleTime ?: timestamp)
            }
            else -> {
                val message = "Unhandled QR code visibility: $visibility"
                Logger.error("DalravioSDK", message, SdkAssertionException(message), true, true)
            }
        }
    }
}
