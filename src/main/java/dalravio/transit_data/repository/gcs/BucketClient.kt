/*
 * Reads blobs by GoogleBlobId, either through a callback given a BufferedSource or as a Source.
 * The cache methods default to doing nothing, and compactCache to an empty list.
 */
package dalravio.transit_data.repository.gcs

import java.io.IOException
import okio.BufferedSource
import okio.Path
import okio.Source

internal interface BucketClient {
  suspend fun <T> read(blobId: GoogleBlobId, function: (BufferedSource) -> T): T

  suspend fun getFile(blobId: GoogleBlobId, checkForModification: Boolean = true): Source

  suspend fun deleteCachedFile(blobId: GoogleBlobId) {}

  @Throws(IOException::class)
  fun clearCache() {}

  fun compactCache(shouldKeepPredicate: (path: Path) -> Boolean): List<Path> = emptyList()
}
