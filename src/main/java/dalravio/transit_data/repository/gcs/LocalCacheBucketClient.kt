/*
 * A disk cache in front of GcsBucketClient that keeps each blob's bytes next to a sidecar file
 * holding its ETag. getFile reads the stored ETag and may serve the cached copy without any
 * request. Otherwise it downloads under the lock that locker issues for the blob, passing the
 * stored ETag and retrying failures other than StatusException; a NotModifiedException marks the
 * copy current. The confirmed set and the file swaps are guarded by one shared Mutex. read wraps
 * getFile and discards the cached copy and its confirmation when anything fails.
 */
package dalravio.transit_data.repository.gcs

import java.io.IOException

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level

import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Source
import okio.buffer

import dalravio.libs.io_utils.DispatchersCompat
import dalravio.libs.io_utils.PlatformsCompat.isDebugBinary
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.libs.io_utils.http.HttpException
import dalravio.libs.io_utils.http.NotModifiedException
import dalravio.libs.io_utils.http.StatusException

private const val CLS_NAME = "LocalCacheBucketClient"

internal class LocalCacheBucketClient(
    private val directory: Path,
    private val fileSystem: FileSystem,
    private val checkEtagsUpToDate: Boolean,
    private val maxHttpRetries: Int,
) : BucketClient {

    /**
     * Hands out the lock taken around downloading or deleting a given blob's files, so those steps
     * for one blob don't overlap.
     */
    private val locker = SemaphoreIssuer<GoogleBlobId>()

    /**
     * Blobs whose cached copy counts as current for the life of this instance, letting getFile
     * skip the server check.
     */
    private val confirmed = HashSet<GoogleBlobId>()
    private val mutex = Mutex()

    /**
     * Layout is directory/bucket/objectName, with the ETag beside it plus ".etag"; for bucket "b"
     * and object "x/y" that gives b/x/y and b/x/y.etag.
     */
    private fun cacheFilePath(blobId: GoogleBlobId): Path = directory.resolve(blobId.bucket + "/" + blobId.objectName)
    private fun eTagFilePath(blobId: GoogleBlobId): Path =
        directory.resolve(blobId.bucket + "/" + blobId.objectName + ".etag")

    override suspend fun getFile(blobId: GoogleBlobId, checkForModification: Boolean): Source =
        withContext(DispatchersCompat.IO) {
            val pth = cacheFilePath(blobId)
            val eTagFilePath = eTagFilePath(blobId)

            // The ETag is used only when both files exist, so a cache file without its ETag, or
            // the reverse, counts as absent and is downloaded without a condition.
            val eTag: String? = mutex.withLock {
                if (fileSystem.exists(eTagFilePath) && fileSystem.exists(pth))
                    fileSystem.source(eTagFilePath).buffer().use { it.readUtf8() }
                else null
            }

            when {
                (eTag == null) -> Unit // Execute download
                (!checkEtagsUpToDate) -> {
                    // The branches are tried in order: with no ETag, control falls through to the
                    // download; with one, any of these three conditions serves the cached file
                    // without a request.
                    if (isDebugBinary && LOG.isLoggable(Level.FINER, CLS_NAME))
                        LOG.log(Level.FINER, CLS_NAME, "Skipping ETag check because checkEtagsUpToDate=false... blobId = $blobId", null)
                    return@withContext fileSystem.source(pth)
                }
                (!checkForModification) -> {
                    if (isDebugBinary && LOG.isLoggable(Level.FINER, CLS_NAME))
                        LOG.log(Level.FINER, CLS_NAME, "Skipping ETag check because checkForModification=false... blobId=$blobId", null)
                    return@withContext fileSystem.source(pth)
                }
                (blobId in confirmed) -> {
                    if (isDebugBinary && LOG.isLoggable(Level.FINER, CLS_NAME))
                        LOG.log(Level.FINER, CLS_NAME, "Skipping ETag verification because already verified... blobId=$blobId", null)
                    return@withContext fileSystem.source(pth)
                }
            }

            try {
                locker.getSemaphore(blobId).withLock {

                    // Maybe File Loaded Check
                    val maybeFile = mutex.withLock {
                        if (blobId in confirmed)
                            fileSystem.source(pth)
                        else null
                    }
                    if (maybeFile != null)
                        return@withContext maybeFile


                    // Actually Load File
                    if (isDebugBinary && maxHttpRetries < 0)
                        recordAssertFailure("debugRequire", "maxHttpRetries must be at least 0, was $maxHttpRetries")

                    var error: Exception? = null
                    // With maxHttpRetries = 2 there are up to three attempts, and the waits before
                    // the second and third are 5 s and 10 s (5 seconds times the attempt index).
                    for (i in 0..maxHttpRetries) {
                        if (i > 0) {
                            LOG.log(Level.WARNING, "GcsClient", "Download of $blobId failed... retrying", error)
                            delay(5.seconds * i)
                        }

                        try {

                            return@withContext downloadFile(blobId, pth, eTagFilePath, eTag)

                        } catch (e: StatusException) {
                            // Status errors are not retried
                            throw e
                        } catch (e: Exception) {
                            error = e
                        }
                    }

                    // Reached only after every attempt threw something other than StatusException,
                    // so error holds the last failure.
                    throw error!!
                }
            } catch (e: NotModifiedException) {
                // The cached file is still current
                mutex.withLock {
                    // Once confirmed, later calls on this instance serve the cached file directly.
                    confirmed.add(blobId)
                }
                fileSystem.source(pth)
            }
        }


    // Downloads the blob and stores it together with its ETag
    private suspend fun downloadFile(
        blobId: GoogleBlobId,
        cacheFile: Path,
        eTagFile: Path,
        eTag: String? = null,
    ): Source {
        // The stored ETag, when there is one, goes with the request so the server's answer can
        // depend on whether the blob changed.
        val resp = GcsBucketClient.getBlobWithMetadata(blobId, eTag)
        val cloudEtag = resp.eTag

        mutex.withLock {
            confirmed.remove(blobId) // Only becomes confirmed after we have stored it
        }

        if (cloudEtag == null) {
            // We don't want to store a file that we can't integrity check
            if (LOG.isLoggable(Level.WARNING, CLS_NAME))
                LOG.log(Level.WARNING, CLS_NAME, "ETag missing on $blobId download. Skipping caching", null)
            // With no ETag the body goes straight to the caller and nothing is cached, so the next
            // getFile downloads again.
            return resp.body
        }

        // The body is written to a ".tmpd" sibling and then moved into place, so cacheFile never
        // holds a partial download.
        val tmpf = directory.resolve(blobId.bucket + "/" + blobId.objectName + ".tmpd")
        resp.body.use { body ->
            // Critical Section
            mutex.withLock {
                fileSystem.createDirectories(cacheFile.parent!!, false) // Support subdirectories
                // The old ETag is deleted before the new bytes are written; if the run stops in
                // between, getFile sees no ETag and treats the entry as absent.
                fileSystem.delete(eTagFile, false)
                fileSystem.delete(cacheFile, false)
                fileSystem.delete(tmpf, false)
            }

            fileSystem.sink(tmpf, false).buffer().use { sink: BufferedSink ->
                sink.writeAll(body)
            }

            mutex.withLock {
                // The move and the ETag write share one mutex section, so getFile's guarded check
                // sees either both new files or not both.
                fileSystem.atomicMove(tmpf, cacheFile)
                fileSystem.sink(eTagFile, false).buffer().use {
                    it.writeUtf8(cloudEtag)
                }
                confirmed.add(blobId)
            }
        }

        return fileSystem.source(cacheFile)
    }


    override suspend fun deleteCachedFile(blobId: GoogleBlobId) {
        withContext(DispatchersCompat.IO) {
            locker.getSemaphore(blobId).withLock {
                mutex.withLock {
                    confirmed.remove(blobId)
                }
                fileSystem.delete(eTagFilePath(blobId), false)
                fileSystem.delete(cacheFilePath(blobId), false)
                if (LOG.isLoggable(Level.WARNING, CLS_NAME))
                    LOG.log(Level.WARNING, CLS_NAME, "Deleted cached GCS file: $blobId", null)
            }
        }
    }

    @Throws(IOException::class)
    override fun clearCache() {
        // Clears this instance's confirmations and removes the whole cache tree, ETag files
        // included.
        confirmed.clear()
        fileSystem.deleteRecursively(directory, false)
    }

    /**
     * Every path under directory is offered to the predicate, including ETag files, temp files and
     * directories; rejected paths are deleted and returned.
     */
    override fun compactCache(shouldKeepPredicate: (Path) -> Boolean): List<Path> {
        val allFiles = if (fileSystem.exists(directory))
            fileSystem.listRecursively(directory, false)
        else emptySequence()

        return allFiles.mapNotNull { path ->
            if (!shouldKeepPredicate(path)) {
                fileSystem.delete(path)
                path
            } else null
        }.toList()
    }

    override suspend fun <T> read(blobId: GoogleBlobId, function: (BufferedSource) -> T): T {
        return try {
            getFile(blobId).buffer().use(function)
        } catch (e: Exception) {
            // If the coroutine was cancelled this throws CancellationException, so cancellation is
            // neither logged nor treated as a bad cached copy.
            coroutineContext.ensureActive()
            LOG.log(Level.SEVERE, CLS_NAME, "Failed reading file: $blobId", e, e !is HttpException)
            // Any other failure, whether from the download or from function reading the content,
            // drops the cached copy so the next read fetches it again.
            mutex.withLock {
                confirmed.remove(blobId) // No Longer Confirmed
                fileSystem.delete(eTagFilePath(blobId)) // Don't continue assume that file is still good
                fileSystem.delete(cacheFilePath(blobId))
            }
            throw e
        }
    }
}
