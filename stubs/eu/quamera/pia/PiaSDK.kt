// Stand-in for the payment card SDK, a billing service that is not served by any registry. It is
// not rebuilt: start() opens PiaActivity for request code 1000, which asks the app's handler for the
// transaction and then answers unpaid (a PiaResult that is not a success).
package eu.quamera.pia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.tracking.TrackedReference

class PiaSDK private constructor() {
    fun start(activity: Activity, bundle: Bundle, handler: RegisterPaymentHandler) {
        val intent = Intent(activity, PiaActivity::class.java)
            .putExtras(bundle)
            .putExtra(PiaActivity.BUNDLE_PAYMENT_HANDLER, TrackedReference(handler))
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 1000
        private val instance = PiaSDK()

        @JvmStatic
        fun getInstance(): PiaSDK = instance
    }
}
