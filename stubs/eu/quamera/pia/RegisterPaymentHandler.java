// Stand-in for the payment card SDK's RegisterPaymentHandler (the SDK is not served by any
// registry): the app's callback that registers the transaction and returns it.
package eu.quamera.pia;

import eu.quamera.pia.data.model.TransactionInfo;

public interface RegisterPaymentHandler {
    TransactionInfo doRegisterPaymentRequest();
}
