// Stand-in for the SanntidAppService gRPC server (no.brarania.sanntid_api), built on the project's
// generated stubs, with only the call the Android code makes: RegisterCardTransaction. It is a
// payment stand-in: it keeps each registration per customer (Authorization header) and merchant,
// but no card is ever charged and no registration completes.
package dalravio.servers

import io.grpc.stub.StreamObserver
import java.util.UUID
import no.brarania.sanntid_api.NetsRegisterResponse
import no.brarania.sanntid_api.RegisterCardRequest
import no.brarania.sanntid_api.SanntidAppServiceGrpc

class SanntidAppServiceReplacement : SanntidAppServiceGrpc.SanntidAppServiceImplBase() {
    /** A card registration; completed stays false, as nothing is paid here. */
    data class CardTransaction(val authorization: String, val merchantId: Int, val transactionId: String, val completed: Boolean = false)

    val cardTransactions: MutableList<CardTransaction> = mutableListOf()

    override fun registerCardTransaction(request: RegisterCardRequest, responseObserver: StreamObserver<NetsRegisterResponse>) {
        val transaction = CardTransaction(AUTHORIZATION.get().orEmpty(), request.merchantId, UUID.randomUUID().toString())
        synchronized(cardTransactions) { cardTransactions += transaction }
        responseObserver.onNext(
            NetsRegisterResponse.newBuilder()
                .setTransactionId(transaction.transactionId)
                .setRedirectOK("http://127.0.0.1/card/${transaction.transactionId}/ok")
                .setRedirectCancel("http://127.0.0.1/card/${transaction.transactionId}/cancel")
                .build()
        )
        responseObserver.onCompleted()
    }
}
