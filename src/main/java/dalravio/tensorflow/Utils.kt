/*
 * Extension functions multiplying all elements from one; empty input yields one, overflow wraps.
 */
package dalravio.tensorflow

fun Iterable<Long>.product() = fold(1L, Long::times)

fun LongArray.product() = fold(1L, Long::times)

fun IntArray.product() = fold(1, Int::times)

fun Iterable<Int>.productOfInts() = fold(1, Int::times)
