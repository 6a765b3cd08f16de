package dalravio.proto.android;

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

import no.brarania.sanntid_api.Timestamp;

public final class ActivityManagerDump extends GeneratedMessageLite<ActivityManagerDump, ActivityManagerDump.Builder> implements ActivityManagerDumpOrBuilder {
    private static final ActivityManagerDump DEFAULT_INSTANCE = new ActivityManagerDump();
    public static final int ISBACKGROUNDRESTRICTED_FIELD_NUMBER = 8;
    public static final int ISLOWMEMORYKILLREPORTSUPPORTED_FIELD_NUMBER = 9;
    public static final int ISLOWRAMDEVICE_FIELD_NUMBER = 10;
    public static final int LARGEMEMORYCLASS_FIELD_NUMBER = 6;
    public static final int MAINPROCESSEXITINFO_FIELD_NUMBER = 3;
    private static volatile Parser<ActivityManagerDump> PARSER = null;
    public static final int PROCESSESINERRORSTATE_FIELD_NUMBER = 7;
    public static final int PROCESS_FIELD_NUMBER = 1;
    public static final int RUNNINGAPPPROCESSES_FIELD_NUMBER = 4;
    public static final int RUNNINGSERVICES_FIELD_NUMBER = 12;
    public static final int TICKETPROCESSEXITINFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean isBackgroundRestricted_;
    private boolean isLowMemoryKillReportSupported_;
    private boolean isLowRamDevice_;
    private int largeMemoryClass_;
    private ApplicationExitInfo mainProcessExitInfo_;
    private int process_;
    private ApplicationExitInfo ticketProcessExitInfo_;
    private Internal.ProtobufList<RunningAppProcessInfo> runningAppProcesses_ = emptyProtobufList();
    private Internal.ProtobufList<RunningServiceInfo> runningServices_ = emptyProtobufList();
    private Internal.ProtobufList<ProcessErrorStateInfo> processesInErrorState_ = emptyProtobufList();

    public interface ApplicationExitInfoOrBuilder extends MessageLiteOrBuilder {
        String getDescription();

        ByteString getDescriptionBytes();

        int getImportance();

        ApplicationExitInfo.ExitReason getReason();

        int getReasonValue();

        long getRss();

        int getStatus();

        Timestamp getTimestamp();

        boolean hasTimestamp();
    }

    public interface ProcessErrorStateInfoOrBuilder extends MessageLiteOrBuilder {
        int getCondition();

        String getLongMsg();

        ByteString getLongMsgBytes();

        int getPid();

        String getProcessName();

        ByteString getProcessNameBytes();

        String getShortMsg();

        ByteString getShortMsgBytes();

        String getStackTrace();

        ByteString getStackTraceBytes();

        String getTag();

        ByteString getTagBytes();

        int getUid();
    }

    public interface RunningAppProcessInfoOrBuilder extends MessageLiteOrBuilder {
        int getImportance();

        int getImportanceReasonCode();

        String getImportanceReasonComponentName();

        ByteString getImportanceReasonComponentNameBytes();

        int getLastTrimLevel();

        int getLru();

        String getPkgList(int i);

        ByteString getPkgListBytes(int i);

        int getPkgListCount();

        List<String> getPkgListList();
    }

    public interface RunningServiceInfoOrBuilder extends MessageLiteOrBuilder {
        Timestamp getActiveSince();

        int getClientCount();

        int getClientLabel();

        String getClientPackage();

        ByteString getClientPackageBytes();

        int getCrashCount();

        int getFlags();

        boolean getForeground();

        Timestamp getLastActivityTime();

        int getPid();

        String getProcess();

        ByteString getProcessBytes();

        long getRestarting();

        String getService();

        ByteString getServiceBytes();

        boolean getStarted();

        int getUid();

        boolean hasActiveSince();

        boolean hasLastActivityTime();
    }

    public static final class ApplicationExitInfo extends GeneratedMessageLite<ApplicationExitInfo, ApplicationExitInfo.Builder> implements ApplicationExitInfoOrBuilder {
        private static final ApplicationExitInfo DEFAULT_INSTANCE = new ApplicationExitInfo();
        public static final int DESCRIPTION_FIELD_NUMBER = 1;
        public static final int IMPORTANCE_FIELD_NUMBER = 2;
        private static volatile Parser<ApplicationExitInfo> PARSER = null;
        public static final int REASON_FIELD_NUMBER = 7;
        public static final int RSS_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private int bitField0_;
        private String description_ = "";
        private int importance_;
        private int reason_;
        private long rss_;
        private int status_;
        private Timestamp timestamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ApplicationExitInfo.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApplicationExitInfo, ApplicationExitInfo.Builder> implements ApplicationExitInfoOrBuilder {
            private Builder() {
                super(ApplicationExitInfo.DEFAULT_INSTANCE);
            }

            public String getDescription() {
                return this.instance.getDescription();
            }

            public ByteString getDescriptionBytes() {
                return this.instance.getDescriptionBytes();
            }

            public Builder setDescription(String str) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setDescription(str);
                return this;
            }

            public Builder clearDescription() {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).clearDescription();
                return this;
            }

