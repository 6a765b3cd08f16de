package no.brarania.dalravio_service_platform_api;

/**
 * Read view shared by the message and its Builder. A wire number with no PlatformService constant
 * reads as UNRECOGNIZED in the typed getters, while the Value getters return it unchanged, so
 * compare those when round-tripping.
 */
public interface RequestEnableSystemTelemetrySourcesResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return A list containing the disabledServices.
     */
    java.util.List<no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService> getDisabledServicesList();
    /**
     * @return The count of disabledServices.
     */
    int getDisabledServicesCount();
    /**
     * @param index The index of the element to return.
     * @return The disabledServices at the given index.
     */
    no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PlatformService getDisabledServices(int index);
    /**
     * @return A list containing the enum numeric values on the wire for disabledServices.
     */
    java.util.List<java.lang.Integer>
    getDisabledServicesValueList();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of disabledServices at the given index.
     */
    int getDisabledServicesValue(int index);
}
