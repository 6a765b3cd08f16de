/*
 * Read access to a repeated list of card transactions, which both the message and its builder
 * offer.
 */
package dalravio.test;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CardTransactionsOrBuilder extends MessageLiteOrBuilder {
    List<CardTransaction>
    getTransactionsList();

    CardTransaction getTransactions(int index);

    int getTransactionsCount();
}
