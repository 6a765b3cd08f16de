/*
 * Carries one message's nullable ids, text and URLs, plus its created and expiry times and an
 * opened flag.
 */
package com.brinelio.kettle.common.model

data class KettleMessage(
  val messageId : String?,
  val deliveryId: String?,
  val title: String?,
  val body: String?,
  val imgUrl: String?,
  val url: String?,
  val created: Long,
  val expiry: Long,
  val opened: Boolean
)
