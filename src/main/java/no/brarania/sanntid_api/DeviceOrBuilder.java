/*
 * Declares read access to a Device: platform, package, installer store, build code and version,
 * one info block each for iOS and Android, instance and language identifiers, several feature
 * toggles, a clock deviation in milliseconds, SDK information and the location permission. Text
 * fields come as String and ByteString.
 */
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

/**
 * Read view shared by the Device message and its builder.
 */
public interface DeviceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * The int form keeps the raw enum number, and the enum getter is for known values; the location
   * permission pair below works the same way.
   */
  int getPlatformValue();

  DevicePlatform getPlatform();

  String getPackageName();

  ByteString getPackageNameBytes();

  String getPackageInstallerStore();

  ByteString getPackageInstallerStoreBytes();

  int getBuildCode();

  String getVersion();

  ByteString getVersionBytes();

  /**
   * hasIosInfo and hasAndroidInfo tell whether each block was set; under protobuf's rules the
   * matching getter still returns a default instance when it was not.
   */
  boolean hasIosInfo();

  Device.IosInfo getIosInfo();

  boolean hasAndroidInfo();

  Device.AndroidInfo getAndroidInfo();

  String getInstanceId();

  ByteString getInstanceIdBytes();

  String getLanguageCode();

  ByteString getLanguageCodeBytes();

  boolean getPinchEnabled();

  boolean getPinchAnalyticsEnabled();

  boolean getPinchSurveysEnabled();

  boolean getDalravioDebugInfoEnabled();

  long getClockDeviationMs();

  boolean hasSdkInfo();

  SdkInfo getSdkInfo();

  int getLocationPermissionValue();

  Device.LocationPermission getLocationPermission();

}
