/*
 * Central limits and time windows for ticket processing, retention and tamper checks. Most windows
 * are computed getters: each reads limitsEnabled and Clock.System.now() on every access, so a
 * cutoff such as PROCESSING_MIN_TICKET_CREATED_TIME moves with time and with removeLimits() and
 * reset(). limitsEnabled is a plain var shared by all of them.
 */
package dalravio.mobile_sdk

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

public object DalravioMobileConfig {
  public const val TAMPER_ALERT_ENABLED: Boolean = false

  public val TAMPERING_GRACE_PERIOD_POWER_SAVER_ENABLED: Duration = 120.seconds

  /**
   * INFINITE leaves these delays without a bound.
   */
  public val TAMPERING_MAX_LOCATION_DELAY: Duration = Duration.INFINITE
  public val TAMPERING_MAX_SERVICE_STARTUP_DELAY: Duration = Duration.INFINITE

  public val ANALYSIS_DATA_MAX_RETENTION: Duration = 60.days

  public val TICKET_MAX_DURATION: Duration = 4.hours

  private var limitsEnabled: Boolean = true

  public val PROCESSING_MAX_TICKET_AGE: Duration
    get() = if (limitsEnabled) {
      14.days
    } else {
      3650.days // 10 years
    }

  private val PROCESSING_MAX_TICKET_DIRTY_DURATION: Duration
    get() {
      return if (limitsEnabled) {
        9.days
      } else {
        3650.days // 10 years
      }
    }

  private val PROCESSING_MAX_PRICE_AGE: Duration
    get() = if (limitsEnabled) {
      16.days
    } else {
      3650.days // 10 years
    }

  private val TELEMETRY_RETENTION_DURATION: Duration
    get() = if (limitsEnabled) {
      365.days
    } else {
      3650.days // 10 years
    }

  private val BILLING_STATEMENT_MAX_TICKET_AGE: Duration
    get() = if (limitsEnabled) {
      60.days
    } else {
      3650.days // 10 years
    }

  public val PROCESSING_MIN_TICKET_CREATED_TIME: Instant
    get() = Clock.System.now() - PROCESSING_MAX_TICKET_AGE

  /**
   * Fixed constants, unaffected by removeLimits().
   */
  public const val PROCESSING_MAX_TELEMETRY_LENGTH: Long = 6_000_000
  public const val PROCESSING_MAX_TELEMETRY_DEBUG_LENGTH: Long = 16_000_000

  public fun removeLimits() {
    limitsEnabled = false
  }

  public val PROCESSING_MIN_TICKET_PROCESSING_DIRTY_TIME: Instant
    get() = Clock.System.now() - PROCESSING_MAX_TICKET_DIRTY_DURATION

  public val PRICE_PROCESSING_MIN_TICKET_CREATED_TIME: Instant
    get() = Clock.System.now() - PROCESSING_MAX_PRICE_AGE

  public val BILLING_STATEMENT_MIN_TICKET_CREATED_TIME: Instant
    get() = Clock.System.now() - BILLING_STATEMENT_MAX_TICKET_AGE

  public val TELEMETRY_RETENTION_MIN_TICKET_CREATED_TIME: Instant
    get() = Clock.System.now() - TELEMETRY_RETENTION_DURATION

  public fun reset() {
    limitsEnabled = true
  }
}
