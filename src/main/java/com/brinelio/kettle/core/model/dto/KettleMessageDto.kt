/*
 * Holds one message as kotlinx-serializable data, mapping JSON keys such as expireTime and
 * messageTitle onto shorter property names.
 */
package com.brinelio.kettle.core.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key may be absent on decode; a missing expireTime or
 * timestamp takes the current clock time in epoch milliseconds.
 */
@Serializable
data class KettleMessageDto(
    val url: String? = null,
    @SerialName("expireTime")
    val expiry: Long = System.currentTimeMillis(),
    @SerialName("timestamp")
    val created: Long = System.currentTimeMillis(),
    @SerialName("messageTitle")
    val title: String? = null,
    @SerialName("messageBody")
    val body: String? = null,
    @SerialName("messageImageUrl")
    val imgUrl: String? = null,
    val deliveryId: String? = null,
    val messageId: String? = null,
    val opened: Boolean = false,
)
