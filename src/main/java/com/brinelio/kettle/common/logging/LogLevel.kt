package com.brinelio.kettle.common.logging

/**
 * Supported levels of logging.
 */
enum class LogLevel {
  /**
   * Declared first, so its ordinal is 0, below TRACE.
   */
  EMPTY,

  /**
   * Trace-level logging.
   */
  TRACE,
  /**
   * Verbose-level logging.
   */
  VERBOSE,
  /**
   * Info-level logging.
   */
  INFO,
  /**
   * Warning-level logging.
   */
  WARNING
}
