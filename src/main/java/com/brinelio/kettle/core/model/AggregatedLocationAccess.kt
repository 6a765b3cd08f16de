/*
 * Pairs a geohash with the java.util.Date it was recorded at.
 */
package com.brinelio.kettle.core.model

import java.util.Date

data class AggregatedLocationAccess(
    val geohash: String,
    val timestamp: Date
)
