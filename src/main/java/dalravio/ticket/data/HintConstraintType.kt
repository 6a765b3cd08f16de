package dalravio.ticket.data

/**
 * Enumerates kinds of hint constraints.
 */
enum class HintConstraintType {
	/**
	 * Declaration order fixes the ordinals; reordering changes ordinal values.
	 */
	REQUIRE,

	FORBID,

	EXHAUSTIVE,
}