            public Builder setDescriptionBytes(ByteString byteString) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setDescriptionBytes(byteString);
                return this;
            }

            public int getImportance() {
                return this.instance.getImportance();
            }

            public Builder setImportance(int i) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setImportance(i);
                return this;
            }

            public Builder clearImportance() {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).clearImportance();
                return this;
            }

            public int getReasonValue() {
                return this.instance.getReasonValue();
            }

            public Builder setReasonValue(int i) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setReasonValue(i);
                return this;
            }

            public ExitReason getReason() {
                return this.instance.getReason();
            }

            public Builder setReason(ExitReason exitReason) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setReason(exitReason);
                return this;
            }

            public Builder clearReason() {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).clearReason();
                return this;
            }

            public long getRss() {
                return this.instance.getRss();
            }

            public Builder setRss(long j) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setRss(j);
                return this;
            }

            public Builder clearRss() {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).clearRss();
                return this;
            }

            public int getStatus() {
                return this.instance.getStatus();
            }

            public Builder setStatus(int i) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setStatus(i);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).clearStatus();
                return this;
            }

            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            public Timestamp getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Builder setTimestamp(Timestamp timestamp) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setTimestamp(timestamp);
                return this;
            }

            public Builder setTimestamp(Timestamp.Builder builder) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).setTimestamp(builder.build());
                return this;
            }

            public Builder mergeTimestamp(Timestamp timestamp) {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).mergeTimestamp(timestamp);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((ApplicationExitInfo) this.instance).clearTimestamp();
                return this;
            }
        }

        public enum ExitReason implements Internal.EnumLite {
            REASON_UNKNOWN(0),
            REASON_ANR(6),
            REASON_CRASH(4),
            REASON_CRASH_NATIVE(5),
            REASON_DEPENDENCY_DIED(12),
            REASON_EXCESSIVE_RESOURCE_USAGE(9),
            REASON_EXIT_SELF(1),
            REASON_FREEZER(14),
            REASON_INITIALIZATION_FAILURE(7),
            REASON_LOW_MEMORY(3),
            REASON_OTHER(13),
            REASON_PACKAGE_STATE_CHANGE(15),
            REASON_PACKAGE_UPDATED(16),
            REASON_PERMISSION_CHANGE(8),
            REASON_SIGNALED(2),
            REASON_USER_REQUESTED(10),
            REASON_USER_STOPPED(11),
            UNRECOGNIZED(-1);
            
            public static final int REASON_ANR_VALUE = 6;
            public static final int REASON_CRASH_NATIVE_VALUE = 5;
            public static final int REASON_CRASH_VALUE = 4;
            public static final int REASON_DEPENDENCY_DIED_VALUE = 12;
            public static final int REASON_EXCESSIVE_RESOURCE_USAGE_VALUE = 9;
            public static final int REASON_EXIT_SELF_VALUE = 1;
            public static final int REASON_FREEZER_VALUE = 14;
            public static final int REASON_INITIALIZATION_FAILURE_VALUE = 7;
            public static final int REASON_LOW_MEMORY_VALUE = 3;
            public static final int REASON_OTHER_VALUE = 13;
            public static final int REASON_PACKAGE_STATE_CHANGE_VALUE = 15;
            public static final int REASON_PACKAGE_UPDATED_VALUE = 16;
            public static final int REASON_PERMISSION_CHANGE_VALUE = 8;
            public static final int REASON_SIGNALED_VALUE = 2;
            public static final int REASON_UNKNOWN_VALUE = 0;
            public static final int REASON_USER_REQUESTED_VALUE = 10;
            public static final int REASON_USER_STOPPED_VALUE = 11;
            private static final Internal.EnumLiteMap<ExitReason> internalValueMap;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap<ExitReason>() {
                    public ExitReason findValueByNumber(int i) {
                        return ExitReason.forNumber(i);
                    }
                };
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static ExitReason valueOf(int i) {
                return forNumber(i);
            }

            public static ExitReason forNumber(int i) {
                switch (i) {
                    case 0:
                        return REASON_UNKNOWN;
                    case 1:
                        return REASON_EXIT_SELF;
                    case 2:
                        return REASON_SIGNALED;
                    case 3:
                        return REASON_LOW_MEMORY;
                    case 4:
                        return REASON_CRASH;
                    case 5:
                        return REASON_CRASH_NATIVE;
                    case 6:
                        return REASON_ANR;
                    case 7:
                        return REASON_INITIALIZATION_FAILURE;
                    case 8:
                        return REASON_PERMISSION_CHANGE;
                    case 9:
                        return REASON_EXCESSIVE_RESOURCE_USAGE;
                    case 10:
                        return REASON_USER_REQUESTED;
                    case 11:
                        return REASON_USER_STOPPED;
                    case 12:
                        return REASON_DEPENDENCY_DIED;
                    case 13:
                        return REASON_OTHER;
                    case 14:
                        return REASON_FREEZER;
                    case 15:
                        return REASON_PACKAGE_STATE_CHANGE;
                    case 16:
                        return REASON_PACKAGE_UPDATED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ExitReason> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ExitReasonVerifier.INSTANCE;
            }

            private ExitReason(int i) {
                this.value = i;
            }

            private static final class ExitReasonVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new ExitReasonVerifier();

                private ExitReasonVerifier() {
                }

                public boolean isInRange(int i) {
                    return ExitReason.forNumber(i) != null;
                }
            }
        }

        public static ApplicationExitInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ApplicationExitInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ApplicationExitInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ApplicationExitInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ApplicationExitInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ApplicationExitInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ApplicationExitInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApplicationExitInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ApplicationExitInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApplicationExitInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ApplicationExitInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ApplicationExitInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ApplicationExitInfo applicationExitInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(applicationExitInfo);
        }

        private ApplicationExitInfo() {
        }

        public String getDescription() {
            return this.description_;
        }

        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(this.description_);
        }

        private void setDescription(String str) {
            str.getClass();
            this.description_ = str;
        }

        private void clearDescription() {
            this.description_ = getDefaultInstance().getDescription();
        }

        private void setDescriptionBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.description_ = byteString.toStringUtf8();
        }

        public int getImportance() {
            return this.importance_;
        }

        private void setImportance(int i) {
            this.importance_ = i;
        }

        private void clearImportance() {
            this.importance_ = 0;
        }

        public int getReasonValue() {
            return this.reason_;
        }

        public ExitReason getReason() {
            ExitReason forNumber = ExitReason.forNumber(this.reason_);
            return forNumber == null ? ExitReason.UNRECOGNIZED : forNumber;
        }

        private void setReasonValue(int i) {
            this.reason_ = i;
        }

        private void setReason(ExitReason exitReason) {
            this.reason_ = exitReason.getNumber();
        }

        private void clearReason() {
            this.reason_ = 0;
        }

        public long getRss() {
            return this.rss_;
        }

        private void setRss(long j) {
            this.rss_ = j;
        }

        private void clearRss() {
            this.rss_ = 0;
        }

        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int i) {
            this.status_ = i;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) != 0;
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        private void setTimestamp(Timestamp timestamp) {
            timestamp.getClass();
            this.timestamp_ = timestamp;
            this.bitField0_ |= 1;
        }

        private void mergeTimestamp(Timestamp timestamp) {
            timestamp.getClass();
            if (this.timestamp_ == null || this.timestamp_ == Timestamp.getDefaultInstance()) {
                this.timestamp_ = timestamp;
            } else {
                this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(timestamp).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearTimestamp() {
            this.timestamp_ = null;
            this.bitField0_ &= -2;
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApplicationExitInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\u0208\u0002\u0004\u0003\u0002\u0004\u0004\u0005\u1009\0\u0007\f", new Object[]{"bitField0_", "description_", "importance_", "rss_", "status_", "timestamp_", "reason_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ApplicationExitInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ApplicationExitInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ApplicationExitInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApplicationExitInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityManagerDump, ActivityManagerDump.Builder> implements ActivityManagerDumpOrBuilder {
        private Builder() {
            super(ActivityManagerDump.DEFAULT_INSTANCE);
        }

        public int getProcessValue() {
            return this.instance.getProcessValue();
        }

        public Builder setProcessValue(int i) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setProcessValue(i);
            return this;
        }

        public AndroidApplicationProcess getProcess() {
            return this.instance.getProcess();
        }

        public Builder setProcess(AndroidApplicationProcess androidApplicationProcess) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setProcess(androidApplicationProcess);
            return this;
        }

        public Builder clearProcess() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearProcess();
            return this;
        }

        public boolean hasTicketProcessExitInfo() {
            return this.instance.hasTicketProcessExitInfo();
        }

        public ApplicationExitInfo getTicketProcessExitInfo() {
            return this.instance.getTicketProcessExitInfo();
        }

        public Builder setTicketProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setTicketProcessExitInfo(applicationExitInfo);
            return this;
        }

        public Builder setTicketProcessExitInfo(ApplicationExitInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setTicketProcessExitInfo(builder.build());
            return this;
        }

        public Builder mergeTicketProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).mergeTicketProcessExitInfo(applicationExitInfo);
            return this;
        }

        public Builder clearTicketProcessExitInfo() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearTicketProcessExitInfo();
            return this;
        }

        public boolean hasMainProcessExitInfo() {
            return this.instance.hasMainProcessExitInfo();
        }

        public ApplicationExitInfo getMainProcessExitInfo() {
            return this.instance.getMainProcessExitInfo();
        }

        public Builder setMainProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setMainProcessExitInfo(applicationExitInfo);
            return this;
        }

        public Builder setMainProcessExitInfo(ApplicationExitInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setMainProcessExitInfo(builder.build());
            return this;
        }

        public Builder mergeMainProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).mergeMainProcessExitInfo(applicationExitInfo);
            return this;
        }

        public Builder clearMainProcessExitInfo() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearMainProcessExitInfo();
            return this;
        }

        public List<RunningAppProcessInfo> getRunningAppProcessesList() {
            return Collections.unmodifiableList(((ActivityManagerDump) this.instance).getRunningAppProcessesList());
        }

        public int getRunningAppProcessesCount() {
            return this.instance.getRunningAppProcessesCount();
        }

        public RunningAppProcessInfo getRunningAppProcesses(int i) {
            return this.instance.getRunningAppProcesses(i);
        }

        public Builder setRunningAppProcesses(int i, RunningAppProcessInfo runningAppProcessInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setRunningAppProcesses(i, runningAppProcessInfo);
            return this;
        }

        public Builder setRunningAppProcesses(int i, RunningAppProcessInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setRunningAppProcesses(i, builder.build());
            return this;
        }

        public Builder addRunningAppProcesses(RunningAppProcessInfo runningAppProcessInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningAppProcesses(runningAppProcessInfo);
            return this;
        }

        public Builder addRunningAppProcesses(int i, RunningAppProcessInfo runningAppProcessInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningAppProcesses(i, runningAppProcessInfo);
            return this;
        }

        public Builder addRunningAppProcesses(RunningAppProcessInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningAppProcesses(builder.build());
            return this;
        }

        public Builder addRunningAppProcesses(int i, RunningAppProcessInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningAppProcesses(i, builder.build());
            return this;
        }

        public Builder addAllRunningAppProcesses(Iterable<? extends RunningAppProcessInfo> iterable) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addAllRunningAppProcesses(iterable);
            return this;
        }

        public Builder clearRunningAppProcesses() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearRunningAppProcesses();
            return this;
        }

        public Builder removeRunningAppProcesses(int i) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).removeRunningAppProcesses(i);
            return this;
        }

        public List<RunningServiceInfo> getRunningServicesList() {
            return Collections.unmodifiableList(((ActivityManagerDump) this.instance).getRunningServicesList());
        }

        public int getRunningServicesCount() {
            return this.instance.getRunningServicesCount();
        }

        public RunningServiceInfo getRunningServices(int i) {
            return this.instance.getRunningServices(i);
        }

        public Builder setRunningServices(int i, RunningServiceInfo runningServiceInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setRunningServices(i, runningServiceInfo);
            return this;
        }

        public Builder setRunningServices(int i, RunningServiceInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setRunningServices(i, builder.build());
            return this;
        }

        public Builder addRunningServices(RunningServiceInfo runningServiceInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningServices(runningServiceInfo);
            return this;
        }

        public Builder addRunningServices(int i, RunningServiceInfo runningServiceInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningServices(i, runningServiceInfo);
            return this;
        }

        public Builder addRunningServices(RunningServiceInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningServices(builder.build());
            return this;
        }

        public Builder addRunningServices(int i, RunningServiceInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addRunningServices(i, builder.build());
            return this;
        }

        public Builder addAllRunningServices(Iterable<? extends RunningServiceInfo> iterable) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addAllRunningServices(iterable);
            return this;
        }

        public Builder clearRunningServices() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearRunningServices();
            return this;
        }

        public Builder removeRunningServices(int i) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).removeRunningServices(i);
            return this;
        }

        public int getLargeMemoryClass() {
            return this.instance.getLargeMemoryClass();
        }

        public Builder setLargeMemoryClass(int i) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setLargeMemoryClass(i);
            return this;
        }

        public Builder clearLargeMemoryClass() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearLargeMemoryClass();
            return this;
        }

        public List<ProcessErrorStateInfo> getProcessesInErrorStateList() {
            return Collections.unmodifiableList(((ActivityManagerDump) this.instance).getProcessesInErrorStateList());
        }

        public int getProcessesInErrorStateCount() {
            return this.instance.getProcessesInErrorStateCount();
        }

        public ProcessErrorStateInfo getProcessesInErrorState(int i) {
            return this.instance.getProcessesInErrorState(i);
        }

        public Builder setProcessesInErrorState(int i, ProcessErrorStateInfo processErrorStateInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setProcessesInErrorState(i, processErrorStateInfo);
            return this;
        }

        public Builder setProcessesInErrorState(int i, ProcessErrorStateInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setProcessesInErrorState(i, builder.build());
            return this;
        }

        public Builder addProcessesInErrorState(ProcessErrorStateInfo processErrorStateInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addProcessesInErrorState(processErrorStateInfo);
            return this;
        }

        public Builder addProcessesInErrorState(int i, ProcessErrorStateInfo processErrorStateInfo) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addProcessesInErrorState(i, processErrorStateInfo);
            return this;
        }

        public Builder addProcessesInErrorState(ProcessErrorStateInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addProcessesInErrorState(builder.build());
            return this;
        }

        public Builder addProcessesInErrorState(int i, ProcessErrorStateInfo.Builder builder) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addProcessesInErrorState(i, builder.build());
            return this;
        }

        public Builder addAllProcessesInErrorState(Iterable<? extends ProcessErrorStateInfo> iterable) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).addAllProcessesInErrorState(iterable);
            return this;
        }

        public Builder clearProcessesInErrorState() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearProcessesInErrorState();
            return this;
        }

        public Builder removeProcessesInErrorState(int i) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).removeProcessesInErrorState(i);
            return this;
        }

        public boolean getIsBackgroundRestricted() {
            return this.instance.getIsBackgroundRestricted();
        }

        public Builder setIsBackgroundRestricted(boolean z) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setIsBackgroundRestricted(z);
            return this;
        }

        public Builder clearIsBackgroundRestricted() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearIsBackgroundRestricted();
            return this;
        }

        public boolean getIsLowMemoryKillReportSupported() {
            return this.instance.getIsLowMemoryKillReportSupported();
        }

        public Builder setIsLowMemoryKillReportSupported(boolean z) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setIsLowMemoryKillReportSupported(z);
            return this;
        }

        public Builder clearIsLowMemoryKillReportSupported() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearIsLowMemoryKillReportSupported();
            return this;
        }

        public boolean getIsLowRamDevice() {
            return this.instance.getIsLowRamDevice();
        }

        public Builder setIsLowRamDevice(boolean z) {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).setIsLowRamDevice(z);
            return this;
        }

        public Builder clearIsLowRamDevice() {
            copyOnWrite();
            ((ActivityManagerDump) this.instance).clearIsLowRamDevice();
            return this;
        }
    }

    public static final class ProcessErrorStateInfo extends GeneratedMessageLite<ProcessErrorStateInfo, ProcessErrorStateInfo.Builder> implements ProcessErrorStateInfoOrBuilder {
        public static final int CONDITION_FIELD_NUMBER = 1;
        private static final ProcessErrorStateInfo DEFAULT_INSTANCE = new ProcessErrorStateInfo();
        public static final int LONGMSG_FIELD_NUMBER = 2;
        private static volatile Parser<ProcessErrorStateInfo> PARSER = null;
        public static final int PID_FIELD_NUMBER = 3;
        public static final int PROCESSNAME_FIELD_NUMBER = 5;
        public static final int SHORTMSG_FIELD_NUMBER = 6;
        public static final int STACKTRACE_FIELD_NUMBER = 7;
        public static final int TAG_FIELD_NUMBER = 8;
        public static final int UID_FIELD_NUMBER = 9;
        private int condition_;
        private int pid_;
        private int uid_;
        private String longMsg_ = "";
        private String processName_ = "";
        private String shortMsg_ = "";
        private String stackTrace_ = "";
        private String tag_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ProcessErrorStateInfo.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProcessErrorStateInfo, ProcessErrorStateInfo.Builder> implements ProcessErrorStateInfoOrBuilder {
            private Builder() {
                super(ProcessErrorStateInfo.DEFAULT_INSTANCE);
            }

            public int getCondition() {
                return this.instance.getCondition();
            }

            public Builder setCondition(int i) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setCondition(i);
                return this;
            }

            public Builder clearCondition() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearCondition();
                return this;
            }

            public String getLongMsg() {
                return this.instance.getLongMsg();
            }

            public ByteString getLongMsgBytes() {
                return this.instance.getLongMsgBytes();
            }

            public Builder setLongMsg(String str) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setLongMsg(str);
                return this;
            }

            public Builder clearLongMsg() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearLongMsg();
                return this;
            }

            public Builder setLongMsgBytes(ByteString byteString) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setLongMsgBytes(byteString);
                return this;
            }

            public int getPid() {
                return this.instance.getPid();
            }

            public Builder setPid(int i) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setPid(i);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearPid();
                return this;
            }

            public String getProcessName() {
                return this.instance.getProcessName();
            }

            public ByteString getProcessNameBytes() {
                return this.instance.getProcessNameBytes();
            }

            public Builder setProcessName(String str) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setProcessName(str);
                return this;
            }

            public Builder clearProcessName() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearProcessName();
                return this;
            }

            public Builder setProcessNameBytes(ByteString byteString) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setProcessNameBytes(byteString);
                return this;
            }

            public String getShortMsg() {
                return this.instance.getShortMsg();
            }

            public ByteString getShortMsgBytes() {
                return this.instance.getShortMsgBytes();
            }

            public Builder setShortMsg(String str) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setShortMsg(str);
                return this;
            }

            public Builder clearShortMsg() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearShortMsg();
                return this;
            }

            public Builder setShortMsgBytes(ByteString byteString) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setShortMsgBytes(byteString);
                return this;
            }

            public String getStackTrace() {
                return this.instance.getStackTrace();
            }

            public ByteString getStackTraceBytes() {
                return this.instance.getStackTraceBytes();
            }

            public Builder setStackTrace(String str) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setStackTrace(str);
                return this;
            }

            public Builder clearStackTrace() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearStackTrace();
                return this;
            }

            public Builder setStackTraceBytes(ByteString byteString) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setStackTraceBytes(byteString);
                return this;
            }

            public String getTag() {
                return this.instance.getTag();
            }

            public ByteString getTagBytes() {
                return this.instance.getTagBytes();
            }

            public Builder setTag(String str) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setTag(str);
                return this;
            }

            public Builder clearTag() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearTag();
                return this;
            }

            public Builder setTagBytes(ByteString byteString) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setTagBytes(byteString);
                return this;
            }

            public int getUid() {
                return this.instance.getUid();
            }

            public Builder setUid(int i) {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).setUid(i);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((ProcessErrorStateInfo) this.instance).clearUid();
                return this;
            }
        }

        public static ProcessErrorStateInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ProcessErrorStateInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ProcessErrorStateInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ProcessErrorStateInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ProcessErrorStateInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ProcessErrorStateInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ProcessErrorStateInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProcessErrorStateInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ProcessErrorStateInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProcessErrorStateInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ProcessErrorStateInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ProcessErrorStateInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ProcessErrorStateInfo processErrorStateInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(processErrorStateInfo);
        }

        private ProcessErrorStateInfo() {
        }

        public int getCondition() {
            return this.condition_;
        }

        private void setCondition(int i) {
            this.condition_ = i;
        }

        private void clearCondition() {
            this.condition_ = 0;
        }

        public String getLongMsg() {
            return this.longMsg_;
        }

        public ByteString getLongMsgBytes() {
            return ByteString.copyFromUtf8(this.longMsg_);
        }

        private void setLongMsg(String str) {
            str.getClass();
            this.longMsg_ = str;
        }

        private void clearLongMsg() {
            this.longMsg_ = getDefaultInstance().getLongMsg();
        }

        private void setLongMsgBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.longMsg_ = byteString.toStringUtf8();
        }

        public int getPid() {
            return this.pid_;
        }

        private void setPid(int i) {
            this.pid_ = i;
        }

        private void clearPid() {
            this.pid_ = 0;
        }

        public String getProcessName() {
            return this.processName_;
        }

        public ByteString getProcessNameBytes() {
            return ByteString.copyFromUtf8(this.processName_);
        }

        private void setProcessName(String str) {
            str.getClass();
            this.processName_ = str;
        }

        private void clearProcessName() {
            this.processName_ = getDefaultInstance().getProcessName();
        }

        private void setProcessNameBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.processName_ = byteString.toStringUtf8();
        }

        public String getShortMsg() {
            return this.shortMsg_;
        }

        public ByteString getShortMsgBytes() {
            return ByteString.copyFromUtf8(this.shortMsg_);
        }

        private void setShortMsg(String str) {
            str.getClass();
            this.shortMsg_ = str;
        }

        private void clearShortMsg() {
            this.shortMsg_ = getDefaultInstance().getShortMsg();
        }

        private void setShortMsgBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.shortMsg_ = byteString.toStringUtf8();
        }

        public String getStackTrace() {
            return this.stackTrace_;
        }

        public ByteString getStackTraceBytes() {
            return ByteString.copyFromUtf8(this.stackTrace_);
        }

        private void setStackTrace(String str) {
            str.getClass();
            this.stackTrace_ = str;
        }

        private void clearStackTrace() {
            this.stackTrace_ = getDefaultInstance().getStackTrace();
        }

        private void setStackTraceBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.stackTrace_ = byteString.toStringUtf8();
        }

        public String getTag() {
            return this.tag_;
        }

        public ByteString getTagBytes() {
            return ByteString.copyFromUtf8(this.tag_);
        }

        private void setTag(String str) {
            str.getClass();
            this.tag_ = str;
        }

        private void clearTag() {
            this.tag_ = getDefaultInstance().getTag();
        }

        private void setTagBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.tag_ = byteString.toStringUtf8();
        }

        public int getUid() {
            return this.uid_;
        }

        private void setUid(int i) {
            this.uid_ = i;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProcessErrorStateInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\t\b\0\0\0\u0001\u0004\u0002\u0208\u0003\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u000b", new Object[]{"condition_", "longMsg_", "pid_", "processName_", "shortMsg_", "stackTrace_", "tag_", "uid_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ProcessErrorStateInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProcessErrorStateInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ProcessErrorStateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProcessErrorStateInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class RunningAppProcessInfo extends GeneratedMessageLite<RunningAppProcessInfo, RunningAppProcessInfo.Builder> implements RunningAppProcessInfoOrBuilder {
        private static final RunningAppProcessInfo DEFAULT_INSTANCE = new RunningAppProcessInfo();
        public static final int IMPORTANCEREASONCODE_FIELD_NUMBER = 2;
        public static final int IMPORTANCEREASONCOMPONENTNAME_FIELD_NUMBER = 3;
        public static final int IMPORTANCE_FIELD_NUMBER = 1;
        public static final int LASTTRIMLEVEL_FIELD_NUMBER = 4;
        public static final int LRU_FIELD_NUMBER = 5;
        private static volatile Parser<RunningAppProcessInfo> PARSER = null;
        public static final int PKGLIST_FIELD_NUMBER = 6;
        private int importanceReasonCode_;
        private int importance_;
        private int lastTrimLevel_;
        private int lru_;
        private Internal.ProtobufList<String> pkgList_ = GeneratedMessageLite.emptyProtobufList();
        private String importanceReasonComponentName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(RunningAppProcessInfo.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RunningAppProcessInfo, RunningAppProcessInfo.Builder> implements RunningAppProcessInfoOrBuilder {
            private Builder() {
                super(RunningAppProcessInfo.DEFAULT_INSTANCE);
            }

            public int getImportance() {
                return this.instance.getImportance();
            }

            public Builder setImportance(int i) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setImportance(i);
                return this;
            }

            public Builder clearImportance() {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).clearImportance();
                return this;
            }

            public int getImportanceReasonCode() {
                return this.instance.getImportanceReasonCode();
            }

            public Builder setImportanceReasonCode(int i) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setImportanceReasonCode(i);
                return this;
            }

            public Builder clearImportanceReasonCode() {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).clearImportanceReasonCode();
                return this;
            }

            public String getImportanceReasonComponentName() {
                return this.instance.getImportanceReasonComponentName();
            }

            public ByteString getImportanceReasonComponentNameBytes() {
                return this.instance.getImportanceReasonComponentNameBytes();
            }

            public Builder setImportanceReasonComponentName(String str) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setImportanceReasonComponentName(str);
                return this;
            }

            public Builder clearImportanceReasonComponentName() {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).clearImportanceReasonComponentName();
                return this;
            }

            public Builder setImportanceReasonComponentNameBytes(ByteString byteString) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setImportanceReasonComponentNameBytes(byteString);
                return this;
            }

            public int getLastTrimLevel() {
                return this.instance.getLastTrimLevel();
            }

            public Builder setLastTrimLevel(int i) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setLastTrimLevel(i);
                return this;
            }

            public Builder clearLastTrimLevel() {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).clearLastTrimLevel();
                return this;
            }

            public int getLru() {
                return this.instance.getLru();
            }

            public Builder setLru(int i) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setLru(i);
                return this;
            }

            public Builder clearLru() {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).clearLru();
                return this;
            }

            public List<String> getPkgListList() {
                return Collections.unmodifiableList(((RunningAppProcessInfo) this.instance).getPkgListList());
            }

            public int getPkgListCount() {
                return this.instance.getPkgListCount();
            }

            public String getPkgList(int i) {
                return this.instance.getPkgList(i);
            }

            public ByteString getPkgListBytes(int i) {
                return this.instance.getPkgListBytes(i);
            }

            public Builder setPkgList(int i, String str) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).setPkgList(i, str);
                return this;
            }

            public Builder addPkgList(String str) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).addPkgList(str);
                return this;
            }

            public Builder addAllPkgList(Iterable<String> iterable) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).addAllPkgList(iterable);
                return this;
            }

            public Builder clearPkgList() {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).clearPkgList();
                return this;
            }

            public Builder addPkgListBytes(ByteString byteString) {
                copyOnWrite();
                ((RunningAppProcessInfo) this.instance).addPkgListBytes(byteString);
                return this;
            }
        }

        public static RunningAppProcessInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RunningAppProcessInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static RunningAppProcessInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RunningAppProcessInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RunningAppProcessInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RunningAppProcessInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RunningAppProcessInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RunningAppProcessInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RunningAppProcessInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RunningAppProcessInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RunningAppProcessInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RunningAppProcessInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RunningAppProcessInfo runningAppProcessInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(runningAppProcessInfo);
        }

        private RunningAppProcessInfo() {
        }

        public int getImportance() {
            return this.importance_;
        }

        private void setImportance(int i) {
            this.importance_ = i;
        }

        private void clearImportance() {
            this.importance_ = 0;
        }

        public int getImportanceReasonCode() {
            return this.importanceReasonCode_;
        }

        private void setImportanceReasonCode(int i) {
            this.importanceReasonCode_ = i;
        }

        private void clearImportanceReasonCode() {
            this.importanceReasonCode_ = 0;
        }

        public String getImportanceReasonComponentName() {
            return this.importanceReasonComponentName_;
        }

        public ByteString getImportanceReasonComponentNameBytes() {
            return ByteString.copyFromUtf8(this.importanceReasonComponentName_);
        }

        private void setImportanceReasonComponentName(String str) {
            str.getClass();
            this.importanceReasonComponentName_ = str;
        }

        private void clearImportanceReasonComponentName() {
            this.importanceReasonComponentName_ = getDefaultInstance().getImportanceReasonComponentName();
        }

        private void setImportanceReasonComponentNameBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.importanceReasonComponentName_ = byteString.toStringUtf8();
        }

        public int getLastTrimLevel() {
            return this.lastTrimLevel_;
        }

        private void setLastTrimLevel(int i) {
            this.lastTrimLevel_ = i;
        }

        private void clearLastTrimLevel() {
            this.lastTrimLevel_ = 0;
        }

        public int getLru() {
            return this.lru_;
        }

        private void setLru(int i) {
            this.lru_ = i;
        }

        private void clearLru() {
            this.lru_ = 0;
        }

        public List<String> getPkgListList() {
            return this.pkgList_;
        }

        public int getPkgListCount() {
            return this.pkgList_.size();
        }

        public String getPkgList(int i) {
            return this.pkgList_.get(i);
        }

        public ByteString getPkgListBytes(int i) {
            return ByteString.copyFromUtf8(this.pkgList_.get(i));
        }

        private void ensurePkgListIsMutable() {
            if (!this.pkgList_.isModifiable()) {
                this.pkgList_ = GeneratedMessageLite.mutableCopy(this.pkgList_);
            }
        }

        private void setPkgList(int i, String str) {
            str.getClass();
            ensurePkgListIsMutable();
            this.pkgList_.set(i, str);
        }

        private void addPkgList(String str) {
            str.getClass();
            ensurePkgListIsMutable();
            this.pkgList_.add(str);
        }

        private void addAllPkgList(Iterable<String> iterable) {
            ensurePkgListIsMutable();
            AbstractMessageLite.addAll(iterable, this.pkgList_);
        }

        private void clearPkgList() {
            this.pkgList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addPkgListBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            ensurePkgListIsMutable();
            this.pkgList_.add(byteString.toStringUtf8());
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RunningAppProcessInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u021a", new Object[]{"importance_", "importanceReasonCode_", "importanceReasonComponentName_", "lastTrimLevel_", "lru_", "pkgList_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RunningAppProcessInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (RunningAppProcessInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RunningAppProcessInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RunningAppProcessInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class RunningServiceInfo extends GeneratedMessageLite<RunningServiceInfo, RunningServiceInfo.Builder> implements RunningServiceInfoOrBuilder {
        public static final int ACTIVESINCE_FIELD_NUMBER = 1;
        public static final int CLIENTCOUNT_FIELD_NUMBER = 2;
        public static final int CLIENTLABEL_FIELD_NUMBER = 3;
        public static final int CLIENTPACKAGE_FIELD_NUMBER = 4;
        public static final int CRASHCOUNT_FIELD_NUMBER = 5;
        private static final RunningServiceInfo DEFAULT_INSTANCE = new RunningServiceInfo();
        public static final int FLAGS_FIELD_NUMBER = 6;
        public static final int FOREGROUND_FIELD_NUMBER = 7;
        public static final int LASTACTIVITYTIME_FIELD_NUMBER = 8;
        private static volatile Parser<RunningServiceInfo> PARSER = null;
        public static final int PID_FIELD_NUMBER = 9;
        public static final int PROCESS_FIELD_NUMBER = 10;
        public static final int RESTARTING_FIELD_NUMBER = 11;
        public static final int SERVICE_FIELD_NUMBER = 12;
        public static final int STARTED_FIELD_NUMBER = 13;
        public static final int UID_FIELD_NUMBER = 14;
        private Timestamp activeSince_;
        private int bitField0_;
        private int clientCount_;
        private int clientLabel_;
        private String clientPackage_ = "";
        private int crashCount_;
        private int flags_;
        private boolean foreground_;
        private Timestamp lastActivityTime_;
        private int pid_;
        private String process_ = "";
        private long restarting_;
        private String service_ = "";
        private boolean started_;
        private int uid_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RunningServiceInfo.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RunningServiceInfo, RunningServiceInfo.Builder> implements RunningServiceInfoOrBuilder {
            private Builder() {
                super(RunningServiceInfo.DEFAULT_INSTANCE);
            }

            public boolean hasActiveSince() {
                return this.instance.hasActiveSince();
            }

            public Timestamp getActiveSince() {
                return this.instance.getActiveSince();
            }

            public Builder setActiveSince(Timestamp timestamp) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setActiveSince(timestamp);
                return this;
            }

            public Builder setActiveSince(Timestamp.Builder builder) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setActiveSince(builder.build());
                return this;
            }

            public Builder mergeActiveSince(Timestamp timestamp) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).mergeActiveSince(timestamp);
                return this;
            }

            public Builder clearActiveSince() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearActiveSince();
                return this;
            }

            public int getClientCount() {
                return this.instance.getClientCount();
            }

            public Builder setClientCount(int i) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setClientCount(i);
                return this;
            }

            public Builder clearClientCount() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearClientCount();
                return this;
            }

            public int getClientLabel() {
                return this.instance.getClientLabel();
            }

            public Builder setClientLabel(int i) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setClientLabel(i);
                return this;
            }

            public Builder clearClientLabel() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearClientLabel();
                return this;
            }

            public String getClientPackage() {
                return this.instance.getClientPackage();
            }

            public ByteString getClientPackageBytes() {
                return this.instance.getClientPackageBytes();
            }

            public Builder setClientPackage(String str) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setClientPackage(str);
                return this;
            }

            public Builder clearClientPackage() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearClientPackage();
                return this;
            }

            public Builder setClientPackageBytes(ByteString byteString) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setClientPackageBytes(byteString);
                return this;
            }

            public int getCrashCount() {
                return this.instance.getCrashCount();
            }

            public Builder setCrashCount(int i) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setCrashCount(i);
                return this;
            }

            public Builder clearCrashCount() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearCrashCount();
                return this;
            }

            public int getFlags() {
                return this.instance.getFlags();
            }

            public Builder setFlags(int i) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setFlags(i);
                return this;
            }

            public Builder clearFlags() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearFlags();
                return this;
            }

            public boolean getForeground() {
                return this.instance.getForeground();
            }

            public Builder setForeground(boolean z) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setForeground(z);
                return this;
            }

            public Builder clearForeground() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearForeground();
                return this;
            }

            public boolean hasLastActivityTime() {
                return this.instance.hasLastActivityTime();
            }

            public Timestamp getLastActivityTime() {
                return this.instance.getLastActivityTime();
            }

            public Builder setLastActivityTime(Timestamp timestamp) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setLastActivityTime(timestamp);
                return this;
            }

            public Builder setLastActivityTime(Timestamp.Builder builder) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setLastActivityTime(builder.build());
                return this;
            }

            public Builder mergeLastActivityTime(Timestamp timestamp) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).mergeLastActivityTime(timestamp);
                return this;
            }

            public Builder clearLastActivityTime() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearLastActivityTime();
                return this;
            }

            public int getPid() {
                return this.instance.getPid();
            }

            public Builder setPid(int i) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setPid(i);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearPid();
                return this;
            }

            public String getProcess() {
                return this.instance.getProcess();
            }

            public ByteString getProcessBytes() {
                return this.instance.getProcessBytes();
            }

            public Builder setProcess(String str) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setProcess(str);
                return this;
            }

            public Builder clearProcess() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearProcess();
                return this;
            }

            public Builder setProcessBytes(ByteString byteString) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setProcessBytes(byteString);
                return this;
            }

            public long getRestarting() {
                return this.instance.getRestarting();
            }

            public Builder setRestarting(long j) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setRestarting(j);
                return this;
            }

            public Builder clearRestarting() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearRestarting();
                return this;
            }

            public String getService() {
                return this.instance.getService();
            }

            public ByteString getServiceBytes() {
                return this.instance.getServiceBytes();
            }

            public Builder setService(String str) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setService(str);
                return this;
            }

            public Builder clearService() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearService();
                return this;
            }

            public Builder setServiceBytes(ByteString byteString) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setServiceBytes(byteString);
                return this;
            }

            public boolean getStarted() {
                return this.instance.getStarted();
            }

            public Builder setStarted(boolean z) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setStarted(z);
                return this;
            }

            public Builder clearStarted() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearStarted();
                return this;
            }

            public int getUid() {
                return this.instance.getUid();
            }

            public Builder setUid(int i) {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).setUid(i);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((RunningServiceInfo) this.instance).clearUid();
                return this;
            }
        }

        public static RunningServiceInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RunningServiceInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static RunningServiceInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RunningServiceInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RunningServiceInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RunningServiceInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RunningServiceInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RunningServiceInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RunningServiceInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RunningServiceInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RunningServiceInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RunningServiceInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RunningServiceInfo runningServiceInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(runningServiceInfo);
        }

        private RunningServiceInfo() {
        }

        public boolean hasActiveSince() {
            return (this.bitField0_ & 1) != 0;
        }

        public Timestamp getActiveSince() {
            return this.activeSince_ == null ? Timestamp.getDefaultInstance() : this.activeSince_;
        }

        private void setActiveSince(Timestamp timestamp) {
            timestamp.getClass();
            this.activeSince_ = timestamp;
            this.bitField0_ |= 1;
        }

        private void mergeActiveSince(Timestamp timestamp) {
            timestamp.getClass();
            if (this.activeSince_ == null || this.activeSince_ == Timestamp.getDefaultInstance()) {
                this.activeSince_ = timestamp;
            } else {
                this.activeSince_ = Timestamp.newBuilder(this.activeSince_).mergeFrom(timestamp).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearActiveSince() {
            this.activeSince_ = null;
            this.bitField0_ &= -2;
        }

        public int getClientCount() {
            return this.clientCount_;
        }

        private void setClientCount(int i) {
            this.clientCount_ = i;
        }

        private void clearClientCount() {
            this.clientCount_ = 0;
        }

        public int getClientLabel() {
            return this.clientLabel_;
        }

        private void setClientLabel(int i) {
            this.clientLabel_ = i;
        }

        private void clearClientLabel() {
            this.clientLabel_ = 0;
        }

        public String getClientPackage() {
            return this.clientPackage_;
        }

        public ByteString getClientPackageBytes() {
            return ByteString.copyFromUtf8(this.clientPackage_);
        }

        private void setClientPackage(String str) {
            str.getClass();
            this.clientPackage_ = str;
        }

        private void clearClientPackage() {
            this.clientPackage_ = getDefaultInstance().getClientPackage();
        }

        private void setClientPackageBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.clientPackage_ = byteString.toStringUtf8();
        }

        public int getCrashCount() {
            return this.crashCount_;
        }

        private void setCrashCount(int i) {
            this.crashCount_ = i;
        }

        private void clearCrashCount() {
            this.crashCount_ = 0;
        }

        public int getFlags() {
            return this.flags_;
        }

        private void setFlags(int i) {
            this.flags_ = i;
        }

        private void clearFlags() {
            this.flags_ = 0;
        }

        public boolean getForeground() {
            return this.foreground_;
        }

        private void setForeground(boolean z) {
            this.foreground_ = z;
        }

        private void clearForeground() {
            this.foreground_ = false;
        }

        public boolean hasLastActivityTime() {
            return (this.bitField0_ & 2) != 0;
        }

        public Timestamp getLastActivityTime() {
            return this.lastActivityTime_ == null ? Timestamp.getDefaultInstance() : this.lastActivityTime_;
        }

        private void setLastActivityTime(Timestamp timestamp) {
            timestamp.getClass();
            this.lastActivityTime_ = timestamp;
            this.bitField0_ |= 2;
        }

        private void mergeLastActivityTime(Timestamp timestamp) {
            timestamp.getClass();
            if (this.lastActivityTime_ == null || this.lastActivityTime_ == Timestamp.getDefaultInstance()) {
                this.lastActivityTime_ = timestamp;
            } else {
                this.lastActivityTime_ = Timestamp.newBuilder(this.lastActivityTime_).mergeFrom(timestamp).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearLastActivityTime() {
            this.lastActivityTime_ = null;
            this.bitField0_ &= -3;
        }

        public int getPid() {
            return this.pid_;
        }

        private void setPid(int i) {
            this.pid_ = i;
        }

        private void clearPid() {
            this.pid_ = 0;
        }

        public String getProcess() {
            return this.process_;
        }

        public ByteString getProcessBytes() {
            return ByteString.copyFromUtf8(this.process_);
        }

        private void setProcess(String str) {
            str.getClass();
            this.process_ = str;
        }

        private void clearProcess() {
            this.process_ = getDefaultInstance().getProcess();
        }

        private void setProcessBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.process_ = byteString.toStringUtf8();
        }

        public long getRestarting() {
            return this.restarting_;
        }

        private void setRestarting(long j) {
            this.restarting_ = j;
        }

        private void clearRestarting() {
            this.restarting_ = 0;
        }

        public String getService() {
            return this.service_;
        }

        public ByteString getServiceBytes() {
            return ByteString.copyFromUtf8(this.service_);
        }

        private void setService(String str) {
            str.getClass();
            this.service_ = str;
        }

        private void clearService() {
            this.service_ = getDefaultInstance().getService();
        }

        private void setServiceBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.service_ = byteString.toStringUtf8();
        }

        public boolean getStarted() {
            return this.started_;
        }

        private void setStarted(boolean z) {
            this.started_ = z;
        }

        private void clearStarted() {
            this.started_ = false;
        }

        public int getUid() {
            return this.uid_;
        }

        private void setUid(int i) {
            this.uid_ = i;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RunningServiceInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u1009\0\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0007\b\u1009\u0001\t\u0004\n\u0208\u000b\u0002\f\u0208\r\u0007\u000e\u0004", new Object[]{"bitField0_", "activeSince_", "clientCount_", "clientLabel_", "clientPackage_", "crashCount_", "flags_", "foreground_", "lastActivityTime_", "pid_", "process_", "restarting_", "service_", "started_", "uid_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RunningServiceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (RunningServiceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RunningServiceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RunningServiceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static ActivityManagerDump parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActivityManagerDump parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ActivityManagerDump parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActivityManagerDump parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ActivityManagerDump parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ActivityManagerDump parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ActivityManagerDump parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActivityManagerDump parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActivityManagerDump parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActivityManagerDump parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActivityManagerDump parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ActivityManagerDump parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActivityManagerDump activityManagerDump) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(activityManagerDump);
    }

    private ActivityManagerDump() {
    }

    public int getProcessValue() {
        return this.process_;
    }

    public AndroidApplicationProcess getProcess() {
        AndroidApplicationProcess forNumber = AndroidApplicationProcess.forNumber(this.process_);
        return forNumber == null ? AndroidApplicationProcess.UNRECOGNIZED : forNumber;
    }

    private void setProcessValue(int i) {
        this.process_ = i;
    }

    private void setProcess(AndroidApplicationProcess androidApplicationProcess) {
        this.process_ = androidApplicationProcess.getNumber();
    }

    private void clearProcess() {
        this.process_ = 0;
    }

    public boolean hasTicketProcessExitInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplicationExitInfo getTicketProcessExitInfo() {
        return this.ticketProcessExitInfo_ == null ? ApplicationExitInfo.getDefaultInstance() : this.ticketProcessExitInfo_;
    }

    private void setTicketProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.getClass();
        this.ticketProcessExitInfo_ = applicationExitInfo;
        this.bitField0_ |= 1;
    }

    private void mergeTicketProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.getClass();
        if (this.ticketProcessExitInfo_ == null || this.ticketProcessExitInfo_ == ApplicationExitInfo.getDefaultInstance()) {
            this.ticketProcessExitInfo_ = applicationExitInfo;
        } else {
            this.ticketProcessExitInfo_ = ApplicationExitInfo.newBuilder(this.ticketProcessExitInfo_).mergeFrom(applicationExitInfo).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTicketProcessExitInfo() {
        this.ticketProcessExitInfo_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasMainProcessExitInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public ApplicationExitInfo getMainProcessExitInfo() {
        return this.mainProcessExitInfo_ == null ? ApplicationExitInfo.getDefaultInstance() : this.mainProcessExitInfo_;
    }

    private void setMainProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.getClass();
        this.mainProcessExitInfo_ = applicationExitInfo;
        this.bitField0_ |= 2;
    }

    private void mergeMainProcessExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.getClass();
        if (this.mainProcessExitInfo_ == null || this.mainProcessExitInfo_ == ApplicationExitInfo.getDefaultInstance()) {
            this.mainProcessExitInfo_ = applicationExitInfo;
        } else {
            this.mainProcessExitInfo_ = ApplicationExitInfo.newBuilder(this.mainProcessExitInfo_).mergeFrom(applicationExitInfo).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearMainProcessExitInfo() {
        this.mainProcessExitInfo_ = null;
        this.bitField0_ &= -3;
    }

    public List<RunningAppProcessInfo> getRunningAppProcessesList() {
        return this.runningAppProcesses_;
    }

    public List<? extends RunningAppProcessInfoOrBuilder> getRunningAppProcessesOrBuilderList() {
        return this.runningAppProcesses_;
    }

    public int getRunningAppProcessesCount() {
        return this.runningAppProcesses_.size();
    }

    public RunningAppProcessInfo getRunningAppProcesses(int i) {
        return this.runningAppProcesses_.get(i);
    }

    public RunningAppProcessInfoOrBuilder getRunningAppProcessesOrBuilder(int i) {
        return this.runningAppProcesses_.get(i);
    }

    private void ensureRunningAppProcessesIsMutable() {
        if (!this.runningAppProcesses_.isModifiable()) {
            this.runningAppProcesses_ = GeneratedMessageLite.mutableCopy(this.runningAppProcesses_);
        }
    }

    private void setRunningAppProcesses(int i, RunningAppProcessInfo runningAppProcessInfo) {
        runningAppProcessInfo.getClass();
        ensureRunningAppProcessesIsMutable();
        this.runningAppProcesses_.set(i, runningAppProcessInfo);
    }

    private void addRunningAppProcesses(RunningAppProcessInfo runningAppProcessInfo) {
        runningAppProcessInfo.getClass();
        ensureRunningAppProcessesIsMutable();
        this.runningAppProcesses_.add(runningAppProcessInfo);
    }

    private void addRunningAppProcesses(int i, RunningAppProcessInfo runningAppProcessInfo) {
        runningAppProcessInfo.getClass();
        ensureRunningAppProcessesIsMutable();
        this.runningAppProcesses_.add(i, runningAppProcessInfo);
    }

    private void addAllRunningAppProcesses(Iterable<? extends RunningAppProcessInfo> iterable) {
        ensureRunningAppProcessesIsMutable();
        AbstractMessageLite.addAll(iterable, this.runningAppProcesses_);
    }

    private void clearRunningAppProcesses() {
        this.runningAppProcesses_ = emptyProtobufList();
    }

    private void removeRunningAppProcesses(int i) {
        ensureRunningAppProcessesIsMutable();
        this.runningAppProcesses_.remove(i);
    }

    public List<RunningServiceInfo> getRunningServicesList() {
        return this.runningServices_;
    }

    public List<? extends RunningServiceInfoOrBuilder> getRunningServicesOrBuilderList() {
        return this.runningServices_;
    }

    public int getRunningServicesCount() {
        return this.runningServices_.size();
    }

    public RunningServiceInfo getRunningServices(int i) {
        return this.runningServices_.get(i);
    }

    public RunningServiceInfoOrBuilder getRunningServicesOrBuilder(int i) {
        return this.runningServices_.get(i);
    }

    private void ensureRunningServicesIsMutable() {
        if (!this.runningServices_.isModifiable()) {
            this.runningServices_ = GeneratedMessageLite.mutableCopy(this.runningServices_);
        }
    }

    private void setRunningServices(int i, RunningServiceInfo runningServiceInfo) {
        runningServiceInfo.getClass();
        ensureRunningServicesIsMutable();
        this.runningServices_.set(i, runningServiceInfo);
    }

    private void addRunningServices(RunningServiceInfo runningServiceInfo) {
        runningServiceInfo.getClass();
        ensureRunningServicesIsMutable();
        this.runningServices_.add(runningServiceInfo);
    }

    private void addRunningServices(int i, RunningServiceInfo runningServiceInfo) {
        runningServiceInfo.getClass();
        ensureRunningServicesIsMutable();
        this.runningServices_.add(i, runningServiceInfo);
    }

    private void addAllRunningServices(Iterable<? extends RunningServiceInfo> iterable) {
        ensureRunningServicesIsMutable();
        AbstractMessageLite.addAll(iterable, this.runningServices_);
    }

    private void clearRunningServices() {
        this.runningServices_ = emptyProtobufList();
    }

    private void removeRunningServices(int i) {
        ensureRunningServicesIsMutable();
        this.runningServices_.remove(i);
    }

    public int getLargeMemoryClass() {
        return this.largeMemoryClass_;
    }

    private void setLargeMemoryClass(int i) {
        this.largeMemoryClass_ = i;
    }

    private void clearLargeMemoryClass() {
        this.largeMemoryClass_ = 0;
    }

    public List<ProcessErrorStateInfo> getProcessesInErrorStateList() {
        return this.processesInErrorState_;
    }

    public List<? extends ProcessErrorStateInfoOrBuilder> getProcessesInErrorStateOrBuilderList() {
        return this.processesInErrorState_;
    }

    public int getProcessesInErrorStateCount() {
        return this.processesInErrorState_.size();
    }

    public ProcessErrorStateInfo getProcessesInErrorState(int i) {
        return this.processesInErrorState_.get(i);
    }

    public ProcessErrorStateInfoOrBuilder getProcessesInErrorStateOrBuilder(int i) {
        return this.processesInErrorState_.get(i);
    }

    private void ensureProcessesInErrorStateIsMutable() {
        if (!this.processesInErrorState_.isModifiable()) {
            this.processesInErrorState_ = GeneratedMessageLite.mutableCopy(this.processesInErrorState_);
        }
    }

    private void setProcessesInErrorState(int i, ProcessErrorStateInfo processErrorStateInfo) {
        processErrorStateInfo.getClass();
        ensureProcessesInErrorStateIsMutable();
        this.processesInErrorState_.set(i, processErrorStateInfo);
    }

    private void addProcessesInErrorState(ProcessErrorStateInfo processErrorStateInfo) {
        processErrorStateInfo.getClass();
        ensureProcessesInErrorStateIsMutable();
        this.processesInErrorState_.add(processErrorStateInfo);
    }

    private void addProcessesInErrorState(int i, ProcessErrorStateInfo processErrorStateInfo) {
        processErrorStateInfo.getClass();
        ensureProcessesInErrorStateIsMutable();
        this.processesInErrorState_.add(i, processErrorStateInfo);
    }

    private void addAllProcessesInErrorState(Iterable<? extends ProcessErrorStateInfo> iterable) {
        ensureProcessesInErrorStateIsMutable();
        AbstractMessageLite.addAll(iterable, this.processesInErrorState_);
    }

    private void clearProcessesInErrorState() {
        this.processesInErrorState_ = emptyProtobufList();
    }

    private void removeProcessesInErrorState(int i) {
        ensureProcessesInErrorStateIsMutable();
        this.processesInErrorState_.remove(i);
    }

    public boolean getIsBackgroundRestricted() {
        return this.isBackgroundRestricted_;
    }

    private void setIsBackgroundRestricted(boolean z) {
        this.isBackgroundRestricted_ = z;
    }

    private void clearIsBackgroundRestricted() {
        this.isBackgroundRestricted_ = false;
    }

    public boolean getIsLowMemoryKillReportSupported() {
        return this.isLowMemoryKillReportSupported_;
    }

    private void setIsLowMemoryKillReportSupported(boolean z) {
        this.isLowMemoryKillReportSupported_ = z;
    }

    private void clearIsLowMemoryKillReportSupported() {
        this.isLowMemoryKillReportSupported_ = false;
    }

    public boolean getIsLowRamDevice() {
        return this.isLowRamDevice_;
    }

    private void setIsLowRamDevice(boolean z) {
        this.isLowRamDevice_ = z;
    }

    private void clearIsLowRamDevice() {
        this.isLowRamDevice_ = false;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityManagerDump();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\f\n\0\u0003\0\u0001\f\u0002\u1009\0\u0003\u1009\u0001\u0004\u001b\u0006\u0004\u0007\u001b\b\u0007\t\u0007\n\u0007\f\u001b", new Object[]{"bitField0_", "process_", "ticketProcessExitInfo_", "mainProcessExitInfo_", "runningAppProcesses_", RunningAppProcessInfo.class, "largeMemoryClass_", "processesInErrorState_", ProcessErrorStateInfo.class, "isBackgroundRestricted_", "isLowMemoryKillReportSupported_", "isLowRamDevice_", "runningServices_", RunningServiceInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActivityManagerDump> parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityManagerDump.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ActivityManagerDump getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActivityManagerDump> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ActivityManagerDump.class, DEFAULT_INSTANCE);
    }
}
