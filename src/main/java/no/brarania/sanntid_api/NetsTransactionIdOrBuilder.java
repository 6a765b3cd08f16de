package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * getMerchantId returns a uint32 in a signed int, so values above 2147483647 read as negative; for
 * example, 4294967295 reads as -1.
 */
public interface NetsTransactionIdOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string transactionId = 1;</code>
     *
     * @return The transactionId.
     */
    String getTransactionId();

    /**
     * <code>string transactionId = 1;</code>
     *
     * @return The bytes for transactionId.
     */
    ByteString
    getTransactionIdBytes();

    /**
     * <code>uint32 merchantId = 2;</code>
     *
     * @return The merchantId.
     */
    int getMerchantId();
}
