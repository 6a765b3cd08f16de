/*
 * Exception carrying the name of the permission that was not granted.
 */
package no.brarania.dalravio_service.services

class PermissionMissingException(val permission: String) : Exception("Missing required permission: $permission")
