/*
 * Lets kotlinx.serialization read and write NOK as a bare Int. A NOK field is encoded as a plain
 * number, not as a nested object.
 */
package dalravio.proto.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import dalravio.billing.NOK

/**
 * The NOK kroner value is serialized as Int.
 */
object NOKSerializer : KSerializer<NOK> {
    override val descriptor = PrimitiveSerialDescriptor("NOK", PrimitiveKind.INT)
    /**
     * Reads one Int and wraps it. This serializer applies no range check of its own.
     */
    override fun deserialize(decoder: Decoder) = NOK(decoder.decodeInt())
    override fun serialize(encoder: Encoder, value: NOK) = encoder.encodeInt(value.value)
}
