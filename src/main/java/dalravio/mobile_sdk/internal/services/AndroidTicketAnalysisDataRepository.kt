/*
 * Stores ticket analysis data as files by passing every call to a
 * FileSystemTicketAnalysisDataRepository rooted at dataDir/ticket-analysis-data/. Before a
 * repository is built, a directory left at the older no_backup/rsdk location is moved into place,
 * so save, read and compactStorage all work on the same files.
 */
package dalravio.mobile_sdk.internal.services

import android.content.Context
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import dalravio.mobile_sdk.internal.Logger
import dalravio.mobile_sdk.internal.utils.Md5Checksum

internal class AndroidTicketAnalysisDataRepository(
    private val applicationContext: Context
) : TicketAnalysisDataRepository {
    companion object {
        private const val TAG = "TicketAnalysisRepo"
    }

    private fun getDirectory() =
        applicationContext.dataDir.toOkioPath() / "ticket-analysis-data/"

    /**
     * Set after the first check, so the existence test and move run at most once per instance. If
     * atomicMove throws, it stays false and the next call tries again.
     */
    private var migrated = false
    private fun ensureMigratedToNewDirectoryStructure() {
        if (migrated) {
            return
        }

        // dataDir/no_backup/rsdk/ticket-analysis-data/ => dataDir/ticket-analysis-data/
        val fileSystem = FileSystem.SYSTEM
        val oldDirectory = applicationContext.dataDir.toOkioPath() /
                "no_backup/rsdk/ticket-analysis-data/"
        val newDirectory = getDirectory()
        if (fileSystem.exists(oldDirectory)) {
            Logger.warn(TAG, "Migrated to new directory structure!", null)
            fileSystem.atomicMove(oldDirectory, newDirectory)
        }
        migrated = true
    }

    /**
     * A new repository is built on every call, so the instance itself holds no state besides the
     * migration flag.
     */
    private fun getRepository(): FileSystemTicketAnalysisDataRepository {
        ensureMigratedToNewDirectoryStructure()
        return FileSystemTicketAnalysisDataRepository(
            fs = FileSystem.SYSTEM,
            rootDir = getDirectory(),
        )
    }

    override suspend fun save(data: ByteArray): Md5Checksum {
        return getRepository().save(data)
    }

    override suspend fun read(id: Md5Checksum): ByteArray {
        return getRepository().read(id)
    }

    override fun compactStorage() {
        getRepository().compactStorage()
    }
}
