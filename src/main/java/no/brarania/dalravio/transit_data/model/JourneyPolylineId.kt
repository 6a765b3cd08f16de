/*
 * Wraps an MD5 checksum string that identifies a journey polyline, and offers a shared sentinel
 * for a missing id. All checks run only in debug binaries: construction accepts a 32-character
 * value or the sentinel, while reading checksum rejects the sentinel. So MISSING_POLYLINE_ID can
 * be built and passed around but not read in debug builds, and release builds return whatever
 * string was stored.
 */
package no.brarania.dalravio.transit_data.model

import dalravio.libs.io_utils.PlatformsCompat

/**
 * Checksum identifying a journey polyline.
 *
 * (.md5() is 32 chars long)
 */
@JvmInline
public value class JourneyPolylineId(
    private val checksumMd5: String,
) {
    init {
        if (PlatformsCompat.isDebugBinary()) {
            require(checksumMd5.length == 32 || checksumMd5 == MISSING_POLYLINE_ID_STRING) {
                "Invalid checksum ${checksumMd5} with length ${checksumMd5.length}"
            }
            require(checksumMd5 != "00000000000000000000000000000000") {
                "Illegal checksumMd5 = ${checksumMd5}"
            }
        }
    }

    public val checksum: String
        get() {
            if (PlatformsCompat.isDebugBinary()) {
                check(checksumMd5 != MISSING_POLYLINE_ID_STRING) { "Illegal: MissingPolylineId" }
            }
            return checksumMd5
        }

    public companion object {
        private const val MISSING_POLYLINE_ID_STRING: String = "MissingPolylineId"

        public val MISSING_POLYLINE_ID: JourneyPolylineId = JourneyPolylineId(MISSING_POLYLINE_ID_STRING)
    }
}
