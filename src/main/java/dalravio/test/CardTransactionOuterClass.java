/*
 * Holder class with a private constructor, so it cannot be instantiated. registerAllExtensions
 * adds nothing to the registry.
 */
package dalravio.test;

import com.google.protobuf.ExtensionRegistryLite;

public final class CardTransactionOuterClass {
    private CardTransactionOuterClass() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
