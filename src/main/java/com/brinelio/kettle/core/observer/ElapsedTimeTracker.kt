package com.brinelio.kettle.core.observer

import android.content.Context
import android.os.SystemClock
import com.brinelio.kettle.core.util.SingletonHolder

/**
 * Keeps a timestamp taken from SystemClock.elapsedRealtime().
 */
class ElapsedTimeTracker private constructor(context: Context) {
  /**
   * Stays 0 until updateTimestamp runs. elapsedRealtime counts from boot and ignores wall-clock
   * changes.
   */
  private var timestamp: Long = 0

  val lastTimestamp: Long
    get() = timestamp

  /**
   * Set the internal timestamp to now.
   */
  fun updateTimestamp() {
    timestamp = SystemClock.elapsedRealtime()
  }

  companion object
  : SingletonHolder<ElapsedTimeTracker>({ ElapsedTimeTracker(it) })
}
