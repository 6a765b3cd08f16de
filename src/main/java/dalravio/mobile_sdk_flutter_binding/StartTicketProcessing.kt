/*
 * Asks the SDK to start its ticket-processing job now and reports true.
 */
package dalravio.mobile_sdk_flutter_binding

import dalravio.mobile_sdk.DalravioSDK

public class StartTicketProcessing() {
    public suspend operator fun invoke(): Boolean {
        DalravioSDK.startProcessTicketsJobNow()
        return true
    }
}
