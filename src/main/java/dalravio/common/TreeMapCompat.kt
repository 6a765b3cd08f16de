/*
 * Copies a map into a TreeMap sorted by key and exposes floor lookup and half-open key-range views
 * over it.
 */
package dalravio.common

import java.util.TreeMap

/**
 * Compatibility for [TreeMap]
 */
class TreeMapCompat<K : Comparable<K>, V>(map: Map<K, V>) {
    private val treeMap: TreeMap<K, V> = TreeMap<K, V>(map)

    fun floorEntry(key: K): Map.Entry<K, V>? {
        return treeMap.floorEntry(key)
    }

    fun subMap(fromKey: K, toKey: K): Map<K, V> {
        return treeMap.subMap(fromKey, toKey)
    }
}
