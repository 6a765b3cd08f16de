/*
 * Runs a local HTTP server with fixed answers and checks that HttpClientCompat returns a
 * decompressed body with its ETag and turns status codes into exceptions. One path answers 304
 * when the request carries its ETag and otherwise sends a gzip body. Another always answers 410,
 * and any unregistered path gets the server's 404.
 */
package dalravio.libs.io_utils.http

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class HttpClientCompatTest {
    private lateinit var server: HttpServer
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which base reads back from the bound address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/stops.pb") { exchange ->
            if (exchange.requestHeaders.getFirst("If-None-Match") == "\"v1\"") {
                // A length of -1 means no response body.
                exchange.sendResponseHeaders(304, -1)
            } else {
                // The body is compressed first, so the length sent is that of the gzip bytes.
                val gz = ByteArrayOutputStream().also { GZIPOutputStream(it).use { z -> z.write("stop data".toByteArray()) } }.toByteArray()
                exchange.responseHeaders.add("ETag", "\"v1\"")
                exchange.responseHeaders.add("Content-Encoding", "gzip")
                exchange.sendResponseHeaders(200, gz.size.toLong())
                exchange.responseBody.use { it.write(gz) }
            }
            exchange.close()
        }
        server.createContext("/gone") { exchange ->
            exchange.sendResponseHeaders(410, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchesAndMapsStatusCodesToExceptions() = runBlocking {
        val response = HttpClientCompat.fileResponse("$base/stops.pb")
        // Getting plain text back shows the client undoes the gzip encoding.
        assertEquals("stop data", response.body.buffer().use { it.readUtf8() })
        assertEquals("\"v1\"", response.eTag)

        assertThrows(NotModifiedException::class.java) {
            runBlocking { HttpClientCompat.fileResponse("$base/stops.pb", ifNoneMatchETag = "\"v1\"") }
        }
        assertThrows(NotFoundException::class.java) {
            // No context is registered for /missing.
            runBlocking { HttpClientCompat.fileResponse("$base/missing") }
        }
        val gone = assertThrows(StatusException::class.java) {
            runBlocking { HttpClientCompat.fileResponse("$base/gone") }
        }
        assertEquals(410, gone.status)
    }
}
