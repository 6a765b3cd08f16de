/*
 * Holds serializable update timing and log level settings, each defaulted so input may omit them.
 */
package com.brinelio.kettle.core.model.config

import kotlinx.serialization.Serializable

/**
 * Intervals are in milliseconds: one hour for updates, two hours for resurrection, and 7 days
 * (604,800,000 ms) when inactive.
 */
@Serializable
data class ConfigConfig(
  val updateOnLaunch: Boolean = false,
  val updateIntervalMillis: Long = 60 * 60 * 1000,
  val inactiveUpdateIntervalMillis: Long = 24 * 60 * 60 * 1000 * 7,
  val resurrectionIntervalMillis: Long = 60 * 60 * 1000 * 2,
  val logLevel: Int = 0,
)
