package dalravio.ticket_analysis.proto;

public final class SdkInfo extends
        com.google.protobuf.GeneratedMessageLite<
                SdkInfo, SdkInfo.Builder> implements
        SdkInfoOrBuilder {
    private SdkInfo() {
        version_ = "";
        commit_ = "";
    }
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private java.lang.String version_;
    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     * @return The version.
     */
    @java.lang.Override @java.lang.Deprecated
    public java.lang.String getVersion() {
        return version_;
    }
    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     * @return The bytes for version.
     */
    @java.lang.Override @java.lang.Deprecated
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     * @param value The version to set.
     */
    private void setVersion(
            java.lang.String value) {
        value.getClass();

        version_ = value;
    }
    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }
    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();

    }

    public static final int COMMIT_FIELD_NUMBER = 2;
    private java.lang.String commit_;
    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     * @return The commit.
     */
    @java.lang.Override
    public java.lang.String getCommit() {
        return commit_;
    }
    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     * @return The bytes for commit.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCommitBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(commit_);
    }
    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     * @param value The commit to set.
     */
    private void setCommit(
            java.lang.String value) {
        value.getClass();

        commit_ = value;
    }
    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     */
    private void clearCommit() {

        commit_ = getDefaultInstance().getCommit();
    }
    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     * @param value The bytes for commit to set.
     */
    private void setCommitBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        commit_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     * @return The enum numeric value on the wire for platform.
     */
    @java.lang.Override
    public int getPlatformValue() {
        return platform_;
    }
    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     * @return The platform.
     */
    @java.lang.Override
    public no.brarania.sanntid_api.DevicePlatform getPlatform() {
        no.brarania.sanntid_api.DevicePlatform result = no.brarania.sanntid_api.DevicePlatform.forNumber(platform_);
        return result == null ? no.brarania.sanntid_api.DevicePlatform.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     * @param value The enum numeric value on the wire for platform to set.
     */
    private void setPlatformValue(int value) {
        platform_ = value;
    }
    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     * @param value The platform to set.
     */
    private void setPlatform(no.brarania.sanntid_api.DevicePlatform value) {
        platform_ = value.getNumber();
    }
    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     */
    private void clearPlatform() {
        platform_ = 0;
    }

    public static final int BUILDTIME_FIELD_NUMBER = 4;
    private no.brarania.sanntid_api.Timestamp buildTime_;
    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    @java.lang.Override
    public boolean hasBuildTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.Timestamp getBuildTime() {
        return buildTime_ == null ? no.brarania.sanntid_api.Timestamp.getDefaultInstance() : buildTime_;
    }
    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    private void setBuildTime(no.brarania.sanntid_api.Timestamp value) {
        value.getClass();
        buildTime_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeBuildTime(no.brarania.sanntid_api.Timestamp value) {
        value.getClass();
        if (buildTime_ != null &&
                buildTime_ != no.brarania.sanntid_api.Timestamp.getDefaultInstance()) {
            buildTime_ =
                    no.brarania.sanntid_api.Timestamp.newBuilder(buildTime_).mergeFrom(value).buildPartial();
        } else {
            buildTime_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    private void clearBuildTime() {  buildTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CREATEDTIME_FIELD_NUMBER = 5;
    private no.brarania.sanntid_api.Timestamp createdTime_;
    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    @java.lang.Override
    public boolean hasCreatedTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    @java.lang.Override
    public no.brarania.sanntid_api.Timestamp getCreatedTime() {
        return createdTime_ == null ? no.brarania.sanntid_api.Timestamp.getDefaultInstance() : createdTime_;
    }
    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    private void setCreatedTime(no.brarania.sanntid_api.Timestamp value) {
        value.getClass();
        createdTime_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeCreatedTime(no.brarania.sanntid_api.Timestamp value) {
        value.getClass();
        if (createdTime_ != null &&
                createdTime_ != no.brarania.sanntid_api.Timestamp.getDefaultInstance()) {
            createdTime_ =
                    no.brarania.sanntid_api.Timestamp.newBuilder(createdTime_).mergeFrom(value).buildPartial();
        } else {
            createdTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    private void clearCreatedTime() {  createdTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static SdkInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SdkInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SdkInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SdkInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SdkInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SdkInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SdkInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SdkInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SdkInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SdkInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SdkInfo, Builder> implements
            SdkInfoOrBuilder {
        // Construct using SdkInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Deprecated.
         * </pre>
         *
         * <code>string version = 1;</code>
         * @return The version.
         */
        @java.lang.Override @java.lang.Deprecated
        public java.lang.String getVersion() {
            return instance.getVersion();
        }
        /**
         * <pre>
         * Deprecated.
         * </pre>
         *
         * <code>string version = 1;</code>
         * @return The bytes for version.
         */
        @java.lang.Override @java.lang.Deprecated
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }
        /**
         * <pre>
         * Deprecated.
         * </pre>
         *
         * <code>string version = 1;</code>
         * @param value The version to set.
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder setVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        /**
         * <pre>
         * Deprecated.
         * </pre>
         *
         * <code>string version = 1;</code>
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }
        /**
         * <pre>
         * Deprecated.
         * </pre>
         *
         * <code>string version = 1;</code>
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        @java.lang.Deprecated
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        /**
         * <pre>
         * Commit hash
         * </pre>
         *
         * <code>string commit = 2;</code>
         * @return The commit.
         */
        @java.lang.Override
        public java.lang.String getCommit() {
            return instance.getCommit();
        }
        /**
         * <pre>
         * Commit hash
         * </pre>
         *
         * <code>string commit = 2;</code>
         * @return The bytes for commit.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCommitBytes() {
            return instance.getCommitBytes();
        }
        /**
         * <pre>
         * Commit hash
         * </pre>
         *
         * <code>string commit = 2;</code>
         * @param value The commit to set.
         * @return This builder for chaining.
         */
        public Builder setCommit(
                java.lang.String value) {
            copyOnWrite();
            instance.setCommit(value);
            return this;
        }
        /**
         * <pre>
         * Commit hash
         * </pre>
         *
         * <code>string commit = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCommit() {
            copyOnWrite();
            instance.clearCommit();
            return this;
        }
        /**
         * <pre>
         * Commit hash
         * </pre>
         *
         * <code>string commit = 2;</code>
         * @param value The bytes for commit to set.
         * @return This builder for chaining.
         */
        public Builder setCommitBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCommitBytes(value);
            return this;
        }

        /**
         * <pre>
         * Which platform this SDK runs on
         * </pre>
         *
         * <code>DevicePlatform platform = 3;</code>
         * @return The enum numeric value on the wire for platform.
         */
        @java.lang.Override
        public int getPlatformValue() {
            return instance.getPlatformValue();
        }
        /**
         * <pre>
         * Which platform this SDK runs on
         * </pre>
         *
         * <code>DevicePlatform platform = 3;</code>
         * @param value The enum numeric value on the wire for platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatformValue(int value) {
            copyOnWrite();
            instance.setPlatformValue(value);
            return this;
        }
        /**
         * <pre>
         * Which platform this SDK runs on
         * </pre>
         *
         * <code>DevicePlatform platform = 3;</code>
         * @return The platform.
         */
        @java.lang.Override
        public no.brarania.sanntid_api.DevicePlatform getPlatform() {
            return instance.getPlatform();
        }
        /**
         * <pre>
         * Which platform this SDK runs on
         * </pre>
         *
         * <code>DevicePlatform platform = 3;</code>
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(no.brarania.sanntid_api.DevicePlatform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * <pre>
         * Which platform this SDK runs on
         * </pre>
         *
         * <code>DevicePlatform platform = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        /**
         * <pre>
         * When the current SDK library version was built
         * </pre>
         *
         * <code>Timestamp buildTime = 4;</code>
         */
        @java.lang.Override
        public boolean hasBuildTime() {
            return instance.hasBuildTime();
        }
        /**
         * <pre>
         * When the current SDK library version was built
         * </pre>
         *
         * <code>Timestamp buildTime = 4;</code>
         */
        @java.lang.Override
        public no.brarania.sanntid_api.Timestamp getBuildTime() {
            return instance.getBuildTime();
        }
        /**
         * <pre>
         * When the current SDK library version was built
         * </pre>
         *
         * <code>Timestamp buildTime = 4;</code>
         */
        public Builder setBuildTime(no.brarania.sanntid_api.Timestamp value) {
            copyOnWrite();
            instance.setBuildTime(value);
            return this;
            }
        /**
         * <pre>
         * When the current SDK library version was built
         * </pre>
         *
         * <code>Timestamp buildTime = 4;</code>
         */
        public Builder setBuildTime(
                no.brarania.sanntid_api.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setBuildTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * When the current SDK library version was built
         * </pre>
         *
         * <code>Timestamp buildTime = 4;</code>
         */
        public Builder mergeBuildTime(no.brarania.sanntid_api.Timestamp value) {
            copyOnWrite();
            instance.mergeBuildTime(value);
            return this;
        }
        /**
         * <pre>
         * When the current SDK library version was built
         * </pre>
         *
         * <code>Timestamp buildTime = 4;</code>
         */
        public Builder clearBuildTime() {  copyOnWrite();
            instance.clearBuildTime();
            return this;
        }

        /**
         * <pre>
         * Time that this SdkInfo object was created
         * </pre>
         *
         * <code>Timestamp createdTime = 5;</code>
         */
        @java.lang.Override
        public boolean hasCreatedTime() {
            return instance.hasCreatedTime();
        }
        /**
         * <pre>
         * Time that this SdkInfo object was created
         * </pre>
         *
         * <code>Timestamp createdTime = 5;</code>
         */
        @java.lang.Override
        public no.brarania.sanntid_api.Timestamp getCreatedTime() {
            return instance.getCreatedTime();
        }
        /**
         * <pre>
         * Time that this SdkInfo object was created
         * </pre>
         *
         * <code>Timestamp createdTime = 5;</code>
         */
        public Builder setCreatedTime(no.brarania.sanntid_api.Timestamp value) {
            copyOnWrite();
            instance.setCreatedTime(value);
            return this;
            }
        /**
         * <pre>
         * Time that this SdkInfo object was created
         * </pre>
         *
         * <code>Timestamp createdTime = 5;</code>
         */
        public Builder setCreatedTime(
                no.brarania.sanntid_api.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreatedTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Time that this SdkInfo object was created
         * </pre>
         *
         * <code>Timestamp createdTime = 5;</code>
         */
        public Builder mergeCreatedTime(no.brarania.sanntid_api.Timestamp value) {
            copyOnWrite();
            instance.mergeCreatedTime(value);
            return this;
        }
        /**
         * <pre>
         * Time that this SdkInfo object was created
         * </pre>
         *
         * <code>Timestamp createdTime = 5;</code>
         */
        public Builder clearCreatedTime() {  copyOnWrite();
            instance.clearCreatedTime();
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SdkInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "version_",
                        "commit_",
                        "platform_",
                        "buildTime_",
                        "createdTime_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\f\u0004\u1009\u0000\u0005\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SdkInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SdkInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SdkInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SdkInfo DEFAULT_INSTANCE;
    static {
        SdkInfo defaultInstance = new SdkInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SdkInfo.class, defaultInstance);
    }

    public static SdkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SdkInfo> PARSER;

    public static com.google.protobuf.Parser<SdkInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
