package dalravio.mobile_sdk.internal.analysis

/**
 * An exception indicating that a ticket is corrupt
 */
internal open class CorruptTicketDataException(message: String) : Exception(message)
