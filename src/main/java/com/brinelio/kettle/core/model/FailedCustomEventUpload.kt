/*
 * Holds a failed upload's JSON body, HTTP method and event type.
 */
package com.brinelio.kettle.core.model

data class FailedCustomEventUpload(
    val jsonString: String?,
    val httpMethod: String,
    val eventType: Int
) {
    /**
     * Because timestamp is declared in the body, equals, hashCode and copy ignore it.
     */
    var timestamp: Long = 0

    companion object
}
