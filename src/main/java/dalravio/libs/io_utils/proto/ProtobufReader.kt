package dalravio.libs.io_utils.proto

/**
 * The older name of [GenericProtobufReader], kept for the readers that still use it.
 */
class ProtobufReader(input: IProtobufInput) : GenericProtobufReader(input)
