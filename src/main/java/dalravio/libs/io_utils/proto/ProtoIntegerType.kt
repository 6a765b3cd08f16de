/*
 * Selects one of the three integer encodings that decode32 and decode64 switch on.
 */
package dalravio.libs.io_utils.proto

enum class ProtoIntegerType constructor(internal val signature: Long) {
    DEFAULT(0),
    SIGNED(0x1_0000_0000L),
    FIXED(0x2_0000_0000L),
}
