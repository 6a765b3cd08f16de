package dalravio.libs.io_utils

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

object FsPaths {

    /**
     *  @return Gives the dalravio project working directory, canonicalized.
     *  Will always be a directory named "dalravio" or "repo"
     *  @throws [IllegalStateException] if no such directory is found from the working directory
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun getDalravioProjectDirectory(): Path {

        // Example: working directory /x/dalravio/server becomes /x/dalravio.
        val fileSystem = getFileSystem()
        // The relative path is canonicalized first so parent and name are real directory names.
        var ret = fileSystem.canonicalize(".".toPath())

        // Step out of a module directory
        when (ret.parent?.name) {
            "server", "mobile", "common" -> ret = ret.parent!!
            else -> {}
        }

        // A second step up covers being one level below the project directory.
        when(ret.parent?.name) {
            "dalravio", "repo" -> ret = ret.parent!!
            else -> {}
        }

        // Anything else, such as a path more than two levels below the project, throws.
        return if(ret.name == "dalravio" || ret.name == "repo") {
            ret
        } else {
            error("Requires working directory to be dalravio. " +
                          "was: $ret")
        }
    }

    /**
     * Gives the test cache directory below the user's home directory, creating it if needed.
     * @return [FileSystem.SYSTEM_TEMPORARY_DIRECTORY] if no home directory is known
     */
    fun getTestCacheDirectory(): Path {
        val fileSystem = getFileSystem()
        // getEnvironmentProperty returns null on this platform, so this gives the system temporary
        // directory; a blank home throws instead.
        return getEnvironmentProperty("user.home")?.let { home ->
            if(home.isNotBlank()) home.toPath().resolve(".cache/dalravio-test-cache", true)
            else error("Blank home directory: $home")
        }?.also { fileSystem.createDirectories(it) }
            ?: FileSystem.SYSTEM_TEMPORARY_DIRECTORY
    }

    /**
     * Resolves to a sibling directory named "dalravio-data"; canonicalize needs it to exist.
     */
    fun getDalravioDataDirectory(): Path {
        val dalravio = getDalravioProjectDirectory()
        return dalravio.resolve("../dalravio-data/")
            .let { getFileSystem().canonicalize(it) }
    }
}
