/*
 * Builds NOK from whole kroner or øre (3.kroner is 300 øre) and totals collections of NOK, giving
 * zero for empty input.
 */
@file:JvmName("NokUtilsKt")

package dalravio.billing

val Int.kroner: NOK
    get() = NOK(cents = this * 100)
val Int.ore: NOK
    get() = NOK(cents = this)


fun Iterable<NOK>.sum(): NOK {
    var sum: NOK = NOK(0)
    for (element in this) {
        sum += element
    }
    return sum
}

inline fun <T> Iterable<T>.sumOf(selector: (T) -> NOK): NOK {
    var sum: NOK = 0.kroner
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
