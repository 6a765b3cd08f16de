package dalravio.ticket_analysis.proto;

/**
 * Read view shared by SdkInfo and its Builder, so code can accept either. Getters never return
 * null: strings default to empty, and an unset timestamp reads as the default Timestamp, so check
 * hasBuildTime or hasCreatedTime to tell unset from set. getPlatform maps unknown wire numbers to
 * UNRECOGNIZED, while getPlatformValue keeps the raw number.
 */
public interface SdkInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     * @return The version.
     */
    @java.lang.Deprecated
    java.lang.String getVersion();

    /**
     * <pre>
     * Deprecated.
     * </pre>
     *
     * <code>string version = 1;</code>
     * @return The bytes for version.
     */
    @java.lang.Deprecated
    com.google.protobuf.ByteString
    getVersionBytes();


    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     * @return The commit.
     */
    java.lang.String getCommit();
    /**
     * <pre>
     * Commit hash
     * </pre>
     *
     * <code>string commit = 2;</code>
     * @return The bytes for commit.
     */
    com.google.protobuf.ByteString
    getCommitBytes();


    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     * @return The enum numeric value on the wire for platform.
     */
    int getPlatformValue();
    /**
     * <pre>
     * Which platform this SDK runs on
     * </pre>
     *
     * <code>DevicePlatform platform = 3;</code>
     * @return The platform.
     */
    no.brarania.sanntid_api.DevicePlatform getPlatform();

    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    boolean hasBuildTime();
    /**
     * <pre>
     * When the current SDK library version was built
     * </pre>
     *
     * <code>Timestamp buildTime = 4;</code>
     */
    no.brarania.sanntid_api.Timestamp getBuildTime();

    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    boolean hasCreatedTime();
    /**
     * <pre>
     * Time that this SdkInfo object was created
     * </pre>
     *
     * <code>Timestamp createdTime = 5;</code>
     */
    no.brarania.sanntid_api.Timestamp getCreatedTime();
}
