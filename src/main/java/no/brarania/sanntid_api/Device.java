package no.brarania.sanntid_api;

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
import java.util.Objects;

import dalravio.ticket_analysis.proto.SdkInfo;

public final class Device extends GeneratedMessageLite<Device, Device.Builder> implements DeviceOrBuilder {
    public static final int ANDROIDINFO_FIELD_NUMBER = 6;
    private static final Device DEFAULT_INSTANCE;
    public static final int INSTANCEID_FIELD_NUMBER = 7;
    public static final int IOSINFO_FIELD_NUMBER = 5;
    public static final int LANGUAGECODE_FIELD_NUMBER = 8;
    public static final int PINCHENABLED_FIELD_NUMBER = 9;
    public static final int PLATFORM_FIELD_NUMBER = 1;
    public static final int SDKINFO_FIELD_NUMBER = 10;
    public static final int REISEFRIHETDEBUGINFOENABLED_FIELD_NUMBER = 12;
    public static final int CLOCKDEVIATIONMS_FIELD_NUMBER = 13;
    public static final int LOCATIONPERMISSION_FIELD_NUMBER = 14;
    public static final int PACKAGEINSTALLERSTORE_FIELD_NUMBER = 15;
    public static final int PACKAGENAME_FIELD_NUMBER = 2;
    private static volatile Parser<Device> PARSER = null;
    public static final int BUILDCODE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 4;
    public static final int PINCHANALYTICSENABLED_FIELD_NUMBER = 16;
    public static final int PINCHSURVEYSENABLED_FIELD_NUMBER = 17;
        private AndroidInfo androidInfo_;
        private int bitField0_;
        private int buildCode_;
        private long clockDeviationMs_;
        private IosInfo iosInfo_;
        private int locationPermission_;
        private boolean pinchAnalyticsEnabled_;
        private boolean pinchEnabled_;
        private boolean pinchSurveysEnabled_;
        private int platform_;
        private boolean dalravioDebugInfoEnabled_;
        private SdkInfo sdkInfo_;
        private String packageName_ = "";
        private String packageInstallerStore_ = "";
        private String version_ = "";
        private String instanceId_ = "";
        private String languageCode_ = "";

