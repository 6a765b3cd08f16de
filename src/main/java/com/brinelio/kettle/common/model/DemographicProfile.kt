/*
 * Holds an optional birth year and gender.
 */
package com.brinelio.kettle.common.model

data class DemographicProfile(val birthYear: Int?, val gender: Gender?) {
  /**
   * This is set outside the constructor, so equals and copy ignore it.
   */
  val timestamp = System.currentTimeMillis()

  enum class Gender(val numericValue: Int) {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2)
  }
}
