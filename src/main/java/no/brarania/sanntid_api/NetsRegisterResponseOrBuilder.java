package no.brarania.sanntid_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by NetsRegisterResponse and its Builder. The four string getters never return
 * null, because the fields start empty and the setters reject null. Each Bytes getter encodes the
 * current string as UTF-8 again on every call.
 */
public interface NetsRegisterResponseOrBuilder extends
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
     * <code>string redirectOK = 2;</code>
     *
     * @return The redirectOK.
     */
    String getRedirectOK();

    /**
     * <code>string redirectOK = 2;</code>
     *
     * @return The bytes for redirectOK.
     */
    ByteString
    getRedirectOKBytes();

    /**
     * <code>string redirectCancel = 3;</code>
     *
     * @return The redirectCancel.
     */
    String getRedirectCancel();

    /**
     * <code>string redirectCancel = 3;</code>
     *
     * @return The bytes for redirectCancel.
     */
    ByteString
    getRedirectCancelBytes();

    /**
     * <code>string walletUrl = 4;</code>
     *
     * @return The walletUrl.
     */
    String getWalletUrl();

    /**
     * <code>string walletUrl = 4;</code>
     *
     * @return The bytes for walletUrl.
     */
    ByteString
    getWalletUrlBytes();
}
