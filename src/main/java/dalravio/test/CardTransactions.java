package dalravio.test;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CardTransactions extends
        GeneratedMessageLite<CardTransactions, CardTransactions.Builder> implements
        CardTransactionsOrBuilder {
    private static final CardTransactions DEFAULT_INSTANCE;
    private static volatile Parser<CardTransactions> PARSER;

    static {
        DEFAULT_INSTANCE = new CardTransactions();
        GeneratedMessageLite.registerDefaultInstance(CardTransactions.class, DEFAULT_INSTANCE);
    }

    public static final int TRANSACTIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CardTransaction> transactions_ = emptyProtobufList();

    private CardTransactions() {
    }

    @Override
    public List<CardTransaction> getTransactionsList() {
        return transactions_;
    }

    public List<? extends CardTransactionOrBuilder>
    getTransactionsOrBuilderList() {
        return transactions_;
    }

    @Override
    public int getTransactionsCount() {
        return transactions_.size();
    }

    @Override
    public CardTransaction getTransactions(int index) {
        return transactions_.get(index);
    }

    public CardTransactionOrBuilder getTransactionsOrBuilder(
            int index) {
        return transactions_.get(index);
    }

    private void ensureTransactionsIsMutable() {
        Internal.ProtobufList<CardTransaction> tmp = transactions_;
        if (!tmp.isModifiable()) {
            transactions_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTransactions(
            int index, CardTransaction value) {
        value.getClass();
        ensureTransactionsIsMutable();
        transactions_.set(index, value);
    }

    private void addTransactions(CardTransaction value) {
        value.getClass();
        ensureTransactionsIsMutable();
        transactions_.add(value);
    }

    private void addTransactions(
            int index, CardTransaction value) {
        value.getClass();
        ensureTransactionsIsMutable();
        transactions_.add(index, value);
    }

    private void addAllTransactions(
            Iterable<? extends CardTransaction> values) {
        ensureTransactionsIsMutable();
        AbstractMessageLite.addAll(values, transactions_);
    }

    private void clearTransactions() {
        transactions_ = emptyProtobufList();
    }

    private void removeTransactions(int index) {
        ensureTransactionsIsMutable();
        transactions_.remove(index);
    }

    public static CardTransactions parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardTransactions parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardTransactions parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardTransactions parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardTransactions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardTransactions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardTransactions parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardTransactions parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardTransactions parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CardTransactions parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardTransactions parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardTransactions parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardTransactions.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CardTransactions.Builder newBuilder(CardTransactions prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CardTransactions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CardTransactions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CardTransactions();

            case NEW_BUILDER:
                return new CardTransactions.Builder();

            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B",
                        new Object[]{"transactions_", CardTransaction.class}
                );

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CardTransactions> parser = PARSER;
                if (parser == null) {
                    synchronized (CardTransactions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CardTransactions, CardTransactions.Builder> implements
            CardTransactionsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<CardTransaction> getTransactionsList() {
            return Collections.unmodifiableList(
                    instance.getTransactionsList());
        }

        @Override
        public int getTransactionsCount() {
            return instance.getTransactionsCount();
        }

        @Override
        public CardTransaction getTransactions(int index) {
            return instance.getTransactions(index);
        }

        public CardTransactions.Builder setTransactions(
                int index, CardTransaction value) {
            copyOnWrite();
            instance.setTransactions(index, value);
            return this;
        }

        public CardTransactions.Builder setTransactions(
                int index, CardTransaction.Builder builderForValue) {
            copyOnWrite();
            instance.setTransactions(index, builderForValue.build());
            return this;
        }

        public CardTransactions.Builder addTransactions(CardTransaction value) {
            copyOnWrite();
            instance.addTransactions(value);
            return this;
        }

        public CardTransactions.Builder addTransactions(
                int index, CardTransaction value) {
            copyOnWrite();
            instance.addTransactions(index, value);
            return this;
        }

        public CardTransactions.Builder addTransactions(
                CardTransaction.Builder builderForValue) {
            copyOnWrite();
            instance.addTransactions(builderForValue.build());
            return this;
        }

        public CardTransactions.Builder addTransactions(
                int index, CardTransaction.Builder builderForValue) {
            copyOnWrite();
            instance.addTransactions(index, builderForValue.build());
            return this;
        }

        public CardTransactions.Builder addAllTransactions(
                Iterable<? extends CardTransaction> values) {
            copyOnWrite();
            instance.addAllTransactions(values);
            return this;
        }

        public CardTransactions.Builder clearTransactions() {
            copyOnWrite();
            instance.clearTransactions();
            return this;
        }

        public CardTransactions.Builder removeTransactions(int index) {
            copyOnWrite();
            instance.removeTransactions(index);
            return this;
        }
    }
}
