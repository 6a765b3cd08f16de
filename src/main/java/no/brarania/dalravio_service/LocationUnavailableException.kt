/*
 * Declares an exception type that carries no message and no cause.
 */
package no.brarania.dalravio_service

class LocationUnavailableException : Exception()
