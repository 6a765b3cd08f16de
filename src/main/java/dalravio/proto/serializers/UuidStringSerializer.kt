/*
 * Lets kotlinx.serialization read and write UuidString as a plain string under the descriptor name
 * UUID. Encoding writes the value's toString() output.
 */
package dalravio.proto.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import dalravio.libs.io_utils.UuidString

object UuidStringSerializer : KSerializer<UuidString> {
    override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)
    /**
     * Wraps the decoded string without any format check of its own.
     */
    override fun deserialize(decoder: Decoder) = UuidString(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: UuidString) = encoder.encodeString(value.toString())
}
