/*
 * Bundles host, token and merchant ID into a suspend callable that asks getTransactionInfo for a
 * TransactionInfo.
 */
package dalravio.mobile_sdk_flutter_binding

import eu.quamera.pia.data.model.TransactionInfo
import dalravio.mobile_sdk.CustomerCredentials

public class CardPaymentTransactionInfo(
    private val host: String,
    private val authorizationToken: String,
    private val merchantID: String
) {
    public suspend operator fun invoke(): TransactionInfo {
        // A non-numeric merchantID throws NumberFormatException only here, at call time.
        return getTransactionInfo(
            customerCredentials = CustomerCredentials(
                host,
                authorizationToken
            ),
            merchantID = merchantID.toInt()
        )
    }
}
