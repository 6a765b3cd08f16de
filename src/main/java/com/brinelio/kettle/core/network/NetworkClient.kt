/*
 * Sends JSON requests to the server over HttpURLConnection through extension functions on URL,
 * with NetworkClient as a thin wrapper over them. openConnection sets the method, the JSON content
 * type, and the key, mode, signed Authorization and Device-Id headers. sendRequest then writes the
 * body (gzipped by default), fills status and body through fillResponse and readBody, and reports
 * the outcome through its callbacks. sendGet reads the body itself and reports any exception as
 * FAIL with code 999. Both log exceptions to the logger and the database, and both disconnect
 * before returning.
 */
package com.brinelio.kettle.core.network

import android.util.Base64
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.logging.KettleLogger
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.manager.DatabaseManager
import com.brinelio.kettle.core.model.HttpResponse
import com.brinelio.kettle.core.util.Sha256Hasher
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Maps the status code to a ResultStatus, so redirects count as success: 302 gives SUCCESS, 404
 * gives ERROR, 503 gives FAIL, and a code such as 600 throws. Reading responseCode sends the
 * request if it has not been sent yet.
 */
fun HttpURLConnection.classifyResponse(): ResultStatus
{
    return when (responseCode)
    {
        in 100..399 ->
        {
            ResultStatus.SUCCESS
        }
        in 400..499 ->
        {
            ResultStatus.ERROR
        }
        in 500..599 ->
        {
            ResultStatus.FAIL
        }
        else ->
        {
            throw IllegalStateException("Invalid HTTP Code: $responseCode")
        }
    }
}

/**
 * Returns the filled HttpResponse. onSuccess runs only for SUCCESS, and onFailure runs for other
 * statuses unless the 511 path below handles them; isRetry stops a second registration attempt.
 */
fun URL.sendRequest(
        content: String,
        gzip: Boolean = true,
        httpMethod: HttpMethod = HttpMethod.POST,
        isRetry: Boolean = false,
        onFailure: (ResultStatus, Int, String) -> Unit = { status, responseCode, url ->
            KettleLogger.info("Network", "Failed with responseStatus: $status ($responseCode) to $url")
        },
        onSuccess: () -> Unit = {}
): HttpResponse
{
    // The body must be written before the response is read, because reading responseCode sends
    // the request. A failure is reported once, below.
    val connection = openConnection(this, httpMethod)
    // Starts empty, and fillResponse fills it in place, so if reading throws partway, the fields
    // set before the exception are kept.
    var responseObj = HttpResponse()
    try {
        writeBody(connection, content, gzip)
        responseObj = fillResponse(responseObj, connection, true)
    } catch (e: Exception)
    {
        KettleLogger.error(e, "Network", "Failed connection: ${e.message}, ${e.javaClass.canonicalName}")
        DatabaseManager.getDatabase().writeLog("NetworkManagear", "POST threw exception", e.javaClass.canonicalName + ": " + e.message)
    }

    connection.disconnect()
    if (responseObj.responseStatus == ResultStatus.SUCCESS)
    {
        onSuccess()
    }
    else
    {
        // A 511 status triggers registration, and the request is retried once from the success
        // callback. A successful retry replaces responseObj only inside that callback.
        if (responseObj.responseCode == 511 && !isRetry)
        {
            KettleLogger.warn("Network", "Device is not registered - Attempting registration")
            //Register with server, then retry the request
            KettleApi.uploadPrivacyToken(
                    force=true,
                    onSuccess = {
                        responseObj = this@sendRequest.sendRequest(content, gzip, httpMethod, true, onFailure, onSuccess)
                    },
                    onFailure = {
                        onFailure(responseObj.responseStatus!!, responseObj.responseCode!!, this@sendRequest.toString())
                    })
            return responseObj
        }
        onFailure(responseObj.responseStatus!!, responseObj.responseCode!!, toString())
    }
    return responseObj
}

/**
 * Writes no body and reads the stream itself. HttpURLConnection throws from inputStream for 4xx
 * and 5xx codes, so those responses reach the catch and are reported as FAIL with code 999 instead
 * of being classified.
 */
fun URL.sendGet(
        onFailure: (ResultStatus, Int, String) -> Unit = { status, responseCode, url ->
            KettleLogger.info("Network", "Failed with responseStatus: $status ($responseCode) to $url")
        }
): HttpResponse
{
    val connection = openConnection(this, HttpMethod.GET)
    val responseObj = HttpResponse()
    try
    {
        val reader = BufferedReader(InputStreamReader(connection.inputStream))
        val response = StringBuffer()
        // useLines joins the lines without their line breaks, so a multi-line body arrives as a
        // single line. It also closes the reader when done.
        reader.useLines { lines ->
            lines.forEach {
                response.append(it)
            }
        }

        responseObj.responseStatus = connection.classifyResponse()
        responseObj.responseCode = connection.responseCode
        responseObj.responseMessage = connection.responseMessage
        // A body that is empty or only whitespace is stored as null.
        responseObj.content = if (response.isBlank()) null else response.toString()

        reader.close()
    }
    catch (e: Exception)
    {
        KettleLogger.error(e, "Network", "Failed connection: ${e.message}, ${e.javaClass.canonicalName}")
        DatabaseManager.getDatabase().writeLog("NetworkManager", "GET threw exception", e.javaClass.canonicalName + ": " + e.message)
        onFailure(ResultStatus.FAIL, 999, toString())
    }

    connection.disconnect()
    return responseObj
}

