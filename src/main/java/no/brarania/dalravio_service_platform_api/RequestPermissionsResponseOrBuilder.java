package no.brarania.dalravio_service_platform_api;

/**
 * Read view over three repeated enum fields. requiredPermissions and deniedPermissions hold
 * PermissionGroup values, and disabledServices holds PlatformService values. Each field has a
 * typed view and a Value view that gives the numbers as sent on the wire. Indexes run from 0 to
 * the matching count minus one. The disabledServices accessors have the same signatures as in
 * RequestEnableSystemTelemetrySourcesResponseOrBuilder, but neither interface extends the other.
 * Code that reads that field from both messages needs two paths or an adapter.
 */
public interface RequestPermissionsResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return A list containing the requiredPermissions.
     */
    java.util.List<no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup> getRequiredPermissionsList();
    /**
     * @return The count of requiredPermissions.
     */
    int getRequiredPermissionsCount();
    /**
     * @param index The index of the element to return.
     * @return The requiredPermissions at the given index.
     */
    no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup getRequiredPermissions(int index);
    /**
     * @return A list containing the enum numeric values on the wire for requiredPermissions.
     */
    java.util.List<java.lang.Integer>
    getRequiredPermissionsValueList();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of requiredPermissions at the given index.
     */
    int getRequiredPermissionsValue(int index);

    /**
     * @return A list containing the deniedPermissions.
     */
    java.util.List<no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup> getDeniedPermissionsList();
    /**
     * @return The count of deniedPermissions.
     */
    int getDeniedPermissionsCount();
    /**
     * @param index The index of the element to return.
     * @return The deniedPermissions at the given index.
     */
    no.brarania.dalravio_service_platform_api.RequestPermissionsResponse.PermissionGroup getDeniedPermissions(int index);
    /**
     * @return A list containing the enum numeric values on the wire for deniedPermissions.
     */
    java.util.List<java.lang.Integer>
    getDeniedPermissionsValueList();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of deniedPermissions at the given index.
     */
    int getDeniedPermissionsValue(int index);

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
