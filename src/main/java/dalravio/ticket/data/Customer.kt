/*
 * Customer record whose display name falls back from name to phone number, then a placeholder.
 */
package dalravio.ticket.data

data class Customer(
	val id: Int,
	val name: String?,
	val phoneNumber: String?,
) {
	val isDalravio: Boolean
		get() =
			name != "Integrasjonstesting" && name != "Ola Nordmann" && name != "Anonym bruker"
	val displayName get() = name ?: phoneNumber ?: "Mangler navn"
}
