package no.brarania.sanntid_api;

/**
 * Read side shared by the message and its Builder, so code can take either. A getter on an unset
 * field returns LatLngPacked's default instance, never null; only the has method tells unset from
 * set.
 */
public interface TransitNetworkMapPackedOrBuilder extends
        // @@protoc_insertion_point(interface_extends:no.brarania.sanntid_api.TransitNetworkMapPacked)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    boolean hasRail();
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked rail = 1;</code>
     */
    LatLngPacked getRail();

    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    boolean hasWater();
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked water = 2;</code>
     */
    LatLngPacked getWater();

    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    boolean hasBus();
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked bus = 3;</code>
     */
    LatLngPacked getBus();

    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    boolean hasPlatforms();
    /**
     * <code>optional .no.brarania.sanntid_api.LatLngPacked platforms = 4;</code>
     */
    LatLngPacked getPlatforms();
}
