package no.brarania.dalravio.transit_data

/**
 * [reason] becomes the message; [cause] is optional.
 */
internal class ProtoParserException(reason: String, cause: Throwable? = null) : Exception(reason, cause)
