/*
 * Maps a language code to one of the two supported locales; any other code resolves to English
 * rather than failing.
 */
package dalravio.common

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

enum class DalravioLocale(val languageCode: String) {
    ENGLISH(languageCode = "en"),
    NORWEGIAN(languageCode = "nb");

    companion object {
        fun fromLanguageCode(languageCode: String): DalravioLocale {
            return when (languageCode) {
                NORWEGIAN.languageCode -> NORWEGIAN
                ENGLISH.languageCode -> ENGLISH
                else -> {
                    // Unknown codes are reported only in debug binaries, while release builds fall
                    // through silently to the English default.
                    if (PlatformsCompat.isDebugBinary) {
                        recordAssertFailure("debugError", "Bad languageCode: $languageCode")
                    }
                    ENGLISH
                }
            }
        }
    }
}
