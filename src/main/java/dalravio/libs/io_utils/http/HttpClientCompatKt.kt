package dalravio.libs.io_utils.http

import java.net.HttpURLConnection

/**
 * A header that is missing from headerFields gives null without calling getHeaderField. Header
 * names match in any case, as HTTP defines them (a server may send "Content-encoding").
 */
internal fun HttpURLConnection.getHeaderFieldOrNull(key: String): String? =
    if (headerFields.keys.any { it.equals(key, ignoreCase = true) }) {
        getHeaderField(key)
    } else {
        null
    }
