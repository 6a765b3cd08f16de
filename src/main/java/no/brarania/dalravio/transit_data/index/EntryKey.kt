/*
 * Declares a pair of integer grid keys, one for each axis.
 */
package no.brarania.dalravio.transit_data.index

interface EntryKey<T : EntryKey<T>> {
    val latKey: Int
    val longKey: Int
}
