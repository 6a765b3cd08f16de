/*
 * Sets this file's JVM class name and holds a private log tag.
 */
@file:JvmName("GcsClientKt")

package dalravio.transit_data.repository.gcs

private const val TAG = "LocalCacheBucketClient"
