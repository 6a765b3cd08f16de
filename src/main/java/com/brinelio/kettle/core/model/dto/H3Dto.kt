/*
 * Serializable record whose properties are read from and written to the JSON keys hexIndex,
 * intIndex and resClass.
 */
package com.brinelio.kettle.core.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only hex is required when decoding; an absent int, resolutionClass or isPentagon takes its zero
 * or false default.
 */
@Serializable
data class H3Dto(
    @SerialName("hexIndex")
    val hex: String,
    @SerialName("intIndex")
    val int: Long = 0L,
    @SerialName("resClass")
    val resolutionClass: Int = 0,
    val isPentagon: Boolean = false
)