        private Device() {
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public int getPlatformValue() {
            return this.platform_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public DevicePlatform getPlatform() {
            DevicePlatform result = DevicePlatform.forNumber(this.platform_);
            return result == null ? DevicePlatform.UNRECOGNIZED : result;
        }

        private void setPlatformValue(int value) {
            this.platform_ = value;
        }

        private void setPlatform(DevicePlatform value) {
            this.platform_ = value.getNumber();
        }

        private void clearPlatform() {
            this.platform_ = 0;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public String getPackageName() {
            return this.packageName_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public ByteString getPackageNameBytes() {
            return ByteString.copyFromUtf8(this.packageName_);
        }

        private void setPackageName(String value) {
            Objects.requireNonNull(value);
            this.packageName_ = value;
        }

        private void clearPackageName() {
            this.packageName_ = getDefaultInstance().getPackageName();
        }

        private void setPackageNameBytes(ByteString value) {
            Device.checkByteStringIsUtf8(value);
            this.packageName_ = value.toStringUtf8();
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public String getPackageInstallerStore() {
            return this.packageInstallerStore_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public ByteString getPackageInstallerStoreBytes() {
            return ByteString.copyFromUtf8(this.packageInstallerStore_);
        }

        private void setPackageInstallerStore(String value) {
            Objects.requireNonNull(value);
            this.packageInstallerStore_ = value;
        }

        private void clearPackageInstallerStore() {
            this.packageInstallerStore_ = getDefaultInstance().getPackageInstallerStore();
        }

        private void setPackageInstallerStoreBytes(ByteString value) {
            Device.checkByteStringIsUtf8(value);
            this.packageInstallerStore_ = value.toStringUtf8();
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public int getBuildCode() {
            return this.buildCode_;
        }

        private void setBuildCode(int value) {
            this.buildCode_ = value;
        }

        private void clearBuildCode() {
            this.buildCode_ = 0;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public String getVersion() {
            return this.version_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            Objects.requireNonNull(value);
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = getDefaultInstance().getVersion();
        }

        private void setVersionBytes(ByteString value) {
            Device.checkByteStringIsUtf8(value);
            this.version_ = value.toStringUtf8();
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public boolean hasIosInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public IosInfo getIosInfo() {
            IosInfo iosInfo = this.iosInfo_;
            return iosInfo == null ? IosInfo.getDefaultInstance() : iosInfo;
        }

        private void setIosInfo(IosInfo value) {
            Objects.requireNonNull(value);
            this.iosInfo_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeIosInfo(IosInfo value) {
            Objects.requireNonNull(value);
            IosInfo iosInfo = this.iosInfo_;
            if (iosInfo == null || iosInfo == IosInfo.getDefaultInstance()) {
                this.iosInfo_ = value;
            } else {
                this.iosInfo_ = IosInfo.newBuilder(this.iosInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearIosInfo() {
            this.iosInfo_ = null;
            this.bitField0_ &= -2;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public boolean hasAndroidInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public AndroidInfo getAndroidInfo() {
            AndroidInfo androidInfo = this.androidInfo_;
            return androidInfo == null ? AndroidInfo.getDefaultInstance() : androidInfo;
        }

        private void setAndroidInfo(AndroidInfo value) {
            Objects.requireNonNull(value);
            this.androidInfo_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeAndroidInfo(AndroidInfo value) {
            Objects.requireNonNull(value);
            AndroidInfo androidInfo = this.androidInfo_;
            if (androidInfo == null || androidInfo == AndroidInfo.getDefaultInstance()) {
                this.androidInfo_ = value;
            } else {
                this.androidInfo_ = AndroidInfo.newBuilder(this.androidInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearAndroidInfo() {
            this.androidInfo_ = null;
            this.bitField0_ &= -3;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public String getInstanceId() {
            return this.instanceId_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public ByteString getInstanceIdBytes() {
            return ByteString.copyFromUtf8(this.instanceId_);
        }

        private void setInstanceId(String value) {
            Objects.requireNonNull(value);
            this.instanceId_ = value;
        }

        private void clearInstanceId() {
            this.instanceId_ = getDefaultInstance().getInstanceId();
        }

        private void setInstanceIdBytes(ByteString value) {
            Device.checkByteStringIsUtf8(value);
            this.instanceId_ = value.toStringUtf8();
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public String getLanguageCode() {
            return this.languageCode_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public ByteString getLanguageCodeBytes() {
            return ByteString.copyFromUtf8(this.languageCode_);
        }

        private void setLanguageCode(String value) {
            Objects.requireNonNull(value);
            this.languageCode_ = value;
        }

        private void clearLanguageCode() {
            this.languageCode_ = getDefaultInstance().getLanguageCode();
        }

        private void setLanguageCodeBytes(ByteString value) {
            Device.checkByteStringIsUtf8(value);
            this.languageCode_ = value.toStringUtf8();
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        @Deprecated
        public boolean getPinchEnabled() {
            return this.pinchEnabled_;
        }

        private void setPinchEnabled(boolean value) {
            this.pinchEnabled_ = value;
        }

        private void clearPinchEnabled() {
            this.pinchEnabled_ = false;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public boolean getPinchAnalyticsEnabled() {
            return this.pinchAnalyticsEnabled_;
        }

        private void setPinchAnalyticsEnabled(boolean value) {
            this.pinchAnalyticsEnabled_ = value;
        }

        private void clearPinchAnalyticsEnabled() {
            this.pinchAnalyticsEnabled_ = false;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public boolean getPinchSurveysEnabled() {
            return this.pinchSurveysEnabled_;
        }

        private void setPinchSurveysEnabled(boolean value) {
            this.pinchSurveysEnabled_ = value;
        }

        private void clearPinchSurveysEnabled() {
            this.pinchSurveysEnabled_ = false;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public boolean getDalravioDebugInfoEnabled() {
            return this.dalravioDebugInfoEnabled_;
        }

        private void setDalravioDebugInfoEnabled(boolean value) {
            this.dalravioDebugInfoEnabled_ = value;
        }

        private void clearDalravioDebugInfoEnabled() {
            this.dalravioDebugInfoEnabled_ = false;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        @Deprecated
        public long getClockDeviationMs() {
            return this.clockDeviationMs_;
        }

        private void setClockDeviationMs(long value) {
            this.clockDeviationMs_ = value;
        }

        private void clearClockDeviationMs() {
            this.clockDeviationMs_ = 0;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public boolean hasSdkInfo() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public SdkInfo getSdkInfo() {
            SdkInfo sdkInfo = this.sdkInfo_;
            return sdkInfo == null ? SdkInfo.getDefaultInstance() : sdkInfo;
        }

        private void setSdkInfo(SdkInfo value) {
            Objects.requireNonNull(value);
            this.sdkInfo_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeSdkInfo(SdkInfo value) {
            Objects.requireNonNull(value);
            SdkInfo sdkInfo = this.sdkInfo_;
            if (sdkInfo == null || sdkInfo == SdkInfo.getDefaultInstance()) {
                this.sdkInfo_ = value;
            } else {
                this.sdkInfo_ = SdkInfo.newBuilder(this.sdkInfo_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearSdkInfo() {
            this.sdkInfo_ = null;
            this.bitField0_ &= -5;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public int getLocationPermissionValue() {
            return this.locationPermission_;
        }

        @Override // no.brarania.sanntid_api.DeviceOrBuilder
        public LocationPermission getLocationPermission() {
            LocationPermission result = LocationPermission.forNumber(this.locationPermission_);
            return result == null ? LocationPermission.UNRECOGNIZED : result;
        }

        private void setLocationPermissionValue(int value) {
            this.locationPermission_ = value;
        }

        private void setLocationPermission(LocationPermission value) {
            this.locationPermission_ = value.getNumber();
        }

        private void clearLocationPermission() {
            this.locationPermission_ = 0;
        }

        public static Device parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Device parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Device parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Device parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Device parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Device parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Device parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Device parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Device parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Device parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Device parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Device prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Device();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "platform_", "packageName_", "buildCode_", "version_", "iosInfo_", "androidInfo_", "instanceId_", "languageCode_", "pinchEnabled_", "sdkInfo_", "dalravioDebugInfoEnabled_", "clockDeviationMs_", "locationPermission_", "packageInstallerStore_", "pinchAnalyticsEnabled_", "pinchSurveysEnabled_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0010\0\u0001\u0001\u0011\u0010\0\0\0\u0001\f\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u1009\0\u0006\u1009\u0001\u0007\u0208\b\u0208\t\u0007\n\u1009\u0002\f\u0007\r\u0002\u000e\f\u000f\u0208\u0010\u0007\u0011\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Device> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            Device defaultInstance = new Device();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Device.class, defaultInstance);
        }

        public static final class AndroidBuildVersion extends GeneratedMessageLite<AndroidBuildVersion, AndroidBuildVersion.Builder> implements AndroidBuildVersionOrBuilder {
            public static final int BASEOS_FIELD_NUMBER = 1;
            public static final int CODENAME_FIELD_NUMBER = 2;
            public static final int INCREMENTAL_FIELD_NUMBER = 3;
            public static final int RELEASE_FIELD_NUMBER = 4;
            public static final int SDKINT_FIELD_NUMBER = 5;
            private static final AndroidBuildVersion DEFAULT_INSTANCE;
            private static volatile Parser<AndroidBuildVersion> PARSER;
            private int sdkInt_;
            private String baseOs_ = "";
            private String codename_ = "";
            private String incremental_ = "";
            private String release_ = "";

            private AndroidBuildVersion() {
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public String getBaseOs() {
                return this.baseOs_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public ByteString getBaseOsBytes() {
                return ByteString.copyFromUtf8(this.baseOs_);
            }

            private void setBaseOs(String value) {
                Objects.requireNonNull(value);
                this.baseOs_ = value;
            }

            private void clearBaseOs() {
                this.baseOs_ = getDefaultInstance().getBaseOs();
            }

            private void setBaseOsBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.baseOs_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public String getCodename() {
                return this.codename_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public ByteString getCodenameBytes() {
                return ByteString.copyFromUtf8(this.codename_);
            }

            private void setCodename(String value) {
                Objects.requireNonNull(value);
                this.codename_ = value;
            }

            private void clearCodename() {
                this.codename_ = getDefaultInstance().getCodename();
            }

            private void setCodenameBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.codename_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public String getIncremental() {
                return this.incremental_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public ByteString getIncrementalBytes() {
                return ByteString.copyFromUtf8(this.incremental_);
            }

            private void setIncremental(String value) {
                Objects.requireNonNull(value);
                this.incremental_ = value;
            }

            private void clearIncremental() {
                this.incremental_ = getDefaultInstance().getIncremental();
            }

            private void setIncrementalBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.incremental_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public String getRelease() {
                return this.release_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public ByteString getReleaseBytes() {
                return ByteString.copyFromUtf8(this.release_);
            }

            private void setRelease(String value) {
                Objects.requireNonNull(value);
                this.release_ = value;
            }

            private void clearRelease() {
                this.release_ = getDefaultInstance().getRelease();
            }

            private void setReleaseBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.release_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
            public int getSdkInt() {
                return this.sdkInt_;
            }

            private void setSdkInt(int value) {
                this.sdkInt_ = value;
            }

            private void clearSdkInt() {
                this.sdkInt_ = 0;
            }

            public static AndroidBuildVersion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AndroidBuildVersion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AndroidBuildVersion parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AndroidBuildVersion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AndroidBuildVersion parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AndroidBuildVersion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AndroidBuildVersion parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AndroidBuildVersion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AndroidBuildVersion parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AndroidBuildVersion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AndroidBuildVersion parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AndroidBuildVersion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AndroidBuildVersion prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new AndroidBuildVersion();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"baseOs_", "codename_", "incremental_", "release_", "sdkInt_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<AndroidBuildVersion> parser = PARSER;
                        if (parser == null) {
                            synchronized (AndroidBuildVersion.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static AndroidBuildVersion getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<AndroidBuildVersion> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                AndroidBuildVersion defaultInstance = new AndroidBuildVersion();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(AndroidBuildVersion.class, defaultInstance);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<AndroidBuildVersion, Builder> implements AndroidBuildVersionOrBuilder {
                private Builder() {
                    super(AndroidBuildVersion.DEFAULT_INSTANCE);
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public String getBaseOs() {
                    return this.instance.getBaseOs();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public ByteString getBaseOsBytes() {
                    return this.instance.getBaseOsBytes();
                }

                public Builder setBaseOs(String value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setBaseOs(value);
                    return this;
                }

                public Builder clearBaseOs() {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).clearBaseOs();
                    return this;
                }

                public Builder setBaseOsBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setBaseOsBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public String getCodename() {
                    return this.instance.getCodename();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public ByteString getCodenameBytes() {
                    return this.instance.getCodenameBytes();
                }

                public Builder setCodename(String value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setCodename(value);
                    return this;
                }

                public Builder clearCodename() {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).clearCodename();
                    return this;
                }

                public Builder setCodenameBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setCodenameBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public String getIncremental() {
                    return this.instance.getIncremental();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public ByteString getIncrementalBytes() {
                    return this.instance.getIncrementalBytes();
                }

                public Builder setIncremental(String value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setIncremental(value);
                    return this;
                }

                public Builder clearIncremental() {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).clearIncremental();
                    return this;
                }

                public Builder setIncrementalBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setIncrementalBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public String getRelease() {
                    return this.instance.getRelease();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public ByteString getReleaseBytes() {
                    return this.instance.getReleaseBytes();
                }

                public Builder setRelease(String value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setRelease(value);
                    return this;
                }

                public Builder clearRelease() {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).clearRelease();
                    return this;
                }

                public Builder setReleaseBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setReleaseBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidBuildVersionOrBuilder
                public int getSdkInt() {
                    return this.instance.getSdkInt();
                }

                public Builder setSdkInt(int value) {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).setSdkInt(value);
                    return this;
                }

                public Builder clearSdkInt() {
                    copyOnWrite();
                    ((AndroidBuildVersion) this.instance).clearSdkInt();
                    return this;
                }
            }
        }

        public static final class AndroidInfo extends GeneratedMessageLite<AndroidInfo, AndroidInfo.Builder> implements AndroidInfoOrBuilder {
            public static final int ANDROIDID_FIELD_NUMBER = 5;
            public static final int APPSETID_FIELD_NUMBER = 6;
            private static final AndroidInfo DEFAULT_INSTANCE;
            public static final int MANUFACTURER_FIELD_NUMBER = 1;
            public static final int MODEL_FIELD_NUMBER = 2;
            private static volatile Parser<AndroidInfo> PARSER = null;
            public static final int PRODUCT_FIELD_NUMBER = 3;
            public static final int VERSION_FIELD_NUMBER = 4;
            private AppSetIdInfo appSetId_;
            private int bitField0_;
            private AndroidBuildVersion version_;
            private String manufacturer_ = "";
            private String model_ = "";
            private String product_ = "";
            private String androidId_ = "";

            private AndroidInfo() {
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public String getManufacturer() {
                return this.manufacturer_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public ByteString getManufacturerBytes() {
                return ByteString.copyFromUtf8(this.manufacturer_);
            }

            private void setManufacturer(String value) {
                Objects.requireNonNull(value);
                this.manufacturer_ = value;
            }

            private void clearManufacturer() {
                this.manufacturer_ = getDefaultInstance().getManufacturer();
            }

            private void setManufacturerBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.manufacturer_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public String getModel() {
                return this.model_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public ByteString getModelBytes() {
                return ByteString.copyFromUtf8(this.model_);
            }

            private void setModel(String value) {
                Objects.requireNonNull(value);
                this.model_ = value;
            }

            private void clearModel() {
                this.model_ = getDefaultInstance().getModel();
            }

            private void setModelBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.model_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public String getProduct() {
                return this.product_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public ByteString getProductBytes() {
                return ByteString.copyFromUtf8(this.product_);
            }

            private void setProduct(String value) {
                Objects.requireNonNull(value);
                this.product_ = value;
            }

            private void clearProduct() {
                this.product_ = getDefaultInstance().getProduct();
            }

            private void setProductBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.product_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public boolean hasVersion() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public AndroidBuildVersion getVersion() {
                AndroidBuildVersion androidBuildVersion = this.version_;
                return androidBuildVersion == null ? AndroidBuildVersion.getDefaultInstance() : androidBuildVersion;
            }

            private void setVersion(AndroidBuildVersion value) {
                Objects.requireNonNull(value);
                this.version_ = value;
                this.bitField0_ |= 1;
            }

            private void mergeVersion(AndroidBuildVersion value) {
                Objects.requireNonNull(value);
                AndroidBuildVersion androidBuildVersion = this.version_;
                if (androidBuildVersion == null || androidBuildVersion == AndroidBuildVersion.getDefaultInstance()) {
                    this.version_ = value;
                } else {
                    this.version_ = AndroidBuildVersion.newBuilder(this.version_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
            }

            private void clearVersion() {
                this.version_ = null;
                this.bitField0_ &= -2;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public String getAndroidId() {
                return this.androidId_;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public ByteString getAndroidIdBytes() {
                return ByteString.copyFromUtf8(this.androidId_);
            }

            private void setAndroidId(String value) {
                Objects.requireNonNull(value);
                this.androidId_ = value;
            }

            private void clearAndroidId() {
                this.androidId_ = getDefaultInstance().getAndroidId();
            }

            private void setAndroidIdBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.androidId_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public boolean hasAppSetId() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
            public AppSetIdInfo getAppSetId() {
                AppSetIdInfo appSetIdInfo = this.appSetId_;
                return appSetIdInfo == null ? AppSetIdInfo.getDefaultInstance() : appSetIdInfo;
            }

            private void setAppSetId(AppSetIdInfo value) {
                Objects.requireNonNull(value);
                this.appSetId_ = value;
                this.bitField0_ |= 2;
            }

            private void mergeAppSetId(AppSetIdInfo value) {
                Objects.requireNonNull(value);
                AppSetIdInfo appSetIdInfo = this.appSetId_;
                if (appSetIdInfo == null || appSetIdInfo == AppSetIdInfo.getDefaultInstance()) {
                    this.appSetId_ = value;
                } else {
                    this.appSetId_ = AppSetIdInfo.newBuilder(this.appSetId_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
            }

            private void clearAppSetId() {
                this.appSetId_ = null;
                this.bitField0_ &= -3;
            }

            public static AndroidInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AndroidInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AndroidInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AndroidInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AndroidInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AndroidInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AndroidInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AndroidInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AndroidInfo parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AndroidInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AndroidInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AndroidInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AndroidInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new AndroidInfo();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"bitField0_", "manufacturer_", "model_", "product_", "version_", "androidId_", "appSetId_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0\u0005\u0208\u0006\u1009\u0001", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<AndroidInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (AndroidInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static AndroidInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<AndroidInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                AndroidInfo defaultInstance = new AndroidInfo();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(AndroidInfo.class, defaultInstance);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<AndroidInfo, Builder> implements AndroidInfoOrBuilder {
                private Builder() {
                    super(AndroidInfo.DEFAULT_INSTANCE);
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public String getManufacturer() {
                    return this.instance.getManufacturer();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public ByteString getManufacturerBytes() {
                    return this.instance.getManufacturerBytes();
                }

                public Builder setManufacturer(String value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setManufacturer(value);
                    return this;
                }

                public Builder clearManufacturer() {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).clearManufacturer();
                    return this;
                }

                public Builder setManufacturerBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setManufacturerBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public String getModel() {
                    return this.instance.getModel();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public ByteString getModelBytes() {
                    return this.instance.getModelBytes();
                }

                public Builder setModel(String value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setModel(value);
                    return this;
                }

                public Builder clearModel() {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).clearModel();
                    return this;
                }

                public Builder setModelBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setModelBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public String getProduct() {
                    return this.instance.getProduct();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public ByteString getProductBytes() {
                    return this.instance.getProductBytes();
                }

                public Builder setProduct(String value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setProduct(value);
                    return this;
                }

                public Builder clearProduct() {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).clearProduct();
                    return this;
                }

                public Builder setProductBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setProductBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public boolean hasVersion() {
                    return this.instance.hasVersion();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public AndroidBuildVersion getVersion() {
                    return this.instance.getVersion();
                }

                public Builder setVersion(AndroidBuildVersion value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setVersion(value);
                    return this;
                }

                public Builder setVersion(AndroidBuildVersion.Builder builderForValue) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setVersion(builderForValue.build());
                    return this;
                }

                public Builder mergeVersion(AndroidBuildVersion value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).mergeVersion(value);
                    return this;
                }

                public Builder clearVersion() {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).clearVersion();
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public String getAndroidId() {
                    return this.instance.getAndroidId();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public ByteString getAndroidIdBytes() {
                    return this.instance.getAndroidIdBytes();
                }

                public Builder setAndroidId(String value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setAndroidId(value);
                    return this;
                }

                public Builder clearAndroidId() {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).clearAndroidId();
                    return this;
                }

                public Builder setAndroidIdBytes(ByteString value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setAndroidIdBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public boolean hasAppSetId() {
                    return this.instance.hasAppSetId();
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfoOrBuilder
                public AppSetIdInfo getAppSetId() {
                    return this.instance.getAppSetId();
                }

                public Builder setAppSetId(AppSetIdInfo value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setAppSetId(value);
                    return this;
                }

                public Builder setAppSetId(AppSetIdInfo.Builder builderForValue) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).setAppSetId(builderForValue.build());
                    return this;
                }

                public Builder mergeAppSetId(AppSetIdInfo value) {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).mergeAppSetId(value);
                    return this;
                }

                public Builder clearAppSetId() {
                    copyOnWrite();
                    ((AndroidInfo) this.instance).clearAppSetId();
                    return this;
                }
            }

            public static final class AppSetIdInfo extends GeneratedMessageLite<AppSetIdInfo, AppSetIdInfo.Builder> implements AppSetIdInfoOrBuilder {
                public static final int ID_FIELD_NUMBER = 2;
                private static final AppSetIdInfo DEFAULT_INSTANCE;
                private static volatile Parser<AppSetIdInfo> PARSER = null;
                public static final int SCOPE_FIELD_NUMBER = 1;
                private String id_ = "";
                private int scope_;

                private AppSetIdInfo() {
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfo.AppSetIdInfoOrBuilder
                public int getScope() {
                    return this.scope_;
                }

                private void setScope(int value) {
                    this.scope_ = value;
                }

                private void clearScope() {
                    this.scope_ = 0;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfo.AppSetIdInfoOrBuilder
                public String getId() {
                    return this.id_;
                }

                @Override // no.brarania.sanntid_api.Device.AndroidInfo.AppSetIdInfoOrBuilder
                public ByteString getIdBytes() {
                    return ByteString.copyFromUtf8(this.id_);
                }

                private void setId(String value) {
                    Objects.requireNonNull(value);
                    this.id_ = value;
                }

                private void clearId() {
                    this.id_ = getDefaultInstance().getId();
                }

                private void setIdBytes(ByteString value) {
                    Device.checkByteStringIsUtf8(value);
                    this.id_ = value.toStringUtf8();
                }

                public static AppSetIdInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static AppSetIdInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static AppSetIdInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static AppSetIdInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static AppSetIdInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static AppSetIdInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static AppSetIdInfo parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static AppSetIdInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static AppSetIdInfo parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static AppSetIdInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static AppSetIdInfo parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static AppSetIdInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(AppSetIdInfo prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override // com.google.protobuf.GeneratedMessageLite
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new AppSetIdInfo();
                        case NEW_BUILDER:
                            return new Builder();
                        case BUILD_MESSAGE_INFO:
                            Object[] objects = {"scope_", "id_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0208", objects);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<AppSetIdInfo> parser = PARSER;
                            if (parser == null) {
                                synchronized (AppSetIdInfo.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                public static AppSetIdInfo getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<AppSetIdInfo> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                static {
                    AppSetIdInfo defaultInstance = new AppSetIdInfo();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(AppSetIdInfo.class, defaultInstance);
                }

                public static final class Builder extends GeneratedMessageLite.Builder<AppSetIdInfo, Builder> implements AppSetIdInfoOrBuilder {
                    private Builder() {
                        super(AppSetIdInfo.DEFAULT_INSTANCE);
                    }

                    @Override // no.brarania.sanntid_api.Device.AndroidInfo.AppSetIdInfoOrBuilder
                    public int getScope() {
                        return this.instance.getScope();
                    }

                    public Builder setScope(int value) {
                        copyOnWrite();
                        ((AppSetIdInfo) this.instance).setScope(value);
                        return this;
                    }

                    public Builder clearScope() {
                        copyOnWrite();
                        ((AppSetIdInfo) this.instance).clearScope();
                        return this;
                    }

                    @Override // no.brarania.sanntid_api.Device.AndroidInfo.AppSetIdInfoOrBuilder
                    public String getId() {
                        return this.instance.getId();
                    }

                    @Override // no.brarania.sanntid_api.Device.AndroidInfo.AppSetIdInfoOrBuilder
                    public ByteString getIdBytes() {
                        return this.instance.getIdBytes();
                    }

                    public Builder setId(String value) {
                        copyOnWrite();
                        ((AppSetIdInfo) this.instance).setId(value);
                        return this;
                    }

                    public Builder clearId() {
                        copyOnWrite();
                        ((AppSetIdInfo) this.instance).clearId();
                        return this;
                    }

                    public Builder setIdBytes(ByteString value) {
                        copyOnWrite();
                        ((AppSetIdInfo) this.instance).setIdBytes(value);
                        return this;
                    }
                }
            }

            public interface AppSetIdInfoOrBuilder extends MessageLiteOrBuilder {
                String getId();

                ByteString getIdBytes();

                int getScope();
            }
        }

        public static final class IosInfo extends GeneratedMessageLite<IosInfo, IosInfo.Builder> implements IosInfoOrBuilder {
            public static final int IDENTIFIERFORVENDOR_FIELD_NUMBER = 5;
            public static final int MODEL_FIELD_NUMBER = 4;
            public static final int NAME_FIELD_NUMBER = 1;
            public static final int SYSTEMNAME_FIELD_NUMBER = 2;
            public static final int SYSTEMVERSION_FIELD_NUMBER = 3;
            private static final IosInfo DEFAULT_INSTANCE;
            private static volatile Parser<IosInfo> PARSER = null;
            private String name_ = "";
            private String systemName_ = "";
            private String systemVersion_ = "";
            private String model_ = "";
            private String identifierForVendor_ = "";

            private IosInfo() {
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public String getName() {
                return this.name_;
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(this.name_);
            }

            private void setName(String value) {
                Objects.requireNonNull(value);
                this.name_ = value;
            }

            private void clearName() {
                this.name_ = getDefaultInstance().getName();
            }

            private void setNameBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.name_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public String getSystemName() {
                return this.systemName_;
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public ByteString getSystemNameBytes() {
                return ByteString.copyFromUtf8(this.systemName_);
            }

            private void setSystemName(String value) {
                Objects.requireNonNull(value);
                this.systemName_ = value;
            }

            private void clearSystemName() {
                this.systemName_ = getDefaultInstance().getSystemName();
            }

            private void setSystemNameBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.systemName_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public String getSystemVersion() {
                return this.systemVersion_;
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public ByteString getSystemVersionBytes() {
                return ByteString.copyFromUtf8(this.systemVersion_);
            }

            private void setSystemVersion(String value) {
                Objects.requireNonNull(value);
                this.systemVersion_ = value;
            }

            private void clearSystemVersion() {
                this.systemVersion_ = getDefaultInstance().getSystemVersion();
            }

            private void setSystemVersionBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.systemVersion_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public String getModel() {
                return this.model_;
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public ByteString getModelBytes() {
                return ByteString.copyFromUtf8(this.model_);
            }

            private void setModel(String value) {
                Objects.requireNonNull(value);
                this.model_ = value;
            }

            private void clearModel() {
                this.model_ = getDefaultInstance().getModel();
            }

            private void setModelBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.model_ = value.toStringUtf8();
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public String getIdentifierForVendor() {
                return this.identifierForVendor_;
            }

            @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
            public ByteString getIdentifierForVendorBytes() {
                return ByteString.copyFromUtf8(this.identifierForVendor_);
            }

            private void setIdentifierForVendor(String value) {
                Objects.requireNonNull(value);
                this.identifierForVendor_ = value;
            }

            private void clearIdentifierForVendor() {
                this.identifierForVendor_ = getDefaultInstance().getIdentifierForVendor();
            }

            private void setIdentifierForVendorBytes(ByteString value) {
                Device.checkByteStringIsUtf8(value);
                this.identifierForVendor_ = value.toStringUtf8();
            }

            public static IosInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static IosInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static IosInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static IosInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static IosInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static IosInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static IosInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static IosInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static IosInfo parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static IosInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static IosInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static IosInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(IosInfo prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new IosInfo();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"name_", "systemName_", "systemVersion_", "model_", "identifierForVendor_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<IosInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (IosInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static IosInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<IosInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                IosInfo defaultInstance = new IosInfo();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(IosInfo.class, defaultInstance);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<IosInfo, Builder> implements IosInfoOrBuilder {
                private Builder() {
                    super(IosInfo.DEFAULT_INSTANCE);
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public String getName() {
                    return this.instance.getName();
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public ByteString getNameBytes() {
                    return this.instance.getNameBytes();
                }

                public Builder setName(String value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setName(value);
                    return this;
                }

                public Builder clearName() {
                    copyOnWrite();
                    ((IosInfo) this.instance).clearName();
                    return this;
                }

                public Builder setNameBytes(ByteString value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setNameBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public String getSystemName() {
                    return this.instance.getSystemName();
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public ByteString getSystemNameBytes() {
                    return this.instance.getSystemNameBytes();
                }

                public Builder setSystemName(String value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setSystemName(value);
                    return this;
                }

                public Builder clearSystemName() {
                    copyOnWrite();
                    ((IosInfo) this.instance).clearSystemName();
                    return this;
                }

                public Builder setSystemNameBytes(ByteString value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setSystemNameBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public String getSystemVersion() {
                    return this.instance.getSystemVersion();
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public ByteString getSystemVersionBytes() {
                    return this.instance.getSystemVersionBytes();
                }

                public Builder setSystemVersion(String value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setSystemVersion(value);
                    return this;
                }

                public Builder clearSystemVersion() {
                    copyOnWrite();
                    ((IosInfo) this.instance).clearSystemVersion();
                    return this;
                }

                public Builder setSystemVersionBytes(ByteString value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setSystemVersionBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public String getModel() {
                    return this.instance.getModel();
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public ByteString getModelBytes() {
                    return this.instance.getModelBytes();
                }

                public Builder setModel(String value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setModel(value);
                    return this;
                }

                public Builder clearModel() {
                    copyOnWrite();
                    ((IosInfo) this.instance).clearModel();
                    return this;
                }

                public Builder setModelBytes(ByteString value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setModelBytes(value);
                    return this;
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public String getIdentifierForVendor() {
                    return this.instance.getIdentifierForVendor();
                }

                @Override // no.brarania.sanntid_api.Device.IosInfoOrBuilder
                public ByteString getIdentifierForVendorBytes() {
                    return this.instance.getIdentifierForVendorBytes();
                }

                public Builder setIdentifierForVendor(String value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setIdentifierForVendor(value);
                    return this;
                }

                public Builder clearIdentifierForVendor() {
                    copyOnWrite();
                    ((IosInfo) this.instance).clearIdentifierForVendor();
                    return this;
                }

                public Builder setIdentifierForVendorBytes(ByteString value) {
                    copyOnWrite();
                    ((IosInfo) this.instance).setIdentifierForVendorBytes(value);
                    return this;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Device, Builder> implements DeviceOrBuilder {
            private Builder() {
                super(Device.DEFAULT_INSTANCE);
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public int getPlatformValue() {
                return this.instance.getPlatformValue();
            }

            public Builder setPlatformValue(int value) {
                copyOnWrite();
                ((Device) this.instance).setPlatformValue(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public DevicePlatform getPlatform() {
                return this.instance.getPlatform();
            }

            public Builder setPlatform(DevicePlatform value) {
                copyOnWrite();
                ((Device) this.instance).setPlatform(value);
                return this;
            }

            public Builder clearPlatform() {
                copyOnWrite();
                ((Device) this.instance).clearPlatform();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public String getPackageName() {
                return this.instance.getPackageName();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public ByteString getPackageNameBytes() {
                return this.instance.getPackageNameBytes();
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                ((Device) this.instance).setPackageName(value);
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                ((Device) this.instance).clearPackageName();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                copyOnWrite();
                ((Device) this.instance).setPackageNameBytes(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public String getPackageInstallerStore() {
                return this.instance.getPackageInstallerStore();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public ByteString getPackageInstallerStoreBytes() {
                return this.instance.getPackageInstallerStoreBytes();
            }

            public Builder setPackageInstallerStore(String value) {
                copyOnWrite();
                ((Device) this.instance).setPackageInstallerStore(value);
                return this;
            }

            public Builder clearPackageInstallerStore() {
                copyOnWrite();
                ((Device) this.instance).clearPackageInstallerStore();
                return this;
            }

            public Builder setPackageInstallerStoreBytes(ByteString value) {
                copyOnWrite();
                ((Device) this.instance).setPackageInstallerStoreBytes(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public int getBuildCode() {
                return this.instance.getBuildCode();
            }

            public Builder setBuildCode(int value) {
                copyOnWrite();
                ((Device) this.instance).setBuildCode(value);
                return this;
            }

            public Builder clearBuildCode() {
                copyOnWrite();
                ((Device) this.instance).clearBuildCode();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public String getVersion() {
                return this.instance.getVersion();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public ByteString getVersionBytes() {
                return this.instance.getVersionBytes();
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                ((Device) this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((Device) this.instance).clearVersion();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                ((Device) this.instance).setVersionBytes(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public boolean hasIosInfo() {
                return this.instance.hasIosInfo();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public IosInfo getIosInfo() {
                return this.instance.getIosInfo();
            }

            public Builder setIosInfo(IosInfo value) {
                copyOnWrite();
                ((Device) this.instance).setIosInfo(value);
                return this;
            }

            public Builder setIosInfo(IosInfo.Builder builderForValue) {
                copyOnWrite();
                ((Device) this.instance).setIosInfo(builderForValue.build());
                return this;
            }

            public Builder mergeIosInfo(IosInfo value) {
                copyOnWrite();
                ((Device) this.instance).mergeIosInfo(value);
                return this;
            }

            public Builder clearIosInfo() {
                copyOnWrite();
                ((Device) this.instance).clearIosInfo();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public boolean hasAndroidInfo() {
                return this.instance.hasAndroidInfo();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public AndroidInfo getAndroidInfo() {
                return this.instance.getAndroidInfo();
            }

            public Builder setAndroidInfo(AndroidInfo value) {
                copyOnWrite();
                ((Device) this.instance).setAndroidInfo(value);
                return this;
            }

            public Builder setAndroidInfo(AndroidInfo.Builder builderForValue) {
                copyOnWrite();
                ((Device) this.instance).setAndroidInfo(builderForValue.build());
                return this;
            }

            public Builder mergeAndroidInfo(AndroidInfo value) {
                copyOnWrite();
                ((Device) this.instance).mergeAndroidInfo(value);
                return this;
            }

            public Builder clearAndroidInfo() {
                copyOnWrite();
                ((Device) this.instance).clearAndroidInfo();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public String getInstanceId() {
                return this.instance.getInstanceId();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public ByteString getInstanceIdBytes() {
                return this.instance.getInstanceIdBytes();
            }

            public Builder setInstanceId(String value) {
                copyOnWrite();
                ((Device) this.instance).setInstanceId(value);
                return this;
            }

            public Builder clearInstanceId() {
                copyOnWrite();
                ((Device) this.instance).clearInstanceId();
                return this;
            }

            public Builder setInstanceIdBytes(ByteString value) {
                copyOnWrite();
                ((Device) this.instance).setInstanceIdBytes(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public String getLanguageCode() {
                return this.instance.getLanguageCode();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public ByteString getLanguageCodeBytes() {
                return this.instance.getLanguageCodeBytes();
            }

            public Builder setLanguageCode(String value) {
                copyOnWrite();
                ((Device) this.instance).setLanguageCode(value);
                return this;
            }

            public Builder clearLanguageCode() {
                copyOnWrite();
                ((Device) this.instance).clearLanguageCode();
                return this;
            }

            public Builder setLanguageCodeBytes(ByteString value) {
                copyOnWrite();
                ((Device) this.instance).setLanguageCodeBytes(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            @Deprecated
            public boolean getPinchEnabled() {
                return this.instance.getPinchEnabled();
            }

            @Deprecated
            public Builder setPinchEnabled(boolean value) {
                copyOnWrite();
                ((Device) this.instance).setPinchEnabled(value);
                return this;
            }

            @Deprecated
            public Builder clearPinchEnabled() {
                copyOnWrite();
                ((Device) this.instance).clearPinchEnabled();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public boolean getPinchAnalyticsEnabled() {
                return this.instance.getPinchAnalyticsEnabled();
            }

            public Builder setPinchAnalyticsEnabled(boolean value) {
                copyOnWrite();
                ((Device) this.instance).setPinchAnalyticsEnabled(value);
                return this;
            }

            public Builder clearPinchAnalyticsEnabled() {
                copyOnWrite();
                ((Device) this.instance).clearPinchAnalyticsEnabled();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public boolean getPinchSurveysEnabled() {
                return this.instance.getPinchSurveysEnabled();
            }

            public Builder setPinchSurveysEnabled(boolean value) {
                copyOnWrite();
                ((Device) this.instance).setPinchSurveysEnabled(value);
                return this;
            }

            public Builder clearPinchSurveysEnabled() {
                copyOnWrite();
                ((Device) this.instance).clearPinchSurveysEnabled();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public boolean getDalravioDebugInfoEnabled() {
                return this.instance.getDalravioDebugInfoEnabled();
            }

            public Builder setDalravioDebugInfoEnabled(boolean value) {
                copyOnWrite();
                ((Device) this.instance).setDalravioDebugInfoEnabled(value);
                return this;
            }

            public Builder clearDalravioDebugInfoEnabled() {
                copyOnWrite();
                ((Device) this.instance).clearDalravioDebugInfoEnabled();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            @Deprecated
            public long getClockDeviationMs() {
                return this.instance.getClockDeviationMs();
            }

            @Deprecated
            public Builder setClockDeviationMs(long value) {
                copyOnWrite();
                ((Device) this.instance).setClockDeviationMs(value);
                return this;
            }

            @Deprecated
            public Builder clearClockDeviationMs() {
                copyOnWrite();
                ((Device) this.instance).clearClockDeviationMs();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public boolean hasSdkInfo() {
                return this.instance.hasSdkInfo();
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public SdkInfo getSdkInfo() {
                return this.instance.getSdkInfo();
            }

            public Builder setSdkInfo(SdkInfo value) {
                copyOnWrite();
                ((Device) this.instance).setSdkInfo(value);
                return this;
            }

            public Builder setSdkInfo(SdkInfo.Builder builderForValue) {
                copyOnWrite();
                ((Device) this.instance).setSdkInfo(builderForValue.build());
                return this;
            }

            public Builder mergeSdkInfo(SdkInfo value) {
                copyOnWrite();
                ((Device) this.instance).mergeSdkInfo(value);
                return this;
            }

            public Builder clearSdkInfo() {
                copyOnWrite();
                ((Device) this.instance).clearSdkInfo();
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public int getLocationPermissionValue() {
                return this.instance.getLocationPermissionValue();
            }

            public Builder setLocationPermissionValue(int value) {
                copyOnWrite();
                ((Device) this.instance).setLocationPermissionValue(value);
                return this;
            }

            @Override // no.brarania.sanntid_api.DeviceOrBuilder
            public LocationPermission getLocationPermission() {
                return this.instance.getLocationPermission();
            }

            public Builder setLocationPermission(LocationPermission value) {
                copyOnWrite();
                ((Device) this.instance).setLocationPermission(value);
                return this;
            }

            public Builder clearLocationPermission() {
                copyOnWrite();
                ((Device) this.instance).clearLocationPermission();
                return this;
            }
        }

        public enum LocationPermission implements Internal.EnumLite {
            UNKNOWN(0),
            DENIED(1),
            DENIED_FOREVER(2),
            WHILE_IN_USE(3),
            ALWAYS(4),
            UNABLE_TO_DETERMINE(5),
            UNRECOGNIZED(-1);
            
            public static final int ALWAYS_VALUE = 4;
            public static final int DENIED_FOREVER_VALUE = 2;
            public static final int DENIED_VALUE = 1;
            public static final int UNABLE_TO_DETERMINE_VALUE = 5;
            public static final int UNKNOWN_VALUE = 0;
            public static final int WHILE_IN_USE_VALUE = 3;
            private static final Internal.EnumLiteMap<LocationPermission> internalValueMap = new Internal.EnumLiteMap<LocationPermission>() {
                @Override
                public LocationPermission findValueByNumber(int number) {
                    return LocationPermission.forNumber(number);
                }
            };
            private final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static LocationPermission valueOf(int number) {
                return forNumber(number);
            }

            public static LocationPermission forNumber(int number) {
                if (number == 0) {
                    return UNKNOWN;
                }
                if (number == 1) {
                    return DENIED;
                }
                if (number == 2) {
                    return DENIED_FOREVER;
                }
                if (number == 3) {
                    return WHILE_IN_USE;
                }
                if (number == 4) {
                    return ALWAYS;
                }
                if (number != 5) {
                    return null;
                }
                return UNABLE_TO_DETERMINE;
            }

            public static Internal.EnumLiteMap<LocationPermission> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LocationPermissionVerifier.INSTANCE;
            }

            private static final class LocationPermissionVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LocationPermissionVerifier();

                private LocationPermissionVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return LocationPermission.forNumber(number) != null;
                }
            }

            LocationPermission(int value) {
                this.value = value;
            }
        }

        public interface AndroidBuildVersionOrBuilder extends MessageLiteOrBuilder {
            String getBaseOs();

            ByteString getBaseOsBytes();

            String getCodename();

            ByteString getCodenameBytes();

            String getIncremental();

            ByteString getIncrementalBytes();

            String getRelease();

            ByteString getReleaseBytes();

            int getSdkInt();
        }

        public interface AndroidInfoOrBuilder extends MessageLiteOrBuilder {
            String getAndroidId();

            ByteString getAndroidIdBytes();

            AndroidInfo.AppSetIdInfo getAppSetId();

            String getManufacturer();

            ByteString getManufacturerBytes();

            String getModel();

            ByteString getModelBytes();

            String getProduct();

            ByteString getProductBytes();

            AndroidBuildVersion getVersion();

            boolean hasAppSetId();

            boolean hasVersion();
        }

        public interface IosInfoOrBuilder extends MessageLiteOrBuilder {
            String getIdentifierForVendor();

            ByteString getIdentifierForVendorBytes();

            String getModel();

            ByteString getModelBytes();

            String getName();

            ByteString getNameBytes();

            String getSystemName();

            ByteString getSystemNameBytes();

            String getSystemVersion();

            ByteString getSystemVersionBytes();
        }
    }
