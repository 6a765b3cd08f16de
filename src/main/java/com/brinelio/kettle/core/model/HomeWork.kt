/*
 * Holds a bsu string, a duration in minutes and a type code.
 */
package com.brinelio.kettle.core.model

data class HomeWork(
    val bsu: String,
    val durationMin: Int,
    val type: Int,
) {
    /**
     * Declared outside the constructor, so equality ignores recordedAt.
     */
    var recordedAt: Long = 0
}
