/*
 * Static holder whose extension-registration method adds nothing to the given protobuf registry.
 */
package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.ExtensionRegistryLite;

public final class TransitDataLite {
    /**
     * Private, so only the static method is used.
     */
    private TransitDataLite() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
