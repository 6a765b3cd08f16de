/*
 * Stores byte arrays under rootDir, each passed through gzipped() on save and unzipped() on read,
 * in a file named after the MD5 hex of the uncompressed bytes. save and read compute the same path
 * from the checksum, so the id that save returns is all that read needs. Both do their file work
 * on DispatchersCompat.IO. compactStorage deletes files older than the retention window and logs
 * any IOException rather than throwing it.
 */
package dalravio.mobile_sdk.internal.services

import java.io.IOException

import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG

import okio.FileSystem
import okio.Path
import okio.buffer

import dalravio.libs.io_utils.DispatchersCompat
import dalravio.libs.io_utils.gzipped
import dalravio.libs.io_utils.unzipped
import dalravio.mobile_sdk.DalravioMobileConfig
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.Md5Checksum
import dalravio.mobile_sdk.internal.utils.md5

public class FileSystemTicketAnalysisDataRepository(
    private val fs: FileSystem,
    private val rootDir: Path
) : TicketAnalysisDataRepository {

    companion object {
        private const val TAG = "TicketAnalysisRepo"
    }

    override suspend fun save(data: ByteArray): Md5Checksum {
        // The checksum is taken before compression, so identical input always maps to the same id
        // and the same file.
        val md5 = Md5Checksum(data.md5())
        withContext(DispatchersCompat.IO) {
            val path = path(md5)
            // The path always resolves directly under rootDir, so parent is non-null; mustCreate =
            // false accepts a directory that already exists.
            fs.createDirectories(dir = path.parent!!, mustCreate = false)
            // mustCreate = false lets a repeated save of identical data overwrite the existing
            // file.
            fs.sink(file = path, mustCreate = false).buffer().use { sink ->
                sink.write(data.gzipped())
            }
        }
        return md5
    }

    /**
     * For example, a checksum with hex value H maps to rootDir/H.pb.gz.
     */
    private fun path(checksum: Md5Checksum) = rootDir.resolve(checksum.hex + ".pb.gz")

    override suspend fun read(id: Md5Checksum): ByteArray = withContext(DispatchersCompat.IO) {
        val path = path(id)
        // A missing file raises IllegalArgumentException, not IOException.
        require(fs.exists(path)) { "Data not found for id: $id" }
        fs.source(file = path).buffer().use { source ->
            source.readByteArray().unzipped()
        }
    }

    override fun compactStorage() {
        // Only IOException is caught; any other exception reaches the caller.
        try {
            doCompactStorage()
        } catch (e: IOException) {
            LOG.severe(TAG, "compactStorage() failed", e)
        }
    }

    @Throws(IOException::class)
    private fun doCompactStorage() {
        if (!fs.exists(rootDir)) return

        // Files with a timestamp before this instant are deleted.
        val maxAge = Clock.System.now() - DalravioMobileConfig.ANALYSIS_DATA_MAX_RETENTION
        var retainedCount = 0
        var deletedCount = 0
        var retainedSize = 0L

        // The listing is not recursive, which matches save writing only direct children of
        // rootDir.
        fs.list(rootDir).forEach {
            val metadata = fs.metadata(it)
            // The creation time is preferred, and the last-modified time is used when the creation
            // time is absent.
            val lastModified =
                metadata.createdAtMillis ?: metadata.lastModifiedAtMillis
            val size = metadata.size ?: 0L
            // A null or non-positive timestamp keeps the file and logs a warning, so unknown ages
            // are never deleted.
            if (lastModified != null && lastModified > 0) {
                if (Instant.fromEpochMilliseconds(lastModified) < maxAge) {
                    fs.delete(it)
                    deletedCount++
                } else {
                    retainedSize += size
                    retainedCount++
                }
            } else {
                Logger.warn(TAG) {
                    "File $it had lastModifiedMillis = null... metadata=${metadata}"
                }
                retainedSize += size
                retainedCount++
            }
        }

        // The size uses integer division, so 2047 bytes reports as 1 KB.
        if (DalravioSDK.isDeveloperModeEnabled) {
            Logger.info(TAG) {
                "compactStorage() completed... retainedCount=$retainedCount, " +
                        "retainedSize=${retainedSize / 1024} KB, deletedCount=$deletedCount"
            }
        }
    }
}
