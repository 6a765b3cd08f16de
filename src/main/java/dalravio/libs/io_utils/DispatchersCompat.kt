/*
 * Exposes the IO and Default coroutine dispatchers as plain CoroutineContext values, along with
 * the JVM's available processor count.
 */
package dalravio.libs.io_utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

object DispatchersCompat{
	val IO: CoroutineContext
		get() = Dispatchers.IO
	val default: CoroutineContext
		get() = Dispatchers.Default
	val threadCount: Int
		get() = Runtime.getRuntime().availableProcessors()
}
