/*
 * Wraps a UUID string in an inline value class that is serialized through UuidStringSerializer and
 * prints as the bare string, with the companion building new values from randomUUIDv1String.
 */
package dalravio.libs.io_utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import dalravio.proto.serializers.UuidStringSerializer

@JvmInline
@Serializable(with = UuidStringSerializer::class)
value class UuidString(private val uuidString: String) {
    companion object {
        fun randomUUID(): UuidString {
            return UuidString(randomUUIDv1String())
        }

        fun randomUUIDString(): String {
            return randomUUIDv1String()
        }
    }

    init {
        // Only debug binaries check the 36-character length, reporting a mismatch through
        // recordAssertFailure.
        if (PlatformsCompat.isDebugBinary() && uuidString.length != 36) {
            recordAssertFailure("debugRequire", "Illegal uuidString.length: ${uuidString.length}")
        }
    }

    override fun toString(): String {
        return uuidString
    }
}
