/*
 * Builds the ongoing notification for an active ticket from its current state through a Context
 * helper, and resets the tampering flag on each build.
 */
package no.brarania.dalravio_service.services

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context

import no.brarania.sanntid_api.ActiveTicketState

class ActiveTicketNotificationFactory {
  private var previousTamperingDetected = false

  @SuppressLint("LaunchActivityFromNotification")
  fun build(
    context: Context,
    state: ActiveTicketState,
  ): Notification {
    val notification =
      context.createValidTicketNotification(
        state,
      )

    previousTamperingDetected = false
    return notification
  }
}
