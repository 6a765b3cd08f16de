// Stand-in for the payment card SDK's activity: no card form. It asks the app's
// RegisterPaymentHandler for the transaction off the main thread, then finishes with RESULT_OK and a
// PiaResult under "BUNDLE_COMPLETE_RESULT" that is not a success: the card is never registered.
package eu.quamera.pia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.tracking.TrackedReference
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaError
import eu.quamera.pia.data.model.PiaResult

class PiaActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val merchantInfo = intent.getParcelableExtra<MerchantInfo>("BUNDLE_MERCHANT_INFO")
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val handler = (intent.getParcelableExtra<TrackedReference<*>>(BUNDLE_PAYMENT_HANDLER))
            ?.getReference() as RegisterPaymentHandler?

        Thread {
            val error = try {
                val transaction = checkNotNull(handler) { "no payment handler" }.doRegisterPaymentRequest()
                Log.i(TAG, "Transaction ${transaction.transactionId} for merchant ${merchantInfo?.merchantId}")
                PiaError("PAYMENT_UNAVAILABLE", "The card payment service is not available; transaction ${transaction.transactionId} was not completed")
            } catch (e: Exception) {
                Log.e(TAG, "Registering the payment failed", e)
                PiaError("TRANSACTION_FAILED", e.toString())
            }
            runOnUiThread {
                setResult(RESULT_OK, Intent().putExtra("BUNDLE_COMPLETE_RESULT", PiaResult(false, error)))
                finish()
            }
        }.start()
    }

    companion object {
        private const val TAG = "PiaActivity"
        const val BUNDLE_PAYMENT_HANDLER = "BUNDLE_PAYMENT_HANDLER"
    }
}