/**
 * Status and code are read before the body, so the request is sent and classified first. When
 * includeContent is false, content is left as it was.
 */
private fun fillResponse(response: HttpResponse, connection: HttpURLConnection, includeContent: Boolean): HttpResponse
{
    response.responseStatus = connection.classifyResponse()
    response.responseCode = connection.responseCode
    response.responseMessage = connection.responseMessage
    if (includeContent)
    {
        response.content = readBody(connection)
    }
    return response
}

private fun openConnection(url: URL, httpMethod: HttpMethod): HttpURLConnection
{
    val connection = (url.openConnection() as HttpURLConnection).apply {
        requestMethod = httpMethod.method
        doInput = true

        setRequestProperty("User-Agent", KettleApi.getUserAgent())
        setRequestProperty("Content-Type", ContentType.ApplicationJson.mediaType)
        setRequestProperty("Api-Key", KettleApi.getApiKey())

        // The Test-Mode header is added only outside production mode.
        if (!KettleApi.getProductionMode())
        {
            setRequestProperty("Test-Mode", "true")
        }

        // Authorization carries the Base64 of a JSON claim set (package name, installation id,
        // current time in milliseconds and consents). After a dot, it adds the lowercased SHA-256
        // of that encoded text followed by the privacy id.
        val tokenHeader = JSONObject().put("iss", KettleApi.getContext().packageName)
                .put("aud", KettleApi.getInstallationId())
                .put("timestamp", System.currentTimeMillis())
                .put("consents", JSONArray(KettleApi.getConsents()))
                .toString()
        val encoded = Base64.encodeToString(tokenHeader.encodeToByteArray(), Base64.NO_WRAP)
        val encodedHash = Sha256Hasher.sha256(encoded + KettleApi.getPrivacyId()).lowercase()
        setRequestProperty("Authorization", "SHA256 $encoded.$encodedHash")

        // Device-Id is the device id only when the privacy config allows it; otherwise it is the
        // installation id.
        val deviceIdHeader = if (ConfigManager.getInstance().configuration.privacyConfig.includeDeviceId) KettleApi.getDeviceId() else KettleApi.getInstallationId()
        setRequestProperty("Device-Id", deviceIdHeader)

        // Only POST and PUT enable output, so asking for the output stream on a GET connection
        // would throw.
        doOutput = httpMethod.hasBody
    }
    return connection
}

private fun writeBody(connection: HttpURLConnection, content: String, gzip: Boolean)
{
    // The Content-Encoding header is added before outputStream is obtained, because obtaining it
    // connects, and request headers can't change after that.
    if (gzip)
    {
        connection.addRequestProperty("Content-Encoding", "gzip")
        val os = connection.outputStream
        val compressed = content.gzipCompress()
        os.write(compressed)
        os.flush()
    } else
    {
        // This writer uses the platform default charset, while the gzip path encodes UTF-8.
        val out = OutputStreamWriter(connection.outputStream)
        out.write(content)
        out.close()
    }
}

/**
 * Returns the body with its line breaks removed, or null when the stream can't be read. That
 * includes error codes whose inputStream throws, and the caller still gets the status and code.
 */
private fun readBody(connection: HttpURLConnection): String?
{
    return try
    {
        val reader = BufferedReader(InputStreamReader(connection.inputStream))
        val response = StringBuffer()

        reader.useLines { lines ->
            lines.forEach {
                response.append(it)
            }
        }
        val text = response.toString()

        reader.close()

        text
    } catch (e: Exception)
    {
        return null
    }
}

/**
 * Closing the writer through use finishes the GZIP stream and writes its trailer, so the bytes are
 * taken from bos only after it has closed.
 */
fun String.gzipCompress(): ByteArray
{
    val bos = ByteArrayOutputStream()
    val zip = GZIPOutputStream(bos)
    val writer = OutputStreamWriter(zip, Charsets.UTF_8).buffered()
    writer.use { it.write(this) }
    return bos.toByteArray()
}

/**
 * The calls the managers make, over the URL extensions above.
 */
object NetworkClient {
    /**
     * Both wrappers use the default logging callbacks, and sendRequest always gzips the payload.
     */
    fun sendGet(url: URL): HttpResponse = url.sendGet()

    fun sendRequest(url: URL, payload: String, httpMethod: HttpMethod = HttpMethod.POST, isRetry: Boolean = false): HttpResponse =
        url.sendRequest(payload, httpMethod = httpMethod, isRetry = isRetry)
}
