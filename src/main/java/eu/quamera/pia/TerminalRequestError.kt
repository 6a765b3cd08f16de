/*
 * Closed set of failure outcomes for a request, parcelable so they can be passed in Intents or
 * saved state; callers branch on the subtype to tell an error response, an error code, an
 * unexpected redirect or a networking failure apart.
 */
package eu.quamera.pia

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TerminalRequestError : Parcelable {

    @Parcelize
    data class ResponseContainsError(val response: String) : TerminalRequestError()

    @Parcelize
    data class UnrecognizedRedirectURL(val redirectURL: Uri, val expectedRedirectURL: String, private val rawResponse: String) : TerminalRequestError()

    @Parcelize
    data class BadRequest(val errorCode: Int, val rawResponse: String) : TerminalRequestError()

    @Parcelize
    data class Networking(val error: Throwable) : TerminalRequestError()

}
