package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code no.brarania.sanntid_api.TicketTelemetryEvent}
 */
public final class TicketTelemetryEvent extends
        com.google.protobuf.GeneratedMessageLite<
                TicketTelemetryEvent, TicketTelemetryEvent.Builder> implements
        TicketTelemetryEventOrBuilder {
    private TicketTelemetryEvent() {
        uuid_ = "";
        ticketId_ = "";
        debugMessage_ = "";
    }

    // Presence bits of the message-typed fields
    private int bitField0_;

    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_;

    /**
     * <code>string uuid = 1;</code>
     *
     * @return The uuid.
     */
    @Override
    public String getUuid() {
        return uuid_;
    }

    /**
     * <code>string uuid = 1;</code>
     *
     * @return The bytes for uuid.
     */
    @Override
    public com.google.protobuf.ByteString getUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
    }

    /**
     * <code>string uuid = 1;</code>
     *
     * @param value The uuid to set.
     */
    private void setUuid(
            String value) {
        value.getClass();
        uuid_ = value;
    }

    /**
     * <code>string uuid = 1;</code>
     */
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * <code>string uuid = 1;</code>
     *
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uuid_ = value.toStringUtf8();

    }

    public static final int TICKETID_FIELD_NUMBER = 13;
    private String ticketId_;

    /**
     * <code>string ticketId = 13;</code>
     *
     * @return The ticketId.
     */
    @Override
    public String getTicketId() {
        return ticketId_;
    }

    /**
     * <code>string ticketId = 13;</code>
     *
     * @return The bytes for ticketId.
     */
    @Override
    public com.google.protobuf.ByteString getTicketIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
    }

    /**
     * <code>string ticketId = 13;</code>
     *
     * @param value The ticketId to set.
     */
    private void setTicketId(
            String value) {
        value.getClass();
        ticketId_ = value;
    }

    /**
     * <code>string ticketId = 13;</code>
     */
    private void clearTicketId() {

        ticketId_ = getDefaultInstance().getTicketId();
    }

    /**
     * <code>string ticketId = 13;</code>
     *
     * @param value The bytes for ticketId to set.
     */
    private void setTicketIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticketId_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;

    /**
     * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
     *
     * @return The type.
     */
    @Override
    public TelemetryEventType getType() {
        TelemetryEventType result = TelemetryEventType.forNumber(type_);
        return result == null ? TelemetryEventType.UNRECOGNIZED : result;
    }

    /**
     * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
     *
     * @param value The type to set.
     */
    private void setType(TelemetryEventType value) {
        type_ = value.getNumber();

    }

    /**
     * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
     */
    private void clearType() {
        type_ = 0;
    }

    public static final int RECORDEDTIME_FIELD_NUMBER = 4;
    private Timestamp recordedTime_;

    /**
     * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
     */
    @Override
    public boolean hasRecordedTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
     */
    @Override
    public Timestamp getRecordedTime() {
        return recordedTime_ == null ? Timestamp.getDefaultInstance() : recordedTime_;
    }

    /**
     * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
     */
    private void setRecordedTime(Timestamp value) {
        value.getClass();
        recordedTime_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
     */
    private void mergeRecordedTime(Timestamp value) {
        value.getClass();
        if (recordedTime_ != null &&
                recordedTime_ != Timestamp.getDefaultInstance()) {
            recordedTime_ =
                    Timestamp.newBuilder(recordedTime_).mergeFrom(value).buildPartial();
        } else {
            recordedTime_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
     */
    private void clearRecordedTime() {
        recordedTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int REGISTEREDTIME_FIELD_NUMBER = 5;
    private Timestamp registeredTime_;

    /**
     * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
     */
    @Deprecated
    @Override
    public boolean hasRegisteredTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
     */
    @Deprecated
    @Override
    public Timestamp getRegisteredTime() {
        return registeredTime_ == null ? Timestamp.getDefaultInstance() : registeredTime_;
    }

    /**
     * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
     */
    private void setRegisteredTime(Timestamp value) {
        value.getClass();
        registeredTime_ = value;
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
     */
    private void mergeRegisteredTime(Timestamp value) {
        value.getClass();
        if (registeredTime_ != null &&
                registeredTime_ != Timestamp.getDefaultInstance()) {
            registeredTime_ =
                    Timestamp.newBuilder(registeredTime_).mergeFrom(value).buildPartial();
        } else {
            registeredTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
     */
    private void clearRegisteredTime() {
        registeredTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int REGISTEREDTIMESYSTEMMILLIS_FIELD_NUMBER = 25;
    private long registeredTimeSystemMillis_;

    /**
     * <code>uint64 registeredTimeSystemMillis = 25;</code>
     *
     * @return The registeredTimeSystemMillis.
     */
    @Override
    public long getRegisteredTimeSystemMillis() {
        return registeredTimeSystemMillis_;
    }

    /**
     * <code>uint64 registeredTimeSystemMillis = 25;</code>
     *
     * @param value The registeredTimeSystemMillis to set.
     */
    private void setRegisteredTimeSystemMillis(long value) {

        registeredTimeSystemMillis_ = value;
    }

    /**
     * <code>uint64 registeredTimeSystemMillis = 25;</code>
     */
    private void clearRegisteredTimeSystemMillis() {

        registeredTimeSystemMillis_ = 0L;
    }

    public static final int PROVIDER_FIELD_NUMBER = 26;
    private int provider_;

    /**
     * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
     *
     * @return The enum numeric value on the wire for provider.
     */
    @Override
    public int getProviderValue() {
        return provider_;
    }

    /**
     * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
     *
     * @return The provider.
     */
    @Override
    public TicketTelemetryEventProvider getProvider() {
        TicketTelemetryEventProvider result = TicketTelemetryEventProvider.forNumber(provider_);
        return result == null ? TicketTelemetryEventProvider.UNRECOGNIZED : result;
    }

    /**
     * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
     *
     * @param value The enum numeric value on the wire for provider to set.
     */
    private void setProviderValue(int value) {
        provider_ = value;
    }

    /**
     * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
     *
     * @param value The provider to set.
     */
    private void setProvider(TicketTelemetryEventProvider value) {
        provider_ = value.getNumber();

    }

    /**
     * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
     */
    private void clearProvider() {
        provider_ = 0;
    }

    public static final int POSITION_FIELD_NUMBER = 6;
    private Position position_;

    /**
     * <code>.no.brarania.sanntid.api.Position position = 6;</code>
     */
    @Override
    public boolean hasPosition() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.Position position = 6;</code>
     */
    @Override
    public Position getPosition() {
        return position_ == null ? Position.getDefaultInstance() : position_;
    }

    /**
     * <code>.no.brarania.sanntid.api.Position position = 6;</code>
     */
    private void setPosition(Position value) {
        value.getClass();
        position_ = value;
        bitField0_ |= 0x00000004;
    }

    /**
     * <code>.no.brarania.sanntid.api.Position position = 6;</code>
     */
    private void mergePosition(Position value) {
        value.getClass();
        if (position_ != null &&
                position_ != Position.getDefaultInstance()) {
            position_ =
                    Position.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
            position_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    /**
     * <code>.no.brarania.sanntid.api.Position position = 6;</code>
     */
    private void clearPosition() {
        position_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int BATTERYLEVEL_FIELD_NUMBER = 7;
    private BatteryLevel batteryLevel_;

    /**
     * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
     */
    @Deprecated
    @Override
    public boolean hasBatteryLevel() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
     */
    @Deprecated
    @Override
    public BatteryLevel getBatteryLevel() {
        return batteryLevel_ == null ? BatteryLevel.getDefaultInstance() : batteryLevel_;
    }

    /**
     * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
     */
    private void setBatteryLevel(BatteryLevel value) {
        value.getClass();
        batteryLevel_ = value;
        bitField0_ |= 0x00000008;
    }

    /**
     * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
     */
    private void mergeBatteryLevel(BatteryLevel value) {
        value.getClass();
        if (batteryLevel_ != null &&
                batteryLevel_ != BatteryLevel.getDefaultInstance()) {
            batteryLevel_ =
                    BatteryLevel.newBuilder(batteryLevel_).mergeFrom(value).buildPartial();
        } else {
            batteryLevel_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    /**
     * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
     */
    private void clearBatteryLevel() {
        batteryLevel_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int ENDEDREASON_FIELD_NUMBER = 8;
    private int endedReason_;

    /**
     * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
     *
     * @return The enum numeric value on the wire for endedReason.
     */
    @Override
    public int getEndedReasonValue() {
        return endedReason_;
    }

    /**
     * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
     *
     * @return The endedReason.
     */
    @Override
    public TicketEndedReason getEndedReason() {
        TicketEndedReason result = TicketEndedReason.forNumber(endedReason_);
        return result == null ? TicketEndedReason.UNRECOGNIZED : result;
    }

    /**
     * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
     *
     * @param value The enum numeric value on the wire for endedReason to set.
     */
    private void setEndedReasonValue(int value) {
        endedReason_ = value;
    }

    /**
     * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
     *
     * @param value The endedReason to set.
     */
    private void setEndedReason(TicketEndedReason value) {
        endedReason_ = value.getNumber();

    }

    /**
     * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
     */
    private void clearEndedReason() {
        endedReason_ = 0;
    }

    public static final int BATTERYLEVELPERCENTAGE_FIELD_NUMBER = 28;
    private int batteryLevelPercentage_;

    /**
     * <code>uint32 batteryLevelPercentage = 28;</code>
     *
     * @return The batteryLevelPercentage.
     */
    @Override
    public int getBatteryLevelPercentage() {
        return batteryLevelPercentage_;
    }

    /**
     * <code>uint32 batteryLevelPercentage = 28;</code>
     *
     * @param value The batteryLevelPercentage to set.
     */
    private void setBatteryLevelPercentage(int value) {

        batteryLevelPercentage_ = value;
    }

    /**
     * <code>uint32 batteryLevelPercentage = 28;</code>
     */
    private void clearBatteryLevelPercentage() {

        batteryLevelPercentage_ = 0;
    }

    public static final int ACTIVITY_FIELD_NUMBER = 9;
    private int activity_;

    /**
     * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
     *
     * @return The enum numeric value on the wire for activity.
     */
    @Override
    public int getActivityValue() {
        return activity_;
    }

    /**
     * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
     *
     * @return The activity.
     */
    @Override
    public Activity getActivity() {
        Activity result = Activity.forNumber(activity_);
        return result == null ? Activity.UNRECOGNIZED : result;
    }

    /**
     * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
     *
     * @param value The enum numeric value on the wire for activity to set.
     */
    private void setActivityValue(int value) {
        activity_ = value;
    }

    /**
     * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
     *
     * @param value The activity to set.
     */
    private void setActivity(Activity value) {
        activity_ = value.getNumber();

    }

    /**
     * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
     */
    private void clearActivity() {
        activity_ = 0;
    }

    public static final int BEACONSCAN_FIELD_NUMBER = 17;
    private BeaconScan beaconScan_;

    /**
     * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
     */
    @Override
    public boolean hasBeaconScan() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
     */
    @Override
    public BeaconScan getBeaconScan() {
        return beaconScan_ == null ? BeaconScan.getDefaultInstance() : beaconScan_;
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
     */
    private void setBeaconScan(BeaconScan value) {
        value.getClass();
        beaconScan_ = value;
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
     */
    private void mergeBeaconScan(BeaconScan value) {
        value.getClass();
        if (beaconScan_ != null &&
                beaconScan_ != BeaconScan.getDefaultInstance()) {
            beaconScan_ =
                    BeaconScan.newBuilder(beaconScan_).mergeFrom(value).buildPartial();
        } else {
            beaconScan_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
     */
    private void clearBeaconScan() {
        beaconScan_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int ACTIVEVEHICLEDETECTED_FIELD_NUMBER = 16;
    private ActiveVehicleDetected activeVehicleDetected_;

    /**
     * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
     */
    @Override
    public boolean hasActiveVehicleDetected() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
     */
    @Override
    public ActiveVehicleDetected getActiveVehicleDetected() {
        return activeVehicleDetected_ == null ? ActiveVehicleDetected.getDefaultInstance() : activeVehicleDetected_;
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
     */
    private void setActiveVehicleDetected(ActiveVehicleDetected value) {
        value.getClass();
        activeVehicleDetected_ = value;
        bitField0_ |= 0x00000020;
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
     */
    private void mergeActiveVehicleDetected(ActiveVehicleDetected value) {
        value.getClass();
        if (activeVehicleDetected_ != null &&
                activeVehicleDetected_ != ActiveVehicleDetected.getDefaultInstance()) {
            activeVehicleDetected_ =
                    ActiveVehicleDetected.newBuilder(activeVehicleDetected_).mergeFrom(value).buildPartial();
        } else {
            activeVehicleDetected_ = value;
        }
        bitField0_ |= 0x00000020;
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
     */
    private void clearActiveVehicleDetected() {
        activeVehicleDetected_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int ACTIVETICKETSTATE_FIELD_NUMBER = 18;
    private ActiveTicketState activeTicketState_;

    /**
     * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
     */
    @Override
    public boolean hasActiveTicketState() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
     */
    @Override
    public ActiveTicketState getActiveTicketState() {
        return activeTicketState_ == null ? ActiveTicketState.getDefaultInstance() : activeTicketState_;
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
     */
    private void setActiveTicketState(ActiveTicketState value) {
        value.getClass();
        activeTicketState_ = value;
        bitField0_ |= 0x00000040;
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
     */
    private void mergeActiveTicketState(ActiveTicketState value) {
        value.getClass();
        if (activeTicketState_ != null &&
                activeTicketState_ != ActiveTicketState.getDefaultInstance()) {
            activeTicketState_ =
                    ActiveTicketState.newBuilder(activeTicketState_).mergeFrom(value).buildPartial();
        } else {
            activeTicketState_ = value;
        }
        bitField0_ |= 0x00000040;
    }

    /**
     * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
     */
    private void clearActiveTicketState() {
        activeTicketState_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int LOCATIONVISIT_FIELD_NUMBER = 20;
    private AppleLocationVisit locationVisit_;

    /**
     * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
     */
    @Override
    public boolean hasLocationVisit() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
     */
    @Override
    public AppleLocationVisit getLocationVisit() {
        return locationVisit_ == null ? AppleLocationVisit.getDefaultInstance() : locationVisit_;
    }

    /**
     * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
     */
    private void setLocationVisit(AppleLocationVisit value) {
        value.getClass();
        locationVisit_ = value;
        bitField0_ |= 0x00000080;
    }

    /**
     * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
     */
    private void mergeLocationVisit(AppleLocationVisit value) {
        value.getClass();
        if (locationVisit_ != null &&
                locationVisit_ != AppleLocationVisit.getDefaultInstance()) {
            locationVisit_ =
                    AppleLocationVisit.newBuilder(locationVisit_).mergeFrom(value).buildPartial();
        } else {
            locationVisit_ = value;
        }
        bitField0_ |= 0x00000080;
    }

    /**
     * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
     */
    private void clearLocationVisit() {
        locationVisit_ = null;
        bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int BEACONMONITORSTATE_FIELD_NUMBER = 21;
    private BeaconMonitorState beaconMonitorState_;

    /**
     * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
     */
    @Override
    public boolean hasBeaconMonitorState() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
     */
    @Override
    public BeaconMonitorState getBeaconMonitorState() {
        return beaconMonitorState_ == null ? BeaconMonitorState.getDefaultInstance() : beaconMonitorState_;
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
     */
    private void setBeaconMonitorState(BeaconMonitorState value) {
        value.getClass();
        beaconMonitorState_ = value;
        bitField0_ |= 0x00000100;
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
     */
    private void mergeBeaconMonitorState(BeaconMonitorState value) {
        value.getClass();
        if (beaconMonitorState_ != null &&
                beaconMonitorState_ != BeaconMonitorState.getDefaultInstance()) {
            beaconMonitorState_ =
                    BeaconMonitorState.newBuilder(beaconMonitorState_).mergeFrom(value).buildPartial();
        } else {
            beaconMonitorState_ = value;
        }
        bitField0_ |= 0x00000100;
    }

    /**
     * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
     */
    private void clearBeaconMonitorState() {
        beaconMonitorState_ = null;
        bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static final int QRCODEVISIBILITY_FIELD_NUMBER = 23;
    private int qrCodeVisibility_;

    /**
     * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
     *
     * @return The enum numeric value on the wire for qrCodeVisibility.
     */
    @Override
    public int getQrCodeVisibilityValue() {
        return qrCodeVisibility_;
    }

    /**
     * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
     *
     * @return The qrCodeVisibility.
     */
    @Override
    public QrCodeVisibility getQrCodeVisibility() {
        QrCodeVisibility result = QrCodeVisibility.forNumber(qrCodeVisibility_);
        return result == null ? QrCodeVisibility.UNRECOGNIZED : result;
    }

    /**
     * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
     *
     * @param value The enum numeric value on the wire for qrCodeVisibility to set.
     */
    private void setQrCodeVisibilityValue(int value) {
        qrCodeVisibility_ = value;
    }

    /**
     * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
     *
     * @param value The qrCodeVisibility to set.
     */
    private void setQrCodeVisibility(QrCodeVisibility value) {
        qrCodeVisibility_ = value.getNumber();

    }

    /**
     * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
     */
    private void clearQrCodeVisibility() {
        qrCodeVisibility_ = 0;
    }

    public static final int ANDROIDLOCATIONPROVIDERSTATE_FIELD_NUMBER = 24;
    private AndroidLocationProviderState androidLocationProviderState_;

    /**
     * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
     */
    @Override
    public boolean hasAndroidLocationProviderState() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
     */
    @Override
    public AndroidLocationProviderState getAndroidLocationProviderState() {
        return androidLocationProviderState_ == null ? AndroidLocationProviderState.getDefaultInstance() : androidLocationProviderState_;
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
     */
    private void setAndroidLocationProviderState(AndroidLocationProviderState value) {
        value.getClass();
        androidLocationProviderState_ = value;
        bitField0_ |= 0x00000200;
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
     */
    private void mergeAndroidLocationProviderState(AndroidLocationProviderState value) {
        value.getClass();
        if (androidLocationProviderState_ != null &&
                androidLocationProviderState_ != AndroidLocationProviderState.getDefaultInstance()) {
            androidLocationProviderState_ =
                    AndroidLocationProviderState.newBuilder(androidLocationProviderState_).mergeFrom(value).buildPartial();
        } else {
            androidLocationProviderState_ = value;
        }
        bitField0_ |= 0x00000200;
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
     */
    private void clearAndroidLocationProviderState() {
        androidLocationProviderState_ = null;
        bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int ANDROIDSTARTINFO_FIELD_NUMBER = 29;
    private AndroidApplicationStartInfo androidStartInfo_;

    /**
     * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
     */
    @Override
    public boolean hasAndroidStartInfo() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
     */
    @Override
    public AndroidApplicationStartInfo getAndroidStartInfo() {
        return androidStartInfo_ == null ? AndroidApplicationStartInfo.getDefaultInstance() : androidStartInfo_;
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
     */
    private void setAndroidStartInfo(AndroidApplicationStartInfo value) {
        value.getClass();
        androidStartInfo_ = value;
        bitField0_ |= 0x00000400;
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
     */
    private void mergeAndroidStartInfo(AndroidApplicationStartInfo value) {
        value.getClass();
        if (androidStartInfo_ != null &&
                androidStartInfo_ != AndroidApplicationStartInfo.getDefaultInstance()) {
            androidStartInfo_ =
                    AndroidApplicationStartInfo.newBuilder(androidStartInfo_).mergeFrom(value).buildPartial();
        } else {
            androidStartInfo_ = value;
        }
        bitField0_ |= 0x00000400;
    }

    /**
     * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
     */
    private void clearAndroidStartInfo() {
        androidStartInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static final int DEBUGMESSAGE_FIELD_NUMBER = 27;
    private String debugMessage_;

    /**
     * <code>string debugMessage = 27;</code>
     *
     * @return The debugMessage.
     */
    @Override
    public String getDebugMessage() {
        return debugMessage_;
    }

    /**
     * <code>string debugMessage = 27;</code>
     *
     * @return The bytes for debugMessage.
     */
    @Override
    public com.google.protobuf.ByteString getDebugMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(debugMessage_);
    }

    /**
     * <code>string debugMessage = 27;</code>
     *
     * @param value The debugMessage to set.
     */
    private void setDebugMessage(
            String value) {
        value.getClass();
        debugMessage_ = value;
    }

    /**
     * <code>string debugMessage = 27;</code>
     */
    private void clearDebugMessage() {

        debugMessage_ = getDefaultInstance().getDebugMessage();
    }

    /**
     * <code>string debugMessage = 27;</code>
     *
     * @param value The bytes for debugMessage to set.
     */
    private void setDebugMessageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        debugMessage_ = value.toStringUtf8();

    }

    public static TicketTelemetryEvent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TicketTelemetryEvent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketTelemetryEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TicketTelemetryEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketTelemetryEvent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TicketTelemetryEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TicketTelemetryEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TicketTelemetryEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TicketTelemetryEvent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TicketTelemetryEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TicketTelemetryEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TicketTelemetryEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TicketTelemetryEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code no.brarania.sanntid_api.TicketTelemetryEvent}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TicketTelemetryEvent, Builder> implements
            TicketTelemetryEventOrBuilder {
        // Construct using no.brarania.sanntid_api.TicketTelemetryEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uuid = 1;</code>
         *
         * @return The uuid.
         */
        @Override
        public String getUuid() {
            return instance.getUuid();
        }

        /**
         * <code>string uuid = 1;</code>
         *
         * @return The bytes for uuid.
         */
        @Override
        public com.google.protobuf.ByteString getUuidBytes() {
            return instance.getUuidBytes();
        }

        /**
         * <code>string uuid = 1;</code>
         *
         * @param value The uuid to set.
         * @return This builder for chaining.
         */
        public Builder setUuid(
                String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }

        /**
         * <code>string uuid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }

        /**
         * <code>string uuid = 1;</code>
         *
         * @param value The bytes for uuid to set.
         * @return This builder for chaining.
         */
        public Builder setUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
        }

        /**
         * <code>string ticketId = 13;</code>
         *
         * @return The ticketId.
         */
        @Override
        public String getTicketId() {
            return instance.getTicketId();
        }

        /**
         * <code>string ticketId = 13;</code>
         *
         * @return The bytes for ticketId.
         */
        @Override
        public com.google.protobuf.ByteString getTicketIdBytes() {
            return instance.getTicketIdBytes();
        }

        /**
         * <code>string ticketId = 13;</code>
         *
         * @param value The ticketId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketId(
                String value) {
            copyOnWrite();
            instance.setTicketId(value);
            return this;
        }

        /**
         * <code>string ticketId = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTicketId() {
            copyOnWrite();
            instance.clearTicketId();
            return this;
        }

        /**
         * <code>string ticketId = 13;</code>
         *
         * @param value The bytes for ticketId to set.
         * @return This builder for chaining.
         */
        public Builder setTicketIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTicketIdBytes(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
         *
         * @return The type.
         */
        @Override
        public TelemetryEventType getType() {
            return instance.getType();
        }

        /**
         * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(TelemetryEventType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TelemetryEventType type = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
         */
        @Override
        public boolean hasRecordedTime() {
            return instance.hasRecordedTime();
        }

        /**
         * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
         */
        @Override
        public Timestamp getRecordedTime() {
            return instance.getRecordedTime();
        }

        /**
         * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
         */
        public Builder setRecordedTime(Timestamp value) {
            copyOnWrite();
            instance.setRecordedTime(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
         */
        public Builder setRecordedTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setRecordedTime(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
         */
        public Builder mergeRecordedTime(Timestamp value) {
            copyOnWrite();
            instance.mergeRecordedTime(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp recordedTime = 4;</code>
         */
        public Builder clearRecordedTime() {
            copyOnWrite();
            instance.clearRecordedTime();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
         */
        @Deprecated
        @Override
        public boolean hasRegisteredTime() {
            return instance.hasRegisteredTime();
        }

        /**
         * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
         */
        @Deprecated
        @Override
        public Timestamp getRegisteredTime() {
            return instance.getRegisteredTime();
        }

        /**
         * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
         */
        @Deprecated
        public Builder setRegisteredTime(Timestamp value) {
            copyOnWrite();
            instance.setRegisteredTime(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
         */
        @Deprecated
        public Builder setRegisteredTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setRegisteredTime(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
         */
        @Deprecated
        public Builder mergeRegisteredTime(Timestamp value) {
            copyOnWrite();
            instance.mergeRegisteredTime(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp registeredTime = 5;</code>
         */
        @Deprecated
        public Builder clearRegisteredTime() {
            copyOnWrite();
            instance.clearRegisteredTime();
            return this;
        }

        /**
         * <code>uint64 registeredTimeSystemMillis = 25;</code>
         *
         * @return The registeredTimeSystemMillis.
         */
        @Override
        public long getRegisteredTimeSystemMillis() {
            return instance.getRegisteredTimeSystemMillis();
        }

        /**
         * <code>uint64 registeredTimeSystemMillis = 25;</code>
         *
         * @param value The registeredTimeSystemMillis to set.
         * @return This builder for chaining.
         */
        public Builder setRegisteredTimeSystemMillis(long value) {
            copyOnWrite();
            instance.setRegisteredTimeSystemMillis(value);
            return this;
        }

        /**
         * <code>uint64 registeredTimeSystemMillis = 25;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRegisteredTimeSystemMillis() {
            copyOnWrite();
            instance.clearRegisteredTimeSystemMillis();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
         *
         * @return The enum numeric value on the wire for provider.
         */
        @Override
        public int getProviderValue() {
            return instance.getProviderValue();
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
         *
         * @param value The enum numeric value on the wire for provider to set.
         * @return This builder for chaining.
         */
        public Builder setProviderValue(int value) {
            copyOnWrite();
            instance.setProviderValue(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
         *
         * @return The provider.
         */
        @Override
        public TicketTelemetryEventProvider getProvider() {
            return instance.getProvider();
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
         *
         * @param value The provider to set.
         * @return This builder for chaining.
         */
        public Builder setProvider(TicketTelemetryEventProvider value) {
            copyOnWrite();
            instance.setProvider(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketTelemetryEventProvider provider = 26;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProvider() {
            copyOnWrite();
            instance.clearProvider();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Position position = 6;</code>
         */
        @Override
        public boolean hasPosition() {
            return instance.hasPosition();
        }

        /**
         * <code>.no.brarania.sanntid.api.Position position = 6;</code>
         */
        @Override
        public Position getPosition() {
            return instance.getPosition();
        }

        /**
         * <code>.no.brarania.sanntid.api.Position position = 6;</code>
         */
        public Builder setPosition(Position value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Position position = 6;</code>
         */
        public Builder setPosition(
                Position.Builder builderForValue) {
            copyOnWrite();
            instance.setPosition(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Position position = 6;</code>
         */
        public Builder mergePosition(Position value) {
            copyOnWrite();
            instance.mergePosition(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Position position = 6;</code>
         */
        public Builder clearPosition() {
            copyOnWrite();
            instance.clearPosition();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
         */
        @Deprecated
        @Override
        public boolean hasBatteryLevel() {
            return instance.hasBatteryLevel();
        }

        /**
         * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
         */
        @Deprecated
        @Override
        public BatteryLevel getBatteryLevel() {
            return instance.getBatteryLevel();
        }

        /**
         * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
         */
        @Deprecated
        public Builder setBatteryLevel(BatteryLevel value) {
            copyOnWrite();
            instance.setBatteryLevel(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
         */
        @Deprecated
        public Builder setBatteryLevel(
                BatteryLevel.Builder builderForValue) {
            copyOnWrite();
            instance.setBatteryLevel(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
         */
        @Deprecated
        public Builder mergeBatteryLevel(BatteryLevel value) {
            copyOnWrite();
            instance.mergeBatteryLevel(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BatteryLevel batteryLevel = 7;</code>
         */
        @Deprecated
        public Builder clearBatteryLevel() {
            copyOnWrite();
            instance.clearBatteryLevel();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
         *
         * @return The enum numeric value on the wire for endedReason.
         */
        @Override
        public int getEndedReasonValue() {
            return instance.getEndedReasonValue();
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
         *
         * @param value The enum numeric value on the wire for endedReason to set.
         * @return This builder for chaining.
         */
        public Builder setEndedReasonValue(int value) {
            copyOnWrite();
            instance.setEndedReasonValue(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
         *
         * @return The endedReason.
         */
        @Override
        public TicketEndedReason getEndedReason() {
            return instance.getEndedReason();
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
         *
         * @param value The endedReason to set.
         * @return This builder for chaining.
         */
        public Builder setEndedReason(TicketEndedReason value) {
            copyOnWrite();
            instance.setEndedReason(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.TicketEndedReason endedReason = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEndedReason() {
            copyOnWrite();
            instance.clearEndedReason();
            return this;
        }

        /**
         * <code>uint32 batteryLevelPercentage = 28;</code>
         *
         * @return The batteryLevelPercentage.
         */
        @Override
        public int getBatteryLevelPercentage() {
            return instance.getBatteryLevelPercentage();
        }

        /**
         * <code>uint32 batteryLevelPercentage = 28;</code>
         *
         * @param value The batteryLevelPercentage to set.
         * @return This builder for chaining.
         */
        public Builder setBatteryLevelPercentage(int value) {
            copyOnWrite();
            instance.setBatteryLevelPercentage(value);
            return this;
        }

        /**
         * <code>uint32 batteryLevelPercentage = 28;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBatteryLevelPercentage() {
            copyOnWrite();
            instance.clearBatteryLevelPercentage();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
         *
         * @return The enum numeric value on the wire for activity.
         */
        @Override
        public int getActivityValue() {
            return instance.getActivityValue();
        }

        /**
         * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
         *
         * @param value The enum numeric value on the wire for activity to set.
         * @return This builder for chaining.
         */
        public Builder setActivityValue(int value) {
            copyOnWrite();
            instance.setActivityValue(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
         *
         * @return The activity.
         */
        @Override
        public Activity getActivity() {
            return instance.getActivity();
        }

        /**
         * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
         *
         * @param value The activity to set.
         * @return This builder for chaining.
         */
        public Builder setActivity(Activity value) {
            copyOnWrite();
            instance.setActivity(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.Activity activity = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActivity() {
            copyOnWrite();
            instance.clearActivity();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
         */
        @Override
        public boolean hasBeaconScan() {
            return instance.hasBeaconScan();
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
         */
        @Override
        public BeaconScan getBeaconScan() {
            return instance.getBeaconScan();
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
         */
        public Builder setBeaconScan(BeaconScan value) {
            copyOnWrite();
            instance.setBeaconScan(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
         */
        public Builder setBeaconScan(
                BeaconScan.Builder builderForValue) {
            copyOnWrite();
            instance.setBeaconScan(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
         */
        public Builder mergeBeaconScan(BeaconScan value) {
            copyOnWrite();
            instance.mergeBeaconScan(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconScan beaconScan = 17;</code>
         */
        public Builder clearBeaconScan() {
            copyOnWrite();
            instance.clearBeaconScan();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
         */
        @Override
        public boolean hasActiveVehicleDetected() {
            return instance.hasActiveVehicleDetected();
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
         */
        @Override
        public ActiveVehicleDetected getActiveVehicleDetected() {
            return instance.getActiveVehicleDetected();
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
         */
        public Builder setActiveVehicleDetected(ActiveVehicleDetected value) {
            copyOnWrite();
            instance.setActiveVehicleDetected(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
         */
        public Builder setActiveVehicleDetected(
                ActiveVehicleDetected.Builder builderForValue) {
            copyOnWrite();
            instance.setActiveVehicleDetected(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
         */
        public Builder mergeActiveVehicleDetected(ActiveVehicleDetected value) {
            copyOnWrite();
            instance.mergeActiveVehicleDetected(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveVehicleDetected activeVehicleDetected = 16;</code>
         */
        public Builder clearActiveVehicleDetected() {
            copyOnWrite();
            instance.clearActiveVehicleDetected();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
         */
        @Override
        public boolean hasActiveTicketState() {
            return instance.hasActiveTicketState();
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
         */
        @Override
        public ActiveTicketState getActiveTicketState() {
            return instance.getActiveTicketState();
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
         */
        public Builder setActiveTicketState(ActiveTicketState value) {
            copyOnWrite();
            instance.setActiveTicketState(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
         */
        public Builder setActiveTicketState(
                ActiveTicketState.Builder builderForValue) {
            copyOnWrite();
            instance.setActiveTicketState(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
         */
        public Builder mergeActiveTicketState(ActiveTicketState value) {
            copyOnWrite();
            instance.mergeActiveTicketState(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.ActiveTicketState activeTicketState = 18;</code>
         */
        public Builder clearActiveTicketState() {
            copyOnWrite();
            instance.clearActiveTicketState();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
         */
        @Override
        public boolean hasLocationVisit() {
            return instance.hasLocationVisit();
        }

        /**
         * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
         */
        @Override
        public AppleLocationVisit getLocationVisit() {
            return instance.getLocationVisit();
        }

        /**
         * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
         */
        public Builder setLocationVisit(AppleLocationVisit value) {
            copyOnWrite();
            instance.setLocationVisit(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
         */
        public Builder setLocationVisit(
                AppleLocationVisit.Builder builderForValue) {
            copyOnWrite();
            instance.setLocationVisit(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
         */
        public Builder mergeLocationVisit(AppleLocationVisit value) {
            copyOnWrite();
            instance.mergeLocationVisit(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AppleLocationVisit locationVisit = 20;</code>
         */
        public Builder clearLocationVisit() {
            copyOnWrite();
            instance.clearLocationVisit();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
         */
        @Override
        public boolean hasBeaconMonitorState() {
            return instance.hasBeaconMonitorState();
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
         */
        @Override
        public BeaconMonitorState getBeaconMonitorState() {
            return instance.getBeaconMonitorState();
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
         */
        public Builder setBeaconMonitorState(BeaconMonitorState value) {
            copyOnWrite();
            instance.setBeaconMonitorState(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
         */
        public Builder setBeaconMonitorState(
                BeaconMonitorState.Builder builderForValue) {
            copyOnWrite();
            instance.setBeaconMonitorState(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
         */
        public Builder mergeBeaconMonitorState(BeaconMonitorState value) {
            copyOnWrite();
            instance.mergeBeaconMonitorState(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.BeaconMonitorState beaconMonitorState = 21;</code>
         */
        public Builder clearBeaconMonitorState() {
            copyOnWrite();
            instance.clearBeaconMonitorState();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
         *
         * @return The enum numeric value on the wire for qrCodeVisibility.
         */
        @Override
        public int getQrCodeVisibilityValue() {
            return instance.getQrCodeVisibilityValue();
        }

        /**
         * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
         *
         * @param value The enum numeric value on the wire for qrCodeVisibility to set.
         * @return This builder for chaining.
         */
        public Builder setQrCodeVisibilityValue(int value) {
            copyOnWrite();
            instance.setQrCodeVisibilityValue(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
         *
         * @return The qrCodeVisibility.
         */
        @Override
        public QrCodeVisibility getQrCodeVisibility() {
            return instance.getQrCodeVisibility();
        }

        /**
         * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
         *
         * @param value The qrCodeVisibility to set.
         * @return This builder for chaining.
         */
        public Builder setQrCodeVisibility(QrCodeVisibility value) {
            copyOnWrite();
            instance.setQrCodeVisibility(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.QrCodeVisibility qrCodeVisibility = 23;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearQrCodeVisibility() {
            copyOnWrite();
            instance.clearQrCodeVisibility();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
         */
        @Override
        public boolean hasAndroidLocationProviderState() {
            return instance.hasAndroidLocationProviderState();
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
         */
        @Override
        public AndroidLocationProviderState getAndroidLocationProviderState() {
            return instance.getAndroidLocationProviderState();
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
         */
        public Builder setAndroidLocationProviderState(AndroidLocationProviderState value) {
            copyOnWrite();
            instance.setAndroidLocationProviderState(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
         */
        public Builder setAndroidLocationProviderState(
                AndroidLocationProviderState.Builder builderForValue) {
            copyOnWrite();
            instance.setAndroidLocationProviderState(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
         */
        public Builder mergeAndroidLocationProviderState(AndroidLocationProviderState value) {
            copyOnWrite();
            instance.mergeAndroidLocationProviderState(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidLocationProviderState androidLocationProviderState = 24;</code>
         */
        public Builder clearAndroidLocationProviderState() {
            copyOnWrite();
            instance.clearAndroidLocationProviderState();
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
         */
        @Override
        public boolean hasAndroidStartInfo() {
            return instance.hasAndroidStartInfo();
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
         */
        @Override
        public AndroidApplicationStartInfo getAndroidStartInfo() {
            return instance.getAndroidStartInfo();
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
         */
        public Builder setAndroidStartInfo(AndroidApplicationStartInfo value) {
            copyOnWrite();
            instance.setAndroidStartInfo(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
         */
        public Builder setAndroidStartInfo(
                AndroidApplicationStartInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAndroidStartInfo(builderForValue.build());
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
         */
        public Builder mergeAndroidStartInfo(AndroidApplicationStartInfo value) {
            copyOnWrite();
            instance.mergeAndroidStartInfo(value);
            return this;
        }

        /**
         * <code>.no.brarania.sanntid.api.AndroidApplicationStartInfo androidStartInfo = 29;</code>
         */
        public Builder clearAndroidStartInfo() {
            copyOnWrite();
            instance.clearAndroidStartInfo();
            return this;
        }

        /**
         * <code>string debugMessage = 27;</code>
         *
         * @return The debugMessage.
         */
        @Override
        public String getDebugMessage() {
            return instance.getDebugMessage();
        }

        /**
         * <code>string debugMessage = 27;</code>
         *
         * @return The bytes for debugMessage.
         */
        @Override
        public com.google.protobuf.ByteString getDebugMessageBytes() {
            return instance.getDebugMessageBytes();
        }

        /**
         * <code>string debugMessage = 27;</code>
         *
         * @param value The debugMessage to set.
         * @return This builder for chaining.
         */
        public Builder setDebugMessage(
                String value) {
            copyOnWrite();
            instance.setDebugMessage(value);
            return this;
        }

        /**
         * <code>string debugMessage = 27;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDebugMessage() {
            copyOnWrite();
            instance.clearDebugMessage();
            return this;
        }

        /**
         * <code>string debugMessage = 27;</code>
         *
         * @param value The bytes for debugMessage to set.
         * @return This builder for chaining.
         */
        public Builder setDebugMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDebugMessageBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TicketTelemetryEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "uuid_",
                        "type_",
                        "recordedTime_",
                        "registeredTime_",
                        "position_",
                        "batteryLevel_",
                        "endedReason_",
                        "activity_",
                        "ticketId_",
                        "activeVehicleDetected_",
                        "beaconScan_",
                        "activeTicketState_",
                        "locationVisit_",
                        "beaconMonitorState_",
                        "qrCodeVisibility_",
                        "androidLocationProviderState_",
                        "registeredTimeSystemMillis_",
                        "provider_",
                        "debugMessage_",
                        "batteryLevelPercentage_",
                        "androidStartInfo_",
                };
                String info =
                        "\u0000\u0015\u0000\u0001\u0001\u001d\u0015\u0000\u0000\u0000\u0001\u0208\u0003" +
                                "\f\u0004\u1009\u0000\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003\b\f" +
                                "\t\f\r\u0208\u0010\u1009\u0005\u0011\u1009\u0004\u0012\u1009\u0006\u0014" +
                                "\u1009\u0007\u0015\u1009\b\u0017\f\u0018\u1009\t\u0019\u0003\u001a\f\u001b" +
                                "\u0208\u001c\u000b\u001d\u1009\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TicketTelemetryEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (TicketTelemetryEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TicketTelemetryEvent>(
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


    private static final TicketTelemetryEvent DEFAULT_INSTANCE;

    static {
        TicketTelemetryEvent defaultInstance = new TicketTelemetryEvent();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TicketTelemetryEvent.class, defaultInstance);
    }

    public static TicketTelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TicketTelemetryEvent> PARSER;

    public static com.google.protobuf.Parser<TicketTelemetryEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
