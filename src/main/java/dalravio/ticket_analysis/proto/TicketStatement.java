package dalravio.ticket_analysis.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import no.brarania.sanntid_api.Ticket;
import no.brarania.sanntid_api.TicketEndedReason;
import no.brarania.sanntid_api.Timestamp;

import dalravio.proto.billing.BillingTransportModeProto;
import dalravio.proto.billing.LegZoneInfo;
import dalravio.proto.billing.OrderSummary;
import dalravio.proto.billing.TicketPriceGuaranteeProductProto;

public final class TicketStatement extends GeneratedMessageLite<TicketStatement, TicketStatement.Builder>
        implements TicketStatementOrBuilder {
    public static final int CLOUDANALYSIS_FIELD_NUMBER = 3;
    public static final int LEGACYLOCALANALYSIS_FIELD_NUMBER = 11;
    public static final int LOCALPRICEANALYSIS_FIELD_NUMBER = 9;
    private static volatile Parser<TicketStatement> PARSER;
    public static final int PENDINGANALYSIS_FIELD_NUMBER = 10;
    public static final int TICKETANALYSISANSWERREPORTEDTIME_FIELD_NUMBER = 15;
    public static final int TICKETENDEDBATTERYLEVELPERCENTAGE_FIELD_NUMBER = 16;
    public static final int TICKETENDEDREASON_FIELD_NUMBER = 12;
    public static final int TICKETENDEDTIME_FIELD_NUMBER = 13;
    public static final int TICKETID_FIELD_NUMBER = 1;
    public static final int TICKETTYPE_FIELD_NUMBER = 5;
    private static final TicketStatement DEFAULT_INSTANCE = new TicketStatement();
    // Value of whichever analysisResult oneof member is set; analysisResultCase_ tells which.
    private Object analysisResult_;
    private int bitField0_;
    private Timestamp ticketAnalysisAnswerReportedTime_;
    private int ticketEndedBatteryLevelPercentage_;
    private int ticketEndedReason_;
    private Timestamp ticketEndedTime_;
    private int ticketType_;
    private int analysisResultCase_ = 0;
    private String ticketId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TicketStatement.class, DEFAULT_INSTANCE);
    }

    private TicketStatement() {}

    @Override
    public AnalysisResultCase getAnalysisResultCase() {
        return AnalysisResultCase.forNumber(analysisResultCase_);
    }

    private void clearAnalysisResult() {
        analysisResultCase_ = 0;
        analysisResult_ = null;
    }

    @Override
    public String getTicketId() {
        return ticketId_;
    }

    @Override
    public ByteString getTicketIdBytes() {
        return ByteString.copyFromUtf8(ticketId_);
    }

    private void setTicketId(String ticketId_) {
        ticketId_.getClass();
        this.ticketId_ = ticketId_;
    }

    private void clearTicketId() {
        ticketId_ = getDefaultInstance().getTicketId();
    }

    private void setTicketIdBytes(ByteString string) {
        checkByteStringIsUtf8(string);
        ticketId_ = string.toStringUtf8();
    }

    @Override
    @Deprecated
    public int getTicketTypeValue() {
        return ticketType_;
    }

    @Override
    @Deprecated
    public Ticket.Type getTicketType() {
        Ticket.Type type = Ticket.Type.forNumber(ticketType_);
        return type == null ? Ticket.Type.UNRECOGNIZED : type;
    }

    private void setTicketTypeValue(int ticketType_) {
        this.ticketType_ = ticketType_;
    }

    private void setTicketType(Ticket.Type type) {
        ticketType_ = type.getNumber();
    }

    private void clearTicketType() {
        ticketType_ = 0;
    }

    @Override
    public int getTicketEndedReasonValue() {
        return ticketEndedReason_;
    }

    @Override
    public TicketEndedReason getTicketEndedReason() {
        TicketEndedReason reason = TicketEndedReason.forNumber(ticketEndedReason_);
        return reason == null ? TicketEndedReason.UNRECOGNIZED : reason;
    }

    private void setTicketEndedReasonValue(int ticketEndedReason_) {
        this.ticketEndedReason_ = ticketEndedReason_;
    }

    private void setTicketEndedReason(TicketEndedReason reason) {
        ticketEndedReason_ = reason.getNumber();
    }

    private void clearTicketEndedReason() {
        ticketEndedReason_ = 0;
    }

    @Override
    public boolean hasTicketEndedTime() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public Timestamp getTicketEndedTime() {
        Timestamp ticketEndedTime_ = this.ticketEndedTime_;
        return ticketEndedTime_ == null ? Timestamp.getDefaultInstance() : ticketEndedTime_;
    }

    private void setTicketEndedTime(Timestamp ticketEndedTime_) {
        ticketEndedTime_.getClass();
        this.ticketEndedTime_ = ticketEndedTime_;
        bitField0_ |= 1;
    }

    private void mergeTicketEndedTime(Timestamp ticketEndedTime_) {
        ticketEndedTime_.getClass();
        Timestamp currentTicketEndedTime = this.ticketEndedTime_;
        if (currentTicketEndedTime != null && currentTicketEndedTime != Timestamp.getDefaultInstance()) {
            this.ticketEndedTime_ = Timestamp.newBuilder(this.ticketEndedTime_).mergeFrom(ticketEndedTime_)
                    .buildPartial();
        } else {
            this.ticketEndedTime_ = ticketEndedTime_;
        }
        bitField0_ |= 1;
    }

    private void clearTicketEndedTime() {
        ticketEndedTime_ = null;
        bitField0_ &= ~1;
    }

    @Override
    public int getTicketEndedBatteryLevelPercentage() {
        return ticketEndedBatteryLevelPercentage_;
    }

    private void setTicketEndedBatteryLevelPercentage(int ticketEndedBatteryLevelPercentage_) {
        this.ticketEndedBatteryLevelPercentage_ = ticketEndedBatteryLevelPercentage_;
    }

    private void clearTicketEndedBatteryLevelPercentage() {
        ticketEndedBatteryLevelPercentage_ = 0;
    }

    @Override
    public boolean hasTicketAnalysisAnswerReportedTime() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public Timestamp getTicketAnalysisAnswerReportedTime() {
        Timestamp ticketAnalysisAnswerReportedTime_ = this.ticketAnalysisAnswerReportedTime_;
        return ticketAnalysisAnswerReportedTime_ == null ? Timestamp.getDefaultInstance()
                : ticketAnalysisAnswerReportedTime_;
    }

    private void setTicketAnalysisAnswerReportedTime(Timestamp ticketAnalysisAnswerReportedTime_) {
        ticketAnalysisAnswerReportedTime_.getClass();
        this.ticketAnalysisAnswerReportedTime_ = ticketAnalysisAnswerReportedTime_;
        bitField0_ |= 2;
    }

    private void mergeTicketAnalysisAnswerReportedTime(Timestamp ticketAnalysisAnswerReportedTime_) {
        ticketAnalysisAnswerReportedTime_.getClass();
        Timestamp currentReportedTime = this.ticketAnalysisAnswerReportedTime_;
        if (currentReportedTime != null
                && currentReportedTime != Timestamp.getDefaultInstance()) {
            this.ticketAnalysisAnswerReportedTime_ = Timestamp.newBuilder(this.ticketAnalysisAnswerReportedTime_)
                    .mergeFrom(ticketAnalysisAnswerReportedTime_).buildPartial();
        } else {
            this.ticketAnalysisAnswerReportedTime_ = ticketAnalysisAnswerReportedTime_;
        }
        bitField0_ |= 2;
    }

    private void clearTicketAnalysisAnswerReportedTime() {
        ticketAnalysisAnswerReportedTime_ = null;
        bitField0_ &= ~2;
    }

    @Override
    public boolean hasCloudAnalysis() {
        return analysisResultCase_ == 3;
    }

    @Override
    public CloudAnalysisMetadata getCloudAnalysis() {
        if (analysisResultCase_ == 3) {
            return (CloudAnalysisMetadata) analysisResult_;
        }
        return CloudAnalysisMetadata.getDefaultInstance();
    }

    private void setCloudAnalysis(CloudAnalysisMetadata analysisResult_) {
        analysisResult_.getClass();
        this.analysisResult_ = analysisResult_;
        analysisResultCase_ = 3;
    }

    private void mergeCloudAnalysis(CloudAnalysisMetadata analysisResult_) {
        analysisResult_.getClass();
        if (analysisResultCase_ == 3 && this.analysisResult_ != CloudAnalysisMetadata.getDefaultInstance()) {
            this.analysisResult_ = ((CloudAnalysisMetadata.Builder) CloudAnalysisMetadata.newBuilder((CloudAnalysisMetadata) this.analysisResult_)
                    .mergeFrom(analysisResult_)).buildPartial();
        } else {
            this.analysisResult_ = analysisResult_;
        }
        analysisResultCase_ = 3;
    }

    private void clearCloudAnalysis() {
        if (analysisResultCase_ == 3) {
            analysisResultCase_ = 0;
            analysisResult_ = null;
        }
    }

    @Override
    public boolean hasLocalPriceAnalysis() {
        return analysisResultCase_ == 9;
    }

    @Override
    public LocalPriceAnalysisRevision getLocalPriceAnalysis() {
        if (analysisResultCase_ == 9) {
            return (LocalPriceAnalysisRevision) analysisResult_;
        }
        return LocalPriceAnalysisRevision.getDefaultInstance();
    }

    private void setLocalPriceAnalysis(LocalPriceAnalysisRevision analysisResult_) {
        analysisResult_.getClass();
        this.analysisResult_ = analysisResult_;
        analysisResultCase_ = 9;
    }

    private void mergeLocalPriceAnalysis(LocalPriceAnalysisRevision analysisResult_) {
        analysisResult_.getClass();
        if (analysisResultCase_ == 9 && this.analysisResult_ != LocalPriceAnalysisRevision.getDefaultInstance()) {
            this.analysisResult_ = ((LocalPriceAnalysisRevision.Builder) LocalPriceAnalysisRevision.newBuilder((LocalPriceAnalysisRevision) this.analysisResult_)
                    .mergeFrom(analysisResult_)).buildPartial();
        } else {
            this.analysisResult_ = analysisResult_;
        }
        analysisResultCase_ = 9;
    }

    private void clearLocalPriceAnalysis() {
        if (analysisResultCase_ == 9) {
            analysisResultCase_ = 0;
            analysisResult_ = null;
        }
    }

    @Override
    public boolean hasLegacyLocalAnalysis() {
        return analysisResultCase_ == 11;
    }

    @Override
    public LegacyLocalAnalysisRevision getLegacyLocalAnalysis() {
        if (analysisResultCase_ == 11) {
            return (LegacyLocalAnalysisRevision) analysisResult_;
        }
        return LegacyLocalAnalysisRevision.getDefaultInstance();
    }

    private void setLegacyLocalAnalysis(LegacyLocalAnalysisRevision analysisResult_) {
        analysisResult_.getClass();
        this.analysisResult_ = analysisResult_;
        analysisResultCase_ = 11;
    }

    private void mergeLegacyLocalAnalysis(LegacyLocalAnalysisRevision analysisResult_) {
        analysisResult_.getClass();
        if (analysisResultCase_ == 11 && this.analysisResult_ != LegacyLocalAnalysisRevision.getDefaultInstance()) {
            this.analysisResult_ = ((LegacyLocalAnalysisRevision.Builder) LegacyLocalAnalysisRevision.newBuilder((LegacyLocalAnalysisRevision) this.analysisResult_)
                    .mergeFrom(analysisResult_)).buildPartial();
        } else {
            this.analysisResult_ = analysisResult_;
        }
        analysisResultCase_ = 11;
    }

    private void clearLegacyLocalAnalysis() {
        if (analysisResultCase_ == 11) {
            analysisResultCase_ = 0;
            analysisResult_ = null;
        }
    }

    @Override
    public boolean hasPendingAnalysis() {
        return analysisResultCase_ == 10;
    }

    @Override
    public PendingAnalysisStatus getPendingAnalysis() {
        if (analysisResultCase_ == 10) {
            return (PendingAnalysisStatus) analysisResult_;
        }
        return PendingAnalysisStatus.getDefaultInstance();
    }

    private void setPendingAnalysis(PendingAnalysisStatus analysisResult_) {
        analysisResult_.getClass();
        this.analysisResult_ = analysisResult_;
        analysisResultCase_ = 10;
    }

    private void mergePendingAnalysis(PendingAnalysisStatus analysisResult_) {
        analysisResult_.getClass();
        if (analysisResultCase_ == 10 && this.analysisResult_ != PendingAnalysisStatus.getDefaultInstance()) {
            this.analysisResult_ = ((PendingAnalysisStatus.Builder) PendingAnalysisStatus.newBuilder((PendingAnalysisStatus) this.analysisResult_)
                    .mergeFrom(analysisResult_)).buildPartial();
        } else {
            this.analysisResult_ = analysisResult_;
        }
        analysisResultCase_ = 10;
    }

    private void clearPendingAnalysis() {
        if (analysisResultCase_ == 10) {
            analysisResultCase_ = 0;
            analysisResult_ = null;
        }
    }

    public static TicketStatement parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TicketStatement parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static TicketStatement parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static TicketStatement parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static TicketStatement parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static TicketStatement parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }

    public static TicketStatement parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TicketStatement parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static TicketStatement parseDelimitedFrom(InputStream stream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TicketStatement parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static TicketStatement parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TicketStatement parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static TicketStatement.Builder newBuilder() {
        return (TicketStatement.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TicketStatement.Builder newBuilder(TicketStatement statement) {
        return (TicketStatement.Builder) DEFAULT_INSTANCE.createBuilder(statement);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object o, Object o1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TicketStatement();
            case NEW_BUILDER:
                return new TicketStatement.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] os = {"analysisResult_", "analysisResultCase_", "bitField0_", "ticketId_",
                            CloudAnalysisMetadata.class, "ticketType_", LocalPriceAnalysisRevision.class,
                            PendingAnalysisStatus.class, LegacyLocalAnalysisRevision.class, "ticketEndedReason_",
                            "ticketEndedTime_", "ticketAnalysisAnswerReportedTime_",
                            "ticketEndedBatteryLevelPercentage_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\n\u0001\u0001\u0001\u0010\n\0\0\0\u0001\u0208\u0003<\0\u0005\f\t<\0\n<\0\u000b<\0\f\f\r\u1009\0\u000f\u1009\u0001\u0010\u000b",
                            os);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TicketStatement.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TicketStatement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TicketStatement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class PendingAnalysisStatus
            extends GeneratedMessageLite<PendingAnalysisStatus, PendingAnalysisStatus.Builder>
            implements PendingAnalysisStatusOrBuilder {
        private static volatile Parser<PendingAnalysisStatus> PARSER;
        public static final int REASON_FIELD_NUMBER = 1;
        private static final PendingAnalysisStatus DEFAULT_INSTANCE = new PendingAnalysisStatus();
        private String reason_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PendingAnalysisStatus.class, DEFAULT_INSTANCE);
        }

        private PendingAnalysisStatus() {}

        @Override
        public String getReason() {
            return reason_;
        }

        @Override
        public ByteString getReasonBytes() {
            return ByteString.copyFromUtf8(reason_);
        }

        private void setReason(String reason_) {
            reason_.getClass();
            this.reason_ = reason_;
        }

        private void clearReason() {
            reason_ = getDefaultInstance().getReason();
        }

        private void setReasonBytes(ByteString string) {
            checkByteStringIsUtf8(string);
            reason_ = string.toStringUtf8();
        }

        public static PendingAnalysisStatus parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static PendingAnalysisStatus parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }

        public static PendingAnalysisStatus parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static PendingAnalysisStatus parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static PendingAnalysisStatus parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static PendingAnalysisStatus parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

        public static PendingAnalysisStatus parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PendingAnalysisStatus parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static PendingAnalysisStatus parseDelimitedFrom(InputStream stream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static PendingAnalysisStatus parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static PendingAnalysisStatus parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PendingAnalysisStatus parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static PendingAnalysisStatus.Builder newBuilder() {
            return (PendingAnalysisStatus.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PendingAnalysisStatus.Builder newBuilder(PendingAnalysisStatus status) {
            return (PendingAnalysisStatus.Builder) DEFAULT_INSTANCE.createBuilder(status);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object o, Object o1) {
            switch (invoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PendingAnalysisStatus();
                case NEW_BUILDER:
                    return new PendingAnalysisStatus.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] os = {"reason_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", os);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PendingAnalysisStatus.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PendingAnalysisStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PendingAnalysisStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PendingAnalysisStatus, PendingAnalysisStatus.Builder>
                implements PendingAnalysisStatusOrBuilder {
            private Builder() {
                super(PendingAnalysisStatus.DEFAULT_INSTANCE);
            }

            @Override
            public String getReason() {
                return instance.getReason();
            }

            @Override
            public ByteString getReasonBytes() {
                return instance.getReasonBytes();
            }

            public PendingAnalysisStatus.Builder setReason(String reason) {
                copyOnWrite();
                ((PendingAnalysisStatus) instance).setReason(reason);
                return this;
            }

            public PendingAnalysisStatus.Builder clearReason() {
                copyOnWrite();
                ((PendingAnalysisStatus) instance).clearReason();
                return this;
            }

            public PendingAnalysisStatus.Builder setReasonBytes(ByteString string) {
                copyOnWrite();
                ((PendingAnalysisStatus) instance).setReasonBytes(string);
                return this;
            }
        }
    }

    public static final class LegacyLocalAnalysisRevision
            extends GeneratedMessageLite<LegacyLocalAnalysisRevision, LegacyLocalAnalysisRevision.Builder>
            implements LegacyLocalAnalysisRevisionOrBuilder {
        public static final int CHECKSUM_FIELD_NUMBER = 1;
        private static volatile Parser<LegacyLocalAnalysisRevision> PARSER;
        private static final LegacyLocalAnalysisRevision DEFAULT_INSTANCE = new LegacyLocalAnalysisRevision();
        private String checksum_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LegacyLocalAnalysisRevision.class, DEFAULT_INSTANCE);
        }

        private LegacyLocalAnalysisRevision() {}

        @Override
        public String getChecksum() {
            return checksum_;
        }

        @Override
        public ByteString getChecksumBytes() {
            return ByteString.copyFromUtf8(checksum_);
        }

        private void setChecksum(String checksum_) {
            checksum_.getClass();
            this.checksum_ = checksum_;
        }

        private void clearChecksum() {
            checksum_ = getDefaultInstance().getChecksum();
        }

        private void setChecksumBytes(ByteString string) {
            checkByteStringIsUtf8(string);
            checksum_ = string.toStringUtf8();
        }

        public static LegacyLocalAnalysisRevision parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static LegacyLocalAnalysisRevision parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }

        public static LegacyLocalAnalysisRevision parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static LegacyLocalAnalysisRevision parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static LegacyLocalAnalysisRevision parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static LegacyLocalAnalysisRevision parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

        public static LegacyLocalAnalysisRevision parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static LegacyLocalAnalysisRevision parseFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static LegacyLocalAnalysisRevision parseDelimitedFrom(InputStream stream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static LegacyLocalAnalysisRevision parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static LegacyLocalAnalysisRevision parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static LegacyLocalAnalysisRevision parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static LegacyLocalAnalysisRevision.Builder newBuilder() {
            return (LegacyLocalAnalysisRevision.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LegacyLocalAnalysisRevision.Builder newBuilder(LegacyLocalAnalysisRevision revision) {
            return (LegacyLocalAnalysisRevision.Builder) DEFAULT_INSTANCE.createBuilder(revision);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object o, Object o1) {
            switch (invoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LegacyLocalAnalysisRevision();
                case NEW_BUILDER:
                    return new LegacyLocalAnalysisRevision.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] os = {"checksum_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", os);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (LegacyLocalAnalysisRevision.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LegacyLocalAnalysisRevision getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LegacyLocalAnalysisRevision> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<LegacyLocalAnalysisRevision, LegacyLocalAnalysisRevision.Builder>
                implements LegacyLocalAnalysisRevisionOrBuilder {
            private Builder() {
                super(LegacyLocalAnalysisRevision.DEFAULT_INSTANCE);
            }

            @Override
            public String getChecksum() {
                return instance.getChecksum();
            }

            @Override
            public ByteString getChecksumBytes() {
                return instance.getChecksumBytes();
            }

            public LegacyLocalAnalysisRevision.Builder setChecksum(String checksum) {
                copyOnWrite();
                ((LegacyLocalAnalysisRevision) instance).setChecksum(checksum);
                return this;
            }

            public LegacyLocalAnalysisRevision.Builder clearChecksum() {
                copyOnWrite();
                ((LegacyLocalAnalysisRevision) instance).clearChecksum();
                return this;
            }

            public LegacyLocalAnalysisRevision.Builder setChecksumBytes(ByteString string) {
                copyOnWrite();
                ((LegacyLocalAnalysisRevision) instance).setChecksumBytes(string);
                return this;
            }
        }
    }

    public static final class LocalPriceAnalysisRevision
            extends GeneratedMessageLite<LocalPriceAnalysisRevision, LocalPriceAnalysisRevision.Builder>
            implements LocalPriceAnalysisRevisionOrBuilder {
        public static final int ANALYSISCONFIDENCE_FIELD_NUMBER = 3;
        public static final int DEBUGANALYSISRESULT_FIELD_NUMBER = 5;
        public static final int DEBUGORDERSUMMARY_FIELD_NUMBER = 6;
        public static final int LEGS_FIELD_NUMBER = 2;
        public static final int LOCALANALYSISREVISIONCHECKSUM_FIELD_NUMBER = 4;
        private static volatile Parser<LocalPriceAnalysisRevision> PARSER;
        public static final int REVISIONUUID_FIELD_NUMBER = 1;
        private static final LocalPriceAnalysisRevision DEFAULT_INSTANCE = new LocalPriceAnalysisRevision();
        private float analysisConfidence_;
        private int bitField0_;
        private TicketAnalysisResult debugAnalysisResult_;
        private OrderSummary debugOrderSummary_;
        private String revisionUuid_ = "";
        private Internal.ProtobufList<LegPriceDescriptor> legs_ = emptyProtobufList();
        private String localAnalysisRevisionChecksum_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LocalPriceAnalysisRevision.class, DEFAULT_INSTANCE);
        }

        private LocalPriceAnalysisRevision() {}

        @Override
        public String getRevisionUuid() {
            return revisionUuid_;
        }

        @Override
        public ByteString getRevisionUuidBytes() {
            return ByteString.copyFromUtf8(revisionUuid_);
        }

        private void setRevisionUuid(String revisionUuid_) {
            revisionUuid_.getClass();
            this.revisionUuid_ = revisionUuid_;
        }

        private void clearRevisionUuid() {
            revisionUuid_ = getDefaultInstance().getRevisionUuid();
        }

        private void setRevisionUuidBytes(ByteString string) {
            checkByteStringIsUtf8(string);
            revisionUuid_ = string.toStringUtf8();
        }

        @Override
        public List<LegPriceDescriptor> getLegsList() {
            return legs_;
        }

        public List<? extends LegPriceDescriptorOrBuilder> getLegsOrBuilderList() {
            return legs_;
        }

        @Override
        public int getLegsCount() {
            return legs_.size();
        }

        @Override
        public LegPriceDescriptor getLegs(int i) {
            return legs_.get(i);
        }

        public LegPriceDescriptorOrBuilder getLegsOrBuilder(int i) {
            return legs_.get(i);
        }

        private void ensureLegsIsMutable() {
            Internal.ProtobufList<LegPriceDescriptor> legs_ = this.legs_;
            if (!legs_.isModifiable()) {
                this.legs_ = GeneratedMessageLite.mutableCopy(legs_);
            }
        }

        private void setLegs(int i, LegPriceDescriptor descriptor) {
            descriptor.getClass();
            ensureLegsIsMutable();
            legs_.set(i, descriptor);
        }

        private void addLegs(LegPriceDescriptor descriptor) {
            descriptor.getClass();
            ensureLegsIsMutable();
            legs_.add(descriptor);
        }

        private void addLegs(int i, LegPriceDescriptor descriptor) {
            descriptor.getClass();
            ensureLegsIsMutable();
            legs_.add(i, descriptor);
        }

        private void addAllLegs(Iterable<? extends LegPriceDescriptor> iterable) {
            ensureLegsIsMutable();
            AbstractMessageLite.addAll(iterable, legs_);
        }

        private void clearLegs() {
            legs_ = emptyProtobufList();
        }

        private void removeLegs(int i) {
            ensureLegsIsMutable();
            legs_.remove(i);
        }

        @Override
        public float getAnalysisConfidence() {
            return analysisConfidence_;
        }

        private void setAnalysisConfidence(float analysisConfidence_) {
            this.analysisConfidence_ = analysisConfidence_;
        }

        private void clearAnalysisConfidence() {
            analysisConfidence_ = 0.0F;
        }

        @Override
        public String getLocalAnalysisRevisionChecksum() {
            return localAnalysisRevisionChecksum_;
        }

        @Override
        public ByteString getLocalAnalysisRevisionChecksumBytes() {
            return ByteString.copyFromUtf8(localAnalysisRevisionChecksum_);
        }

        private void setLocalAnalysisRevisionChecksum(String localAnalysisRevisionChecksum_) {
            localAnalysisRevisionChecksum_.getClass();
            this.localAnalysisRevisionChecksum_ = localAnalysisRevisionChecksum_;
        }

        private void clearLocalAnalysisRevisionChecksum() {
            localAnalysisRevisionChecksum_ = getDefaultInstance().getLocalAnalysisRevisionChecksum();
        }

        private void setLocalAnalysisRevisionChecksumBytes(ByteString string) {
            checkByteStringIsUtf8(string);
            localAnalysisRevisionChecksum_ = string.toStringUtf8();
        }

        @Override
        public boolean hasDebugAnalysisResult() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public TicketAnalysisResult getDebugAnalysisResult() {
            TicketAnalysisResult debugAnalysisResult_ = this.debugAnalysisResult_;
            return debugAnalysisResult_ == null ? TicketAnalysisResult.getDefaultInstance() : debugAnalysisResult_;
        }

        private void setDebugAnalysisResult(TicketAnalysisResult debugAnalysisResult_) {
            debugAnalysisResult_.getClass();
            this.debugAnalysisResult_ = debugAnalysisResult_;
            bitField0_ |= 1;
        }

        private void mergeDebugAnalysisResult(TicketAnalysisResult debugAnalysisResult_) {
            debugAnalysisResult_.getClass();
            TicketAnalysisResult currentDebugAnalysisResult = this.debugAnalysisResult_;
            if (currentDebugAnalysisResult != null && currentDebugAnalysisResult != TicketAnalysisResult.getDefaultInstance()) {
                this.debugAnalysisResult_ = TicketAnalysisResult.newBuilder(this.debugAnalysisResult_)
                        .mergeFrom(debugAnalysisResult_).buildPartial();
            } else {
                this.debugAnalysisResult_ = debugAnalysisResult_;
            }
            bitField0_ |= 1;
        }

        private void clearDebugAnalysisResult() {
            debugAnalysisResult_ = null;
            bitField0_ &= ~1;
        }

        @Override
        public boolean hasDebugOrderSummary() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public OrderSummary getDebugOrderSummary() {
            OrderSummary debugOrderSummary_ = this.debugOrderSummary_;
            return debugOrderSummary_ == null ? OrderSummary.getDefaultInstance() : debugOrderSummary_;
        }

        private void setDebugOrderSummary(OrderSummary debugOrderSummary_) {
            debugOrderSummary_.getClass();
            this.debugOrderSummary_ = debugOrderSummary_;
            bitField0_ |= 2;
        }

        private void mergeDebugOrderSummary(OrderSummary debugOrderSummary_) {
            debugOrderSummary_.getClass();
            OrderSummary currentDebugOrderSummary = this.debugOrderSummary_;
            if (currentDebugOrderSummary != null && currentDebugOrderSummary != OrderSummary.getDefaultInstance()) {
                this.debugOrderSummary_ = OrderSummary.newBuilder(this.debugOrderSummary_).mergeFrom(debugOrderSummary_)
                        .buildPartial();
            } else {
                this.debugOrderSummary_ = debugOrderSummary_;
            }
            bitField0_ |= 2;
        }

        private void clearDebugOrderSummary() {
            debugOrderSummary_ = null;
            bitField0_ &= ~2;
        }

        public static LocalPriceAnalysisRevision parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static LocalPriceAnalysisRevision parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }

        public static LocalPriceAnalysisRevision parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static LocalPriceAnalysisRevision parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static LocalPriceAnalysisRevision parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static LocalPriceAnalysisRevision parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

        public static LocalPriceAnalysisRevision parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static LocalPriceAnalysisRevision parseFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static LocalPriceAnalysisRevision parseDelimitedFrom(InputStream stream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static LocalPriceAnalysisRevision parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static LocalPriceAnalysisRevision parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static LocalPriceAnalysisRevision parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static LocalPriceAnalysisRevision.Builder newBuilder() {
            return (LocalPriceAnalysisRevision.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LocalPriceAnalysisRevision.Builder newBuilder(LocalPriceAnalysisRevision revision) {
            return (LocalPriceAnalysisRevision.Builder) DEFAULT_INSTANCE.createBuilder(revision);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object o, Object o1) {
            switch (invoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocalPriceAnalysisRevision();
                case NEW_BUILDER:
                    return new LocalPriceAnalysisRevision.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] os = {"bitField0_", "revisionUuid_", "legs_", LegPriceDescriptor.class,
                                "analysisConfidence_", "localAnalysisRevisionChecksum_", "debugAnalysisResult_",
                                "debugOrderSummary_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u001b\u0003\u0001\u0004\u0208\u0005\u1009\0\u0006\u1009\u0001",
                                os);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (LocalPriceAnalysisRevision.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LocalPriceAnalysisRevision getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocalPriceAnalysisRevision> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class LegPriceDescriptor
                extends GeneratedMessageLite<LegPriceDescriptor, LegPriceDescriptor.Builder>
                implements LegPriceDescriptorOrBuilder {
            public static final int ANALYSISCONFIDENCE_FIELD_NUMBER = 5;
            public static final int BILLINGTRANSPORTMODE_FIELD_NUMBER = 10;
            public static final int DISCOUNTEDPRICEEXCLUDINGADDONSINCLUDINGVAT_FIELD_NUMBER = 7;
            public static final int DISCOUNTEDPRICEINCLUDINGVAT_FIELD_NUMBER = 2;
            public static final int DISTANCE_FIELD_NUMBER = 12;
            public static final int ISAPPDISCOUNTEDPRICEEXCLUDINGADDONSCOMPATIBLE_FIELD_NUMBER = 8;
            public static final int ISTRANSFER_FIELD_NUMBER = 11;
            private static volatile Parser<LegPriceDescriptor> PARSER;
            public static final int PRICEGUARANTEEPRODUCT_FIELD_NUMBER = 9;
            public static final int STARTEDTIME_FIELD_NUMBER = 1;
            public static final int TICKETLEGUUID_FIELD_NUMBER = 6;
            public static final int UNDISCOUNTEDPRICEINCLUDINGVAT_FIELD_NUMBER = 3;
            public static final int ZONEINFO_FIELD_NUMBER = 4;
            private static final LegPriceDescriptor DEFAULT_INSTANCE = new LegPriceDescriptor();
            private float analysisConfidence_;
            private int billingTransportMode_;
            private int bitField0_;
            private int discountedPriceExcludingAddonsIncludingVat_;
            private int discountedPriceIncludingVat_;
            private int distance_;
            private boolean isAppDiscountedPriceExcludingAddonsCompatible_;
            private boolean isTransfer_;
            private int priceGuaranteeProduct_;
            private Timestamp startedTime_;
            private int undiscountedPriceIncludingVat_;
            private LegZoneInfo zoneInfo_;
            private String ticketLegUuid_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(LegPriceDescriptor.class, DEFAULT_INSTANCE);
            }

            private LegPriceDescriptor() {}

            @Override
            public String getTicketLegUuid() {
                return ticketLegUuid_;
            }

            @Override
            public ByteString getTicketLegUuidBytes() {
                return ByteString.copyFromUtf8(ticketLegUuid_);
            }

            private void setTicketLegUuid(String ticketLegUuid_) {
                ticketLegUuid_.getClass();
                this.ticketLegUuid_ = ticketLegUuid_;
            }

            private void clearTicketLegUuid() {
                ticketLegUuid_ = getDefaultInstance().getTicketLegUuid();
            }

            private void setTicketLegUuidBytes(ByteString string) {
                checkByteStringIsUtf8(string);
                ticketLegUuid_ = string.toStringUtf8();
            }

            @Override
            public boolean hasStartedTime() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public Timestamp getStartedTime() {
                Timestamp startedTime_ = this.startedTime_;
                return startedTime_ == null ? Timestamp.getDefaultInstance() : startedTime_;
            }

            private void setStartedTime(Timestamp startedTime_) {
                startedTime_.getClass();
                this.startedTime_ = startedTime_;
                bitField0_ |= 1;
            }

            private void mergeStartedTime(Timestamp startedTime_) {
                startedTime_.getClass();
                Timestamp currentStartedTime = this.startedTime_;
                if (currentStartedTime != null && currentStartedTime != Timestamp.getDefaultInstance()) {
                    this.startedTime_ = Timestamp.newBuilder(this.startedTime_).mergeFrom(startedTime_).buildPartial();
                } else {
                    this.startedTime_ = startedTime_;
                }
                bitField0_ |= 1;
            }

            private void clearStartedTime() {
                startedTime_ = null;
                bitField0_ &= ~1;
            }

            @Override
            public int getDiscountedPriceIncludingVat() {
                return discountedPriceIncludingVat_;
            }

            private void setDiscountedPriceIncludingVat(int discountedPriceIncludingVat_) {
                this.discountedPriceIncludingVat_ = discountedPriceIncludingVat_;
            }

            private void clearDiscountedPriceIncludingVat() {
                discountedPriceIncludingVat_ = 0;
            }

            @Override
            public int getUndiscountedPriceIncludingVat() {
                return undiscountedPriceIncludingVat_;
            }

            private void setUndiscountedPriceIncludingVat(int undiscountedPriceIncludingVat_) {
                this.undiscountedPriceIncludingVat_ = undiscountedPriceIncludingVat_;
            }

            private void clearUndiscountedPriceIncludingVat() {
                undiscountedPriceIncludingVat_ = 0;
            }

            @Override
            public int getDiscountedPriceExcludingAddonsIncludingVat() {
                return discountedPriceExcludingAddonsIncludingVat_;
            }

            private void setDiscountedPriceExcludingAddonsIncludingVat(int discountedPriceExcludingAddonsIncludingVat_) {
                this.discountedPriceExcludingAddonsIncludingVat_ = discountedPriceExcludingAddonsIncludingVat_;
            }

            private void clearDiscountedPriceExcludingAddonsIncludingVat() {
                discountedPriceExcludingAddonsIncludingVat_ = 0;
            }

            @Override
            public boolean getIsAppDiscountedPriceExcludingAddonsCompatible() {
                return isAppDiscountedPriceExcludingAddonsCompatible_;
            }

            private void setIsAppDiscountedPriceExcludingAddonsCompatible(boolean isAppDiscountedPriceExcludingAddonsCompatible_) {
                this.isAppDiscountedPriceExcludingAddonsCompatible_ = isAppDiscountedPriceExcludingAddonsCompatible_;
            }

            private void clearIsAppDiscountedPriceExcludingAddonsCompatible() {
                isAppDiscountedPriceExcludingAddonsCompatible_ = false;
            }

            @Override
            public boolean hasZoneInfo() {
                return (bitField0_ & 2) != 0;
            }

            @Override
            public LegZoneInfo getZoneInfo() {
                LegZoneInfo zoneInfo_ = this.zoneInfo_;
                return zoneInfo_ == null ? LegZoneInfo.getDefaultInstance() : zoneInfo_;
            }

            private void setZoneInfo(LegZoneInfo zoneInfo_) {
                zoneInfo_.getClass();
                this.zoneInfo_ = zoneInfo_;
                bitField0_ |= 2;
            }

            private void mergeZoneInfo(LegZoneInfo zoneInfo_) {
                zoneInfo_.getClass();
                LegZoneInfo currentZoneInfo = this.zoneInfo_;
                if (currentZoneInfo != null && currentZoneInfo != LegZoneInfo.getDefaultInstance()) {
                    this.zoneInfo_ = LegZoneInfo.newBuilder(this.zoneInfo_).mergeFrom(zoneInfo_).buildPartial();
                } else {
                    this.zoneInfo_ = zoneInfo_;
                }
                bitField0_ |= 2;
            }

            private void clearZoneInfo() {
                zoneInfo_ = null;
                bitField0_ &= ~2;
            }

            @Override
            public float getAnalysisConfidence() {
                return analysisConfidence_;
            }

            private void setAnalysisConfidence(float analysisConfidence_) {
                this.analysisConfidence_ = analysisConfidence_;
            }

            private void clearAnalysisConfidence() {
                analysisConfidence_ = 0.0F;
            }

            @Override
            public int getPriceGuaranteeProductValue() {
                return priceGuaranteeProduct_;
            }

            @Override
            public TicketPriceGuaranteeProductProto getPriceGuaranteeProduct() {
                TicketPriceGuaranteeProductProto proto = TicketPriceGuaranteeProductProto.forNumber(priceGuaranteeProduct_);
                return proto == null ? TicketPriceGuaranteeProductProto.UNRECOGNIZED : proto;
            }

            private void setPriceGuaranteeProductValue(int priceGuaranteeProduct_) {
                this.priceGuaranteeProduct_ = priceGuaranteeProduct_;
            }

            private void setPriceGuaranteeProduct(TicketPriceGuaranteeProductProto proto) {
                priceGuaranteeProduct_ = proto.getNumber();
            }

            private void clearPriceGuaranteeProduct() {
                priceGuaranteeProduct_ = 0;
            }

            @Override
            public int getBillingTransportModeValue() {
                return billingTransportMode_;
            }

            @Override
            public BillingTransportModeProto getBillingTransportMode() {
                BillingTransportModeProto proto = BillingTransportModeProto.forNumber(billingTransportMode_);
                return proto == null ? BillingTransportModeProto.UNRECOGNIZED : proto;
            }

            private void setBillingTransportModeValue(int billingTransportMode_) {
                this.billingTransportMode_ = billingTransportMode_;
            }

            private void setBillingTransportMode(BillingTransportModeProto proto) {
                billingTransportMode_ = proto.getNumber();
            }

            private void clearBillingTransportMode() {
                billingTransportMode_ = 0;
            }

            @Override
            public boolean getIsTransfer() {
                return isTransfer_;
            }

            private void setIsTransfer(boolean isTransfer_) {
                this.isTransfer_ = isTransfer_;
            }

            private void clearIsTransfer() {
                isTransfer_ = false;
            }

            @Override
            public int getDistance() {
                return distance_;
            }

            private void setDistance(int distance_) {
                this.distance_ = distance_;
            }

            private void clearDistance() {
                distance_ = 0;
            }

            public static LegPriceDescriptor parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static LegPriceDescriptor parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
            }

            public static LegPriceDescriptor parseFrom(ByteString string) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
            }

            public static LegPriceDescriptor parseFrom(ByteString string, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
            }

            public static LegPriceDescriptor parseFrom(byte[] bs) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
            }

            public static LegPriceDescriptor parseFrom(byte[] bs, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
            }

            public static LegPriceDescriptor parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static LegPriceDescriptor parseFrom(InputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
            }

            public static LegPriceDescriptor parseDelimitedFrom(InputStream stream) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static LegPriceDescriptor parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
            }

            public static LegPriceDescriptor parseFrom(CodedInputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static LegPriceDescriptor parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
            }

            public static LegPriceDescriptor.Builder newBuilder() {
                return (LegPriceDescriptor.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static LegPriceDescriptor.Builder newBuilder(LegPriceDescriptor descriptor) {
                return (LegPriceDescriptor.Builder) DEFAULT_INSTANCE.createBuilder(descriptor);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object o, Object o1) {
                switch (invoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new LegPriceDescriptor();
                    case NEW_BUILDER:
                        return new LegPriceDescriptor.Builder();
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] os = {"bitField0_", "startedTime_", "discountedPriceIncludingVat_",
                                    "undiscountedPriceIncludingVat_", "zoneInfo_", "analysisConfidence_",
                                    "ticketLegUuid_", "discountedPriceExcludingAddonsIncludingVat_",
                                    "isAppDiscountedPriceExcludingAddonsCompatible_", "priceGuaranteeProduct_",
                                    "billingTransportMode_", "isTransfer_", "distance_"};
                            return newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\f\0\u0001\u0001\f\f\0\0\0\u0001\u1009\0\u0002\u000b\u0003\u000b\u0004\u1009\u0001\u0005\u0001\u0006\u0208\u0007\u000b\b\u0007\t\f\n\f\u000b\u0007\f\u000b",
                                    os);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (LegPriceDescriptor.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static LegPriceDescriptor getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<LegPriceDescriptor> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<LegPriceDescriptor, LegPriceDescriptor.Builder>
                    implements LegPriceDescriptorOrBuilder {
                private Builder() {
                    super(LegPriceDescriptor.DEFAULT_INSTANCE);
                }

                @Override
                public String getTicketLegUuid() {
                    return instance.getTicketLegUuid();
                }

                @Override
                public ByteString getTicketLegUuidBytes() {
                    return instance.getTicketLegUuidBytes();
                }

                public LegPriceDescriptor.Builder setTicketLegUuid(String ticketLegUuid) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setTicketLegUuid(ticketLegUuid);
                    return this;
                }

                public LegPriceDescriptor.Builder clearTicketLegUuid() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearTicketLegUuid();
                    return this;
                }

                public LegPriceDescriptor.Builder setTicketLegUuidBytes(ByteString string) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setTicketLegUuidBytes(string);
                    return this;
                }

                @Override
                public boolean hasStartedTime() {
                    return instance.hasStartedTime();
                }

                @Override
                public Timestamp getStartedTime() {
                    return instance.getStartedTime();
                }

                public LegPriceDescriptor.Builder setStartedTime(Timestamp timestamp) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setStartedTime(timestamp);
                    return this;
                }

                public LegPriceDescriptor.Builder setStartedTime(Timestamp.Builder builder) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setStartedTime(builder.build());
                    return this;
                }

                public LegPriceDescriptor.Builder mergeStartedTime(Timestamp timestamp) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).mergeStartedTime(timestamp);
                    return this;
                }

                public LegPriceDescriptor.Builder clearStartedTime() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearStartedTime();
                    return this;
                }

                @Override
                public int getDiscountedPriceIncludingVat() {
                    return instance.getDiscountedPriceIncludingVat();
                }

                public LegPriceDescriptor.Builder setDiscountedPriceIncludingVat(int price) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setDiscountedPriceIncludingVat(price);
                    return this;
                }

                public LegPriceDescriptor.Builder clearDiscountedPriceIncludingVat() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearDiscountedPriceIncludingVat();
                    return this;
                }

                @Override
                public int getUndiscountedPriceIncludingVat() {
                    return instance.getUndiscountedPriceIncludingVat();
                }

                public LegPriceDescriptor.Builder setUndiscountedPriceIncludingVat(int price) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setUndiscountedPriceIncludingVat(price);
                    return this;
                }

                public LegPriceDescriptor.Builder clearUndiscountedPriceIncludingVat() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearUndiscountedPriceIncludingVat();
                    return this;
                }

                @Override
                public int getDiscountedPriceExcludingAddonsIncludingVat() {
                    return instance.getDiscountedPriceExcludingAddonsIncludingVat();
                }

                public LegPriceDescriptor.Builder setDiscountedPriceExcludingAddonsIncludingVat(int price) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setDiscountedPriceExcludingAddonsIncludingVat(price);
                    return this;
                }

                public LegPriceDescriptor.Builder clearDiscountedPriceExcludingAddonsIncludingVat() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearDiscountedPriceExcludingAddonsIncludingVat();
                    return this;
                }

                @Override
                public boolean getIsAppDiscountedPriceExcludingAddonsCompatible() {
                    return instance.getIsAppDiscountedPriceExcludingAddonsCompatible();
                }

                public LegPriceDescriptor.Builder setIsAppDiscountedPriceExcludingAddonsCompatible(boolean compatible) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setIsAppDiscountedPriceExcludingAddonsCompatible(compatible);
                    return this;
                }

                public LegPriceDescriptor.Builder clearIsAppDiscountedPriceExcludingAddonsCompatible() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearIsAppDiscountedPriceExcludingAddonsCompatible();
                    return this;
                }

                @Override
                public boolean hasZoneInfo() {
                    return instance.hasZoneInfo();
                }

                @Override
                public LegZoneInfo getZoneInfo() {
                    return instance.getZoneInfo();
                }

                public LegPriceDescriptor.Builder setZoneInfo(LegZoneInfo info) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setZoneInfo(info);
                    return this;
                }

                public LegPriceDescriptor.Builder setZoneInfo(LegZoneInfo.Builder builder) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setZoneInfo(builder.build());
                    return this;
                }

                public LegPriceDescriptor.Builder mergeZoneInfo(LegZoneInfo info) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).mergeZoneInfo(info);
                    return this;
                }

                public LegPriceDescriptor.Builder clearZoneInfo() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearZoneInfo();
                    return this;
                }

                @Override
                public float getAnalysisConfidence() {
                    return instance.getAnalysisConfidence();
                }

                public LegPriceDescriptor.Builder setAnalysisConfidence(float confidence) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setAnalysisConfidence(confidence);
                    return this;
                }

                public LegPriceDescriptor.Builder clearAnalysisConfidence() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearAnalysisConfidence();
                    return this;
                }

                @Override
                public int getPriceGuaranteeProductValue() {
                    return instance.getPriceGuaranteeProductValue();
                }

                public LegPriceDescriptor.Builder setPriceGuaranteeProductValue(int value) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setPriceGuaranteeProductValue(value);
                    return this;
                }

                @Override
                public TicketPriceGuaranteeProductProto getPriceGuaranteeProduct() {
                    return instance.getPriceGuaranteeProduct();
                }

                public LegPriceDescriptor.Builder setPriceGuaranteeProduct(TicketPriceGuaranteeProductProto proto) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setPriceGuaranteeProduct(proto);
                    return this;
                }

                public LegPriceDescriptor.Builder clearPriceGuaranteeProduct() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearPriceGuaranteeProduct();
                    return this;
                }

                @Override
                public int getBillingTransportModeValue() {
                    return instance.getBillingTransportModeValue();
                }

                public LegPriceDescriptor.Builder setBillingTransportModeValue(int value) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setBillingTransportModeValue(value);
                    return this;
                }

                @Override
                public BillingTransportModeProto getBillingTransportMode() {
                    return instance.getBillingTransportMode();
                }

                public LegPriceDescriptor.Builder setBillingTransportMode(BillingTransportModeProto proto) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setBillingTransportMode(proto);
                    return this;
                }

                public LegPriceDescriptor.Builder clearBillingTransportMode() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearBillingTransportMode();
                    return this;
                }

                @Override
                public boolean getIsTransfer() {
                    return instance.getIsTransfer();
                }

                public LegPriceDescriptor.Builder setIsTransfer(boolean transfer) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setIsTransfer(transfer);
                    return this;
                }

                public LegPriceDescriptor.Builder clearIsTransfer() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearIsTransfer();
                    return this;
                }

                @Override
                public int getDistance() {
                    return instance.getDistance();
                }

                public LegPriceDescriptor.Builder setDistance(int distance) {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).setDistance(distance);
                    return this;
                }

                public LegPriceDescriptor.Builder clearDistance() {
                    copyOnWrite();
                    ((LegPriceDescriptor) instance).clearDistance();
                    return this;
                }
            }
        }

        public interface LegPriceDescriptorOrBuilder extends MessageLiteOrBuilder {
            float getAnalysisConfidence();

            BillingTransportModeProto getBillingTransportMode();

            int getBillingTransportModeValue();

            int getDiscountedPriceExcludingAddonsIncludingVat();

            int getDiscountedPriceIncludingVat();

            int getDistance();

            boolean getIsAppDiscountedPriceExcludingAddonsCompatible();

            boolean getIsTransfer();

            TicketPriceGuaranteeProductProto getPriceGuaranteeProduct();

            int getPriceGuaranteeProductValue();

            Timestamp getStartedTime();

            String getTicketLegUuid();

            ByteString getTicketLegUuidBytes();

            int getUndiscountedPriceIncludingVat();

            LegZoneInfo getZoneInfo();

            boolean hasStartedTime();

            boolean hasZoneInfo();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<LocalPriceAnalysisRevision, LocalPriceAnalysisRevision.Builder>
                implements LocalPriceAnalysisRevisionOrBuilder {
            private Builder() {
                super(LocalPriceAnalysisRevision.DEFAULT_INSTANCE);
            }

            @Override
            public String getRevisionUuid() {
                return instance.getRevisionUuid();
            }

            @Override
            public ByteString getRevisionUuidBytes() {
                return instance.getRevisionUuidBytes();
            }

            public LocalPriceAnalysisRevision.Builder setRevisionUuid(String revisionUuid) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setRevisionUuid(revisionUuid);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder clearRevisionUuid() {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).clearRevisionUuid();
                return this;
            }

            public LocalPriceAnalysisRevision.Builder setRevisionUuidBytes(ByteString string) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setRevisionUuidBytes(string);
                return this;
            }

            @Override
            public List<LegPriceDescriptor> getLegsList() {
                return Collections.unmodifiableList(((LocalPriceAnalysisRevision) instance).getLegsList());
            }

            @Override
            public int getLegsCount() {
                return instance.getLegsCount();
            }

            @Override
            public LegPriceDescriptor getLegs(int i) {
                return instance.getLegs(i);
            }

            public LocalPriceAnalysisRevision.Builder setLegs(int i, LegPriceDescriptor descriptor) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setLegs(i, descriptor);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder setLegs(int i, LegPriceDescriptor.Builder builder) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setLegs(i, builder.build());
                return this;
            }

            public LocalPriceAnalysisRevision.Builder addLegs(LegPriceDescriptor descriptor) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).addLegs(descriptor);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder addLegs(int i, LegPriceDescriptor descriptor) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).addLegs(i, descriptor);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder addLegs(LegPriceDescriptor.Builder builder) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).addLegs(builder.build());
                return this;
            }

            public LocalPriceAnalysisRevision.Builder addLegs(int i, LegPriceDescriptor.Builder builder) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).addLegs(i, builder.build());
                return this;
            }

            public LocalPriceAnalysisRevision.Builder addAllLegs(Iterable<? extends LegPriceDescriptor> iterable) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).addAllLegs(iterable);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder clearLegs() {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).clearLegs();
                return this;
            }

            public LocalPriceAnalysisRevision.Builder removeLegs(int i) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).removeLegs(i);
                return this;
            }

            @Override
            public float getAnalysisConfidence() {
                return instance.getAnalysisConfidence();
            }

            public LocalPriceAnalysisRevision.Builder setAnalysisConfidence(float confidence) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setAnalysisConfidence(confidence);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder clearAnalysisConfidence() {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).clearAnalysisConfidence();
                return this;
            }

            @Override
            public String getLocalAnalysisRevisionChecksum() {
                return instance.getLocalAnalysisRevisionChecksum();
            }

            @Override
            public ByteString getLocalAnalysisRevisionChecksumBytes() {
                return instance.getLocalAnalysisRevisionChecksumBytes();
            }

            public LocalPriceAnalysisRevision.Builder setLocalAnalysisRevisionChecksum(String checksum) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setLocalAnalysisRevisionChecksum(checksum);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder clearLocalAnalysisRevisionChecksum() {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).clearLocalAnalysisRevisionChecksum();
                return this;
            }

            public LocalPriceAnalysisRevision.Builder setLocalAnalysisRevisionChecksumBytes(ByteString string) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setLocalAnalysisRevisionChecksumBytes(string);
                return this;
            }

            @Override
            public boolean hasDebugAnalysisResult() {
                return instance.hasDebugAnalysisResult();
            }

            @Override
            public TicketAnalysisResult getDebugAnalysisResult() {
                return instance.getDebugAnalysisResult();
            }

            public LocalPriceAnalysisRevision.Builder setDebugAnalysisResult(TicketAnalysisResult result) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setDebugAnalysisResult(result);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder setDebugAnalysisResult(TicketAnalysisResult.Builder builder) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setDebugAnalysisResult(builder.build());
                return this;
            }

            public LocalPriceAnalysisRevision.Builder mergeDebugAnalysisResult(TicketAnalysisResult result) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).mergeDebugAnalysisResult(result);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder clearDebugAnalysisResult() {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).clearDebugAnalysisResult();
                return this;
            }

            @Override
            public boolean hasDebugOrderSummary() {
                return instance.hasDebugOrderSummary();
            }

            @Override
            public OrderSummary getDebugOrderSummary() {
                return instance.getDebugOrderSummary();
            }

            public LocalPriceAnalysisRevision.Builder setDebugOrderSummary(OrderSummary summary) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setDebugOrderSummary(summary);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder setDebugOrderSummary(OrderSummary.Builder builder) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).setDebugOrderSummary(builder.build());
                return this;
            }

            public LocalPriceAnalysisRevision.Builder mergeDebugOrderSummary(OrderSummary summary) {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).mergeDebugOrderSummary(summary);
                return this;
            }

            public LocalPriceAnalysisRevision.Builder clearDebugOrderSummary() {
                copyOnWrite();
                ((LocalPriceAnalysisRevision) instance).clearDebugOrderSummary();
                return this;
            }
        }
    }

    public static final class CloudAnalysisMetadata
            extends GeneratedMessageLite<CloudAnalysisMetadata, CloudAnalysisMetadata.Builder>
            implements CloudAnalysisMetadataOrBuilder {
        private static volatile Parser<CloudAnalysisMetadata> PARSER;
        public static final int REQUESTID_FIELD_NUMBER = 1;
        private static final CloudAnalysisMetadata DEFAULT_INSTANCE = new CloudAnalysisMetadata();
        private String requestId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CloudAnalysisMetadata.class, DEFAULT_INSTANCE);
        }

        private CloudAnalysisMetadata() {}

        @Override
        public String getRequestId() {
            return requestId_;
        }

        @Override
        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(requestId_);
        }

        private void setRequestId(String requestId_) {
            requestId_.getClass();
            this.requestId_ = requestId_;
        }

        private void clearRequestId() {
            requestId_ = getDefaultInstance().getRequestId();
        }

        private void setRequestIdBytes(ByteString string) {
            checkByteStringIsUtf8(string);
            requestId_ = string.toStringUtf8();
        }

        public static CloudAnalysisMetadata parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static CloudAnalysisMetadata parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }

        public static CloudAnalysisMetadata parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static CloudAnalysisMetadata parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static CloudAnalysisMetadata parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static CloudAnalysisMetadata parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

        public static CloudAnalysisMetadata parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static CloudAnalysisMetadata parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static CloudAnalysisMetadata parseDelimitedFrom(InputStream stream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static CloudAnalysisMetadata parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static CloudAnalysisMetadata parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static CloudAnalysisMetadata parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static CloudAnalysisMetadata.Builder newBuilder() {
            return (CloudAnalysisMetadata.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CloudAnalysisMetadata.Builder newBuilder(CloudAnalysisMetadata metadata) {
            return (CloudAnalysisMetadata.Builder) DEFAULT_INSTANCE.createBuilder(metadata);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object o, Object o1) {
            switch (invoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CloudAnalysisMetadata();
                case NEW_BUILDER:
                    return new CloudAnalysisMetadata.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] os = {"requestId_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", os);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (CloudAnalysisMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static CloudAnalysisMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CloudAnalysisMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<CloudAnalysisMetadata, CloudAnalysisMetadata.Builder>
                implements CloudAnalysisMetadataOrBuilder {
            private Builder() {
                super(CloudAnalysisMetadata.DEFAULT_INSTANCE);
            }

            @Override
            public String getRequestId() {
                return instance.getRequestId();
            }

            @Override
            public ByteString getRequestIdBytes() {
                return instance.getRequestIdBytes();
            }

            public CloudAnalysisMetadata.Builder setRequestId(String requestId) {
                copyOnWrite();
                ((CloudAnalysisMetadata) instance).setRequestId(requestId);
                return this;
            }

            public CloudAnalysisMetadata.Builder clearRequestId() {
                copyOnWrite();
                ((CloudAnalysisMetadata) instance).clearRequestId();
                return this;
            }

            public CloudAnalysisMetadata.Builder setRequestIdBytes(ByteString string) {
                copyOnWrite();
                ((CloudAnalysisMetadata) instance).setRequestIdBytes(string);
                return this;
            }
        }
    }

    public enum AnalysisResultCase {
        CLOUDANALYSIS(3),
        LOCALPRICEANALYSIS(9),
        LEGACYLOCALANALYSIS(11),
        PENDINGANALYSIS(10),
        ANALYSISRESULT_NOT_SET(0);

        private final int value;

        AnalysisResultCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static AnalysisResultCase valueOf(int i) {
            return forNumber(i);
        }

        public static AnalysisResultCase forNumber(int i) {
            if (i == 0) {
                return ANALYSISRESULT_NOT_SET;
            }
            if (i == 3) {
                return CLOUDANALYSIS;
            }
            if (i == 9) {
                return LOCALPRICEANALYSIS;
            }
            if (i == 10) {
                return PENDINGANALYSIS;
            }
            if (i != 11) {
                return null;
            }
            return LEGACYLOCALANALYSIS;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TicketStatement, TicketStatement.Builder>
            implements TicketStatementOrBuilder {
        private Builder() {
            super(TicketStatement.DEFAULT_INSTANCE);
        }

        @Override
        public AnalysisResultCase getAnalysisResultCase() {
            return instance.getAnalysisResultCase();
        }

        public TicketStatement.Builder clearAnalysisResult() {
            copyOnWrite();
            ((TicketStatement) instance).clearAnalysisResult();
            return this;
        }

        @Override
        public String getTicketId() {
            return instance.getTicketId();
        }

        @Override
        public ByteString getTicketIdBytes() {
            return instance.getTicketIdBytes();
        }

        public TicketStatement.Builder setTicketId(String ticketId) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketId(ticketId);
            return this;
        }

        public TicketStatement.Builder clearTicketId() {
            copyOnWrite();
            ((TicketStatement) instance).clearTicketId();
            return this;
        }

        public TicketStatement.Builder setTicketIdBytes(ByteString string) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketIdBytes(string);
            return this;
        }

        @Override
        @Deprecated
        public int getTicketTypeValue() {
            return instance.getTicketTypeValue();
        }

        @Deprecated
        public TicketStatement.Builder setTicketTypeValue(int value) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketTypeValue(value);
            return this;
        }

        @Override
        @Deprecated
        public Ticket.Type getTicketType() {
            return instance.getTicketType();
        }

        @Deprecated
        public TicketStatement.Builder setTicketType(Ticket.Type type) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketType(type);
            return this;
        }

        @Deprecated
        public TicketStatement.Builder clearTicketType() {
            copyOnWrite();
            ((TicketStatement) instance).clearTicketType();
            return this;
        }

        @Override
        public int getTicketEndedReasonValue() {
            return instance.getTicketEndedReasonValue();
        }

        public TicketStatement.Builder setTicketEndedReasonValue(int value) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketEndedReasonValue(value);
            return this;
        }

        @Override
        public TicketEndedReason getTicketEndedReason() {
            return instance.getTicketEndedReason();
        }

        public TicketStatement.Builder setTicketEndedReason(TicketEndedReason reason) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketEndedReason(reason);
            return this;
        }

        public TicketStatement.Builder clearTicketEndedReason() {
            copyOnWrite();
            ((TicketStatement) instance).clearTicketEndedReason();
            return this;
        }

        @Override
        public boolean hasTicketEndedTime() {
            return instance.hasTicketEndedTime();
        }

        @Override
        public Timestamp getTicketEndedTime() {
            return instance.getTicketEndedTime();
        }

        public TicketStatement.Builder setTicketEndedTime(Timestamp timestamp) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketEndedTime(timestamp);
            return this;
        }

        public TicketStatement.Builder setTicketEndedTime(Timestamp.Builder builder) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketEndedTime(builder.build());
            return this;
        }

        public TicketStatement.Builder mergeTicketEndedTime(Timestamp timestamp) {
            copyOnWrite();
            ((TicketStatement) instance).mergeTicketEndedTime(timestamp);
            return this;
        }

        public TicketStatement.Builder clearTicketEndedTime() {
            copyOnWrite();
            ((TicketStatement) instance).clearTicketEndedTime();
            return this;
        }

        @Override
        public int getTicketEndedBatteryLevelPercentage() {
            return instance.getTicketEndedBatteryLevelPercentage();
        }

        public TicketStatement.Builder setTicketEndedBatteryLevelPercentage(int percentage) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketEndedBatteryLevelPercentage(percentage);
            return this;
        }

        public TicketStatement.Builder clearTicketEndedBatteryLevelPercentage() {
            copyOnWrite();
            ((TicketStatement) instance).clearTicketEndedBatteryLevelPercentage();
            return this;
        }

        @Override
        public boolean hasTicketAnalysisAnswerReportedTime() {
            return instance.hasTicketAnalysisAnswerReportedTime();
        }

        @Override
        public Timestamp getTicketAnalysisAnswerReportedTime() {
            return instance.getTicketAnalysisAnswerReportedTime();
        }

        public TicketStatement.Builder setTicketAnalysisAnswerReportedTime(Timestamp timestamp) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketAnalysisAnswerReportedTime(timestamp);
            return this;
        }

        public TicketStatement.Builder setTicketAnalysisAnswerReportedTime(Timestamp.Builder builder) {
            copyOnWrite();
            ((TicketStatement) instance).setTicketAnalysisAnswerReportedTime(builder.build());
            return this;
        }

        public TicketStatement.Builder mergeTicketAnalysisAnswerReportedTime(Timestamp timestamp) {
            copyOnWrite();
            ((TicketStatement) instance).mergeTicketAnalysisAnswerReportedTime(timestamp);
            return this;
        }

        public TicketStatement.Builder clearTicketAnalysisAnswerReportedTime() {
            copyOnWrite();
            ((TicketStatement) instance).clearTicketAnalysisAnswerReportedTime();
            return this;
        }

        @Override
        public boolean hasCloudAnalysis() {
            return instance.hasCloudAnalysis();
        }

        @Override
        public CloudAnalysisMetadata getCloudAnalysis() {
            return instance.getCloudAnalysis();
        }

        public TicketStatement.Builder setCloudAnalysis(CloudAnalysisMetadata metadata) {
            copyOnWrite();
            ((TicketStatement) instance).setCloudAnalysis(metadata);
            return this;
        }

        public TicketStatement.Builder setCloudAnalysis(CloudAnalysisMetadata.Builder builder) {
            copyOnWrite();
            ((TicketStatement) instance).setCloudAnalysis(builder.build());
            return this;
        }

        public TicketStatement.Builder mergeCloudAnalysis(CloudAnalysisMetadata metadata) {
            copyOnWrite();
            ((TicketStatement) instance).mergeCloudAnalysis(metadata);
            return this;
        }

        public TicketStatement.Builder clearCloudAnalysis() {
            copyOnWrite();
            ((TicketStatement) instance).clearCloudAnalysis();
            return this;
        }

        @Override
        public boolean hasLocalPriceAnalysis() {
            return instance.hasLocalPriceAnalysis();
        }

        @Override
        public LocalPriceAnalysisRevision getLocalPriceAnalysis() {
            return instance.getLocalPriceAnalysis();
        }

        public TicketStatement.Builder setLocalPriceAnalysis(LocalPriceAnalysisRevision revision) {
            copyOnWrite();
            ((TicketStatement) instance).setLocalPriceAnalysis(revision);
            return this;
        }

        public TicketStatement.Builder setLocalPriceAnalysis(LocalPriceAnalysisRevision.Builder builder) {
            copyOnWrite();
            ((TicketStatement) instance).setLocalPriceAnalysis(builder.build());
            return this;
        }

        public TicketStatement.Builder mergeLocalPriceAnalysis(LocalPriceAnalysisRevision revision) {
            copyOnWrite();
            ((TicketStatement) instance).mergeLocalPriceAnalysis(revision);
            return this;
        }

        public TicketStatement.Builder clearLocalPriceAnalysis() {
            copyOnWrite();
            ((TicketStatement) instance).clearLocalPriceAnalysis();
            return this;
        }

        @Override
        public boolean hasLegacyLocalAnalysis() {
            return instance.hasLegacyLocalAnalysis();
        }

        @Override
        public LegacyLocalAnalysisRevision getLegacyLocalAnalysis() {
            return instance.getLegacyLocalAnalysis();
        }

        public TicketStatement.Builder setLegacyLocalAnalysis(LegacyLocalAnalysisRevision revision) {
            copyOnWrite();
            ((TicketStatement) instance).setLegacyLocalAnalysis(revision);
            return this;
        }

        public TicketStatement.Builder setLegacyLocalAnalysis(LegacyLocalAnalysisRevision.Builder builder) {
            copyOnWrite();
            ((TicketStatement) instance).setLegacyLocalAnalysis(builder.build());
            return this;
        }

        public TicketStatement.Builder mergeLegacyLocalAnalysis(LegacyLocalAnalysisRevision revision) {
            copyOnWrite();
            ((TicketStatement) instance).mergeLegacyLocalAnalysis(revision);
            return this;
        }

        public TicketStatement.Builder clearLegacyLocalAnalysis() {
            copyOnWrite();
            ((TicketStatement) instance).clearLegacyLocalAnalysis();
            return this;
        }

        @Override
        public boolean hasPendingAnalysis() {
            return instance.hasPendingAnalysis();
        }

        @Override
        public PendingAnalysisStatus getPendingAnalysis() {
            return instance.getPendingAnalysis();
        }

        public TicketStatement.Builder setPendingAnalysis(PendingAnalysisStatus status) {
            copyOnWrite();
            ((TicketStatement) instance).setPendingAnalysis(status);
            return this;
        }

        public TicketStatement.Builder setPendingAnalysis(PendingAnalysisStatus.Builder builder) {
            copyOnWrite();
            ((TicketStatement) instance).setPendingAnalysis(builder.build());
            return this;
        }

        public TicketStatement.Builder mergePendingAnalysis(PendingAnalysisStatus status) {
            copyOnWrite();
            ((TicketStatement) instance).mergePendingAnalysis(status);
            return this;
        }

        public TicketStatement.Builder clearPendingAnalysis() {
            copyOnWrite();
            ((TicketStatement) instance).clearPendingAnalysis();
            return this;
        }
    }

    public interface LocalPriceAnalysisRevisionOrBuilder extends MessageLiteOrBuilder {
        float getAnalysisConfidence();

        TicketAnalysisResult getDebugAnalysisResult();

        OrderSummary getDebugOrderSummary();

        LocalPriceAnalysisRevision.LegPriceDescriptor getLegs(int i);

        int getLegsCount();

        List<LocalPriceAnalysisRevision.LegPriceDescriptor> getLegsList();

        String getLocalAnalysisRevisionChecksum();

        ByteString getLocalAnalysisRevisionChecksumBytes();

        String getRevisionUuid();

        ByteString getRevisionUuidBytes();

        boolean hasDebugAnalysisResult();

        boolean hasDebugOrderSummary();
    }

    public interface CloudAnalysisMetadataOrBuilder extends MessageLiteOrBuilder {
        String getRequestId();

        ByteString getRequestIdBytes();
    }

    public interface PendingAnalysisStatusOrBuilder extends MessageLiteOrBuilder {
        String getReason();

        ByteString getReasonBytes();
    }

    public interface LegacyLocalAnalysisRevisionOrBuilder extends MessageLiteOrBuilder {
        String getChecksum();

        ByteString getChecksumBytes();
    }
}
