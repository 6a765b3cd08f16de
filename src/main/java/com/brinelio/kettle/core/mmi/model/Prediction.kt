/*
 * Holds a predicted mode, its probability and the processed input, and carries them as JSON:
 * toJson encodes with the shared JsonCodec instance, and fromIntent decodes the same form back out
 * of a broadcast Intent's string extra.
 */
package com.brinelio.kettle.core.mmi.model

import android.content.Intent
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.util.JsonCodec
import kotlinx.serialization.Serializable

/**
 * A prediction, passed around as JSON.
 * @property predictedMode Name of the predicted mode
 * @property probability Probability for the predicted mode
 * @property processedData Processed input data
 */
@Serializable
data class Prediction(
  val predictedMode: String = "",
  val probability: Float = 0F,
  val processedData: FloatArray = FloatArray(0)
) {
  /**
   * Written by hand because a data class compares a FloatArray by reference, so contentEquals is
   * needed for two predictions with equal elements to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Prediction

    if (predictedMode != other.predictedMode) return false
    if (probability != other.probability) return false
    if (!processedData.contentEquals(other.processedData)) return false

    return true
  }

  /**
   * Mixes the same three fields as equals, using contentHashCode for the array, so predictions
   * that are equal also hash alike.
   */
  override fun hashCode(): Int {
    var result = predictedMode.hashCode()
    result = 31 * result + probability.hashCode()
    result = 31 * result + processedData.contentHashCode()
    return result
  }

  fun toJson() = JsonCodec.Json.encodeToString(serializer(), this)

  companion object {
    // Returns null, without throwing, for a null intent, another action, a missing, null or blank
    // extra, or JSON that fails to decode; only the decode failure is logged.
    fun fromIntent(intent: Intent?): Prediction? {
      if (intent == null) return null
      if (intent.action != "com.brinelio.mmi.PREDICTION_DATA") return null
      if (!intent.hasExtra("com.brinelio.mmi.EXTRA_PREDICTION")) return null
      val jsonString = intent.getStringExtra("com.brinelio.mmi.EXTRA_PREDICTION") ?: return null
      if (jsonString.isBlank()) return null
      return try {
        JsonCodec.Json.decodeFromString(serializer(), jsonString)
      } catch (exception: Exception) {
        KettleLogger.debug(exception, "Prediction", "Failed to unpack prediction")
        null
      }
    }
  }
}
