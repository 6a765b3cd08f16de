/*
 * Builds the transit data repository for the given GCS data environment, backed by the real file
 * system, with its cache in dalravio-sdk-cache under the app cache directory.
 */
package dalravio.mobile_sdk.internal.services

import android.content.Context
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import dalravio.transit_data.repository.gcs.GcsDataEnvironment

internal class AndroidTransitDataRepositoryFactory(
    private val applicationContext: Context,
    private val environment: GcsDataEnvironment
) : TransitDataRepositoryFactory {
    /**
     * Transit data is cached under cacheDir/dalravio-sdk-cache, which Android may clear when
     * storage runs low.
     */
    override fun build(): TransitDataRepository {
        // Every build call makes a separate repository over this same directory.
        val cacheDirectory = applicationContext.cacheDir.toOkioPath() / "dalravio-sdk-cache/"

        return buildTransitDataRepository(
            environment = environment,
            fileSystem = FileSystem.SYSTEM,
            cacheDir = cacheDirectory
        )
    }
}
