// Stand-in for the payment card SDK's data model (called members only).
package eu.quamera.pia.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MerchantInfo(val merchantId: String, val testMode: Boolean, val cvcRequired: Boolean) : Parcelable

class TransactionInfo(val transactionId: String, val redirectOK: String, val redirectCancel: String)

@Parcelize
class PiaError(val code: String, val errorDescription: String) : Parcelable

@Parcelize
class PiaResult(val isSuccess: Boolean, val error: PiaError) : Parcelable
