package dalravio.ticket.data

/**
 * Enumerates kinds of sources that hints may come from.
 */
enum class HintSource {
	/**
	 * Declaration order fixes the ordinals; reordering changes ordinal values.
	 */
	USER,
	TRUTH,
	ASSUMPTION,
}
