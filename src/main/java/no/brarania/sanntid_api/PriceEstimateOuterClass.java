/*
 * Holder that cannot be instantiated; its extension registration hook adds nothing to the
 * registry.
 */
package no.brarania.sanntid_api;

import com.google.protobuf.ExtensionRegistryLite;

public final class PriceEstimateOuterClass {
    private PriceEstimateOuterClass() {}
    /**
     * The body is empty, so passing any registry leaves it unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
