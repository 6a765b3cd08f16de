/*
 * Asks the SanntidAppService over gRPC to register a card transaction for one merchant. It returns
 * the transaction id and the success and cancel redirect values as a TransactionInfo. The request
 * runs inside usingSanntidAppServiceConnection with the customer's credentials and suspends until
 * the returned future completes.
 */
package dalravio.mobile_sdk_flutter_binding

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.quamera.pia.data.model.TransactionInfo
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await
import no.brarania.sanntid_api.NetsRegisterResponse
import no.brarania.sanntid_api.RegisterCardRequest
import no.brarania.sanntid_api.SanntidAppServiceGrpc
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.internal.usingSanntidAppServiceConnection

private const val TAG = "PiaUtils"

suspend fun getTransactionInfo(customerCredentials: CustomerCredentials, merchantID: Int): TransactionInfo =
    try {
        FirebaseCrashlytics.getInstance().log("getTransactionInfo() for Nets")
        val registerCardResponse =
            usingSanntidAppServiceConnection(customerCredentials) { stub ->
                val registerCardRequest = RegisterCardRequest.newBuilder()
                registerCardRequest.merchantId = merchantID
                stub.registerCardTransaction(registerCardRequest.build())
                    .await()
            }

        TransactionInfo(
            transactionId = registerCardResponse.transactionId,
            redirectOK = registerCardResponse.redirectOK,
            redirectCancel = registerCardResponse.redirectCancel
        )
    } catch (e: Exception) {
        // A cancelled coroutine throws its CancellationException here, so a cancellation is
        // neither recorded in Crashlytics nor logged as a failure.
        coroutineContext.ensureActive()
        FirebaseCrashlytics.getInstance().recordException(e)
        Log.e(TAG, "Failed calling SanntidAppService.registerCardTransaction()", e)
        // The original exception is rethrown after reporting, so callers still see the failure.
        throw e
    }
