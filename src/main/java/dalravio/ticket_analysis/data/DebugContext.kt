/*
 * Records debug values under typed keys only when enabled. Each set appends to a list kept per
 * key, and get returns the earliest value stored for that key.
 */
package dalravio.ticket_analysis.data

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.ticket_analysis.strategy.GeneticInputValue

/**
 * A strongly typed map.
 */
class DebugContext(enabled: Boolean = PlatformsCompat.isJVM) {

  sealed class Key<Value> {
    data object GeneticInput : Key<GeneticInputValue>()
  }

  private val values: HashMap<Key<*>, MutableList<*>>? = if (enabled) HashMap() else null

  operator fun <Value> set(key: Key<Value>, value: Value) {
    // When disabled, every set is silently dropped, while get throws.
    values ?: return
    val list = values.getOrPut(key) { mutableListOf<Value>() } as MutableList<Value>
    list.add(value)
  }

  /**
   * Throws IllegalStateException via checkNotNull when disabled, and returns null for a key that
   * was never set.
   */
  fun <Value> get(key: Key<Value>): Value? =
    checkNotNull(values) { "TicketAnalysisRequest was not created with debugContext.enabled" }
      .let { it[key] as List<Value>? }
      ?.firstOrNull()
}
