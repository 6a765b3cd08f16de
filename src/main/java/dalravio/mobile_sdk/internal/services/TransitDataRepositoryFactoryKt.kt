/*
 * Builds a TransitDataRepository by constructing a GcsTransitDataRepository from the given
 * environment, file system and cache directory; JvmName sets the generated class name, so Java
 * callers reach it as TransitDataRepositoryFactoryKt.buildTransitDataRepository.
 */
@file:JvmName("TransitDataRepositoryFactoryKt")

package dalravio.mobile_sdk.internal.services

import no.brarania.dalravio.transit_data.repository.TransitDataRepository

import okio.FileSystem
import okio.Path

import dalravio.transit_data.repository.gcs.GcsDataEnvironment
import dalravio.transit_data.repository.gcs.GcsTransitDataRepository

public fun buildTransitDataRepository(
    environment: GcsDataEnvironment,
    fileSystem: FileSystem,
    cacheDir: Path,
): TransitDataRepository = GcsTransitDataRepository(
    environment,
    fileSystem,
    cacheDir
)
