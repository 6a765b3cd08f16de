package dalravio.libs.io_utils.http

import java.net.HttpURLConnection

/**
 * A header that is missing from headerFields gives null without calling getHeaderField.
 */
internal fun HttpURLConnection.getHeaderFieldOrNull(key: String): String? =
    if (headerFields.containsKey(key)) {
        getHeaderField(key)
    } else {
        null
    }
