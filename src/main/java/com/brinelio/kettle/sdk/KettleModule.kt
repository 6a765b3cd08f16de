/*
 * Names an SDK module, each with an internal integer code.
 */
package com.brinelio.kettle.sdk

enum class KettleModule(internal val rawValue: Int) {
  LOCATION(1),

  BLUETOOTH(2),

  ACTIVITY(3),
}
