/*
 * Array helpers for the stop-time distance indexes, with range checks that only record assert
 * failures in debug builds.
 */
package dalravio.ticket_analysis.data

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

/**
 * Returns false only when an element is below its predecessor, so equal neighbours pass, and empty
 * or single-element arrays give true.
 */
internal fun IntArray.isStrictlyIncreasing(): Boolean {
  for (i in indices.drop(1)) {
    if (this[i] < this[i - 1]) return false
  }
  return true
}

/**
 * Sum what's potentially a range into a positive or a negative number
 */
internal fun FloatArray.directionalSum(fromIndex: Int, toIndex: Int) : Float {
  if (fromIndex < toIndex) {
    // Covers elements fromIndex+1 through toIndex. For example, (0,2) gives a[1]+a[2], while (2,0)
    // gives the negation of that sum.
    return sumRange(fromIndex + 1, toIndex + 1)
  } else if (fromIndex > toIndex) {
    val distance = sumRange(toIndex + 1, fromIndex + 1)
    return distance * -1f
  } else {
    return 0f
  }
}

/**
 * Related to FloatArray.sum, except that this asserts proper indexes
 */
fun FloatArray.sumRange(fromIndex: Int, toIndexExclusive: Int): Float {
  if (PlatformsCompat.isDebugBinary && !(fromIndex <= toIndexExclusive)) {
    recordAssertFailure("debugRequire", "$fromIndex <= $toIndexExclusive")
  }
  if (PlatformsCompat.isDebugBinary && fromIndex !in this.indices) {
    recordAssertFailure("debugRequire", "fromIndex outside of indices")
  }
  if (PlatformsCompat.isDebugBinary && !(fromIndex == toIndexExclusive || toIndexExclusive - 1 in this.indices)) {
    recordAssertFailure("debugRequire", "Bad range")
  }
  // Debug checks never stop execution, so a reversed range still reaches here and yields 0.
  if (fromIndex > toIndexExclusive) return 0f
  var sum = 0f
  for (i in fromIndex until toIndexExclusive) {
    sum += this[i]
  }
  return sum
}
