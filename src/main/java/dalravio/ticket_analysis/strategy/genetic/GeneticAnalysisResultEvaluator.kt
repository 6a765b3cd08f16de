package dalravio.ticket_analysis.strategy.genetic

/**
 * Null values are skipped, so this call never adds a null to the list.
 */
fun <E> MutableList<E>.addIfNotNull(value: E?) {
    if (value != null) {
        add(value)
    }
}
