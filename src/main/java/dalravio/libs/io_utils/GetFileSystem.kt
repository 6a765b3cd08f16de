/*
 * Gives okio's FileSystem.SYSTEM, the local disk, to the path helpers.
 */
package dalravio.libs.io_utils

import okio.FileSystem

fun getFileSystem() = FileSystem.SYSTEM
