/*
 * A plain data class, not a Throwable, describing an error with its origin, cause, message and
 * timestamp.
 */
package com.brinelio.kettle.core.model

data class SDKException(
    val from: String?,
    val cause: String?,
    val message: String?,
    val timestamp: Long
) {
    /**
     * Declared in the body, so sentAt is left out of equals and hashCode.
     */
    var sentAt: Long = 0
}
