/*
 * Collects the action strings and extra keys for the library's intents; actions are namespaced
 * under the package, while extras are short bare keys that senders and receivers must spell
 * identically.
 */
package dalravio.mobile_sdk

/**
 * Intent constants used by the Dalravio library.
 */
public object DalravioIntent {
  /**
   * Each action is a full string prefixed with the library package, so it does not collide with
   * actions from other apps.
   */
  public const val ACTION_TICKETS_PROCESSED: String =
    "dalravio.mobile_sdk.intent.action.TICKETS_PROCESSED"
  public const val ACTION_UPDATE_TICKET_LIST: String =
    "dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST"
  public const val ACTION_ACTIVE_TICKET_CHANGED: String =
    "dalravio.mobile_sdk.intent.action.ACTIVE_TICKET_CHANGED"
  public const val ACTION_NAVIGATION_LOCK_AUTOMATIC_TICKET_END_CHANGED: String =
    "dalravio.mobile_sdk.intent.action.NAVIGATION_LOCK_AUTOMATIC_TICKET_END_CHANGED"
  public const val ACTION_CUSTOMER_UPDATED: String =
    "dalravio.mobile_sdk.intent.action.CUSTOMER_UPDATED"
  public const val ACTION_PERMISSION_CHANGED: String =
    "dalravio.mobile_sdk.intent.action.PERMISSION_CHANGED"
  public const val ACTION_IMPORTANT_TICKET_TELEMETRY_EVENTS: String =
    "dalravio.mobile_sdk.intent.action.IMPORTANT_TICKET_TELEMETRY_EVENT"
  public const val ACTION_PLATFORM_EVENT: String =
    "dalravio.mobile_sdk.intent.action.PLATFORM_EVENT"

  /**
   * Extra keys carry no package prefix and are read together with one of the actions above.
   */
  public const val EXTRA_EXPIRY_TIME_MILLIS: String = "expiryTimeMillis"

  /** Ticket ProtoBuf. */
  public const val EXTRA_TICKET_PROTO: String = "ticketData"

  public const val EXTRA_TICKET_TELEMETRY_EVENTS: String = "eventData"

  public const val EXTRA_PLATFORM_EVENT_PROTO: String = "platformEventData"
}
