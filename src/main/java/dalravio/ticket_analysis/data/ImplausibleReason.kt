/*
 * Pairs a readable implausibility reason with an overpayment flag.
 */
package dalravio.ticket_analysis.data

data class ImplausibleReason(
  val isOverpayment: Boolean,
  val reason: String,
)
