// Parcelable that BeaconService hands to its clients, written out as the AIDL compiler would
// generate it from a structured parcelable (the build has no AIDL compiler).
package dalravio.mobile_sdk.beacons;

import android.os.Parcel;
import android.os.Parcelable;

public class AppleBeacon implements Parcelable {
    public int major;
    public int minor;
    public long firstDetectionTimestamp;
    public long lastDetectionTimestamp;

    public static final Parcelable.Creator<AppleBeacon> CREATOR = new Parcelable.Creator<AppleBeacon>() {
        @Override
        public AppleBeacon createFromParcel(Parcel in) {
            AppleBeacon beacon = new AppleBeacon();
            beacon.readFromParcel(in);
            return beacon;
        }

        @Override
        public AppleBeacon[] newArray(int size) {
            return new AppleBeacon[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(major);
        out.writeInt(minor);
        out.writeLong(firstDetectionTimestamp);
        out.writeLong(lastDetectionTimestamp);
    }

    public void readFromParcel(Parcel in) {
        major = in.readInt();
        minor = in.readInt();
        firstDetectionTimestamp = in.readLong();
        lastDetectionTimestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
