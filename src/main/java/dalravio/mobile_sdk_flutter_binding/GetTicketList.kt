/*
 * Reads the ticket list through a new repository and returns its proto serialized to bytes.
 */
package dalravio.mobile_sdk_flutter_binding

import dalravio.mobile_sdk.internal.TicketRepositoryImpl

public class GetTicketList() {

    public suspend operator fun invoke(): ByteArray {
        return TicketRepositoryImpl().getTicketListSync().protoValue.toByteArray()
    }
}
