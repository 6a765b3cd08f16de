/*
 * Serializable settings holding one optional URL, left null when absent.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

@Serializable
data class CustomEventConfiguration(
    val url: String? = null
)
