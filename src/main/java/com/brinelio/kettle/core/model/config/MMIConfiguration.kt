/*
 * Holds serializable settings; any field missing from decoded input takes the default shown here.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The startDelay property is stored under the key delayBetweenPrediction, and an explicit null for
 * pairs or any of its lists decodes as null.
 */
@Serializable
data class MMIConfiguration(
    @SerialName("delayBetweenPrediction") val startDelay: Long = 17_000L,
    val enabled: Boolean = true,
    val beacons: List<Int> = arrayListOf(9998),
    val pairs: Map<Int, List<Int>?>? = hashMapOf(166 to arrayListOf(1337)),
    val filterEnabled: Boolean = true,
)
