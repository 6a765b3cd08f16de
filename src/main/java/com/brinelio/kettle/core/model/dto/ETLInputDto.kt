package com.brinelio.kettle.core.model.dto

import kotlinx.serialization.Serializable

/**
 * Kotlin representation of the ETL JSON input supplied to Kettle.
 *
 * Both lists default to empty lists and are omitted from the output while
 * they keep that default.
 */
@Serializable
data class ETLInputDto(
    val activities: List<ETLActivityInputDto> = emptyList(),
    val locations: List<ETLLocationInputDto> = emptyList(),
)
