/*
 * Serializable wrapper pairing a mutable session list with an epoch-millisecond timestamp taken
 * when each instance is built.
 */
package com.brinelio.kettle.core.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class SessionDto<T>(
    val sessions: MutableList<T> = mutableListOf(),
    val timestamp: Long = System.currentTimeMillis(),
)
