/*
 * Holds a serializable id, type and timestamp; lastUpdate is never serialized.
 */
package com.brinelio.kettle.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LocationProfile (
    val id: String,
    val type: Int,
    val timestamp: Long
) {

    @Transient
    var lastUpdate = 0L

}
