/*
 * Extends SerializationException, so callers can catch malformed protobuf input together with
 * other decode errors.
 */
package dalravio.libs.io_utils.proto

import kotlinx.serialization.SerializationException

class ProtobufDecodingException(message: String) : SerializationException(message)
