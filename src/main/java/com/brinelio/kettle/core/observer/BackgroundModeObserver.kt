/*
 * Tracks whether the app has a resumed activity by registering for activity lifecycle callbacks on
 * the Application behind the given context, and pushes the result to listeners. Only resume and
 * pause change state: each adjusts a running count of resumed activities, updates the foreground
 * flag and notifies every listener with isBackground. Plain Boolean callbacks are wrapped in an
 * adapter that implements StatusListener.
 */
package com.brinelio.kettle.core.observer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.brinelio.kettle.core.listener.StatusListener
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.util.SingletonHolder

class BackgroundModeObserver private constructor(context: Context) : Application.ActivityLifecycleCallbacks {

  companion object : SingletonHolder<BackgroundModeObserver>({ BackgroundModeObserver(it) })

  private var foreground = false
  private var activeCount = 0
  
  private val listeners = mutableListOf<StatusListener>()

  init {
    val application = context.applicationContext as Application
    application.registerActivityLifecycleCallbacks(this)
  }

  private fun notifyListeners() {
    // An exception from one listener ends the loop, so later listeners miss this change; it is
    // logged rather than thrown back into the lifecycle callback.
    try {
        listeners.forEach { statusListener -> statusListener.onStatusChanged(this.isBackground) }
    } catch (exception: Exception) {
        KettleLogger.info(exception, "BMT", "--")
    }
  }

  /**
   * Checks if the application is currently in the background.
   *
   * @return true if the application is in the background.
   */
  val isBackground: Boolean
    get() = !foreground

  fun isForeground(): Boolean = foreground

  override fun onActivityDestroyed(activity: Activity) {
    return
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    return
  }

  override fun onActivityStarted(activity: Activity) {
    return
  }

  override fun onActivityResumed(activity: Activity) {
    // The count can fall below zero when pauses arrive without a matching resume, so anything
    // under one after incrementing is reset: -1 becomes 0 and is then set to 1.
    activeCount++
    if (activeCount < 1) {
      KettleLogger.warn("BackgroundModeObserver", "Reset active activity count. Was $activeCount")
      activeCount = 1
    }
    foreground = true
    KettleLogger.warn("BackgroundModeObserver", "Activity $activity resumed. Active activities: $activeCount")
    KettleLogger.debug("BackgroundModeObserver", "Application is in foreground.")
    notifyListeners()
  }

  override fun onActivityPaused(activity: Activity) {
    activeCount--
    KettleLogger.warn("BackgroundModeObserver", "Activity $activity paused. Active activities: $activeCount")
    // Background is set only when no resumed activity remains, yet listeners are notified on every
    // pause even if the flag did not change.
    if (activeCount < 1) {
      KettleLogger.debug("BackgroundModeObserver", "Application is in background")
      foreground = false
    }
    notifyListeners()
  }

  override fun onActivityStopped(activity: Activity) {
    return
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    return
  }

  fun addListener(func: ((Boolean) -> Unit)): BackgroundModeObserver {
    listeners.add(BooleanCallbackAdapter(func))
    return BackgroundModeObserver.get()
  }

  class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : StatusListener {
    override fun onStatusChanged(status: Boolean) {
      callback(status)
    }
  }
}
