/*
 * Read-only view of a card transaction that both the message and its builder offer. Each text
 * field has a String getter and a ByteString getter that returns its raw bytes. The two timestamps
 * have has-methods, so an unset value can be told apart from a set one. Invoices can be read as a
 * list, fetched by index or counted.
 */
package dalravio.test;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

import no.brarania.sanntid_api.Invoice;
import no.brarania.sanntid_api.Timestamp;

public interface CardTransactionOrBuilder extends MessageLiteOrBuilder {
    int getId();

    boolean hasCreatedTime();

    Timestamp getCreatedTime();

    boolean hasProcessedSuccessfullyTime();

    Timestamp getProcessedSuccessfullyTime();

    int getAmount();

    String getCardMaskedPAN();

    ByteString getCardMaskedPANBytes();

    int getAmountCaptured();

    boolean getPaid();

    String getNetsCaptureResponseCode();

    ByteString getNetsCaptureResponseCodeBytes();

    String getNetsCaptureResponseSource();

    ByteString getNetsCaptureResponseSourceBytes();

    String getNetsCaptureResponseText();

    ByteString getNetsCaptureResponseTextBytes();

    String getNetsCaptureParsedResponse();

    ByteString getNetsCaptureParsedResponseBytes();

    List<Invoice>
    getInvoicesList();

    Invoice getInvoices(int index);

    int getInvoicesCount();
}
