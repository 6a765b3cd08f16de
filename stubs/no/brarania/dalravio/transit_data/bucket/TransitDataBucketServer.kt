// Stand-in for the transit data buckets on Google Cloud Storage, which can't be reached here: a small HTTP server on
// 127.0.0.1 that serves each object as GET /<bucket>/<object> from a folder (one sub-folder per bucket, by default
// stubs/no/brarania/dalravio/transit_data/bucket/data, written by TransitDataSetWriter). Every answer carries the
// object's ETag (the quoted md5 of its bytes); a request whose If-None-Match names the current ETag gets 304 Not
// Modified, and a missing object gets 404. Point the app at it with the system property
// dalravio.transit_data.bucket_base_url ("http://127.0.0.1:<port>").
package no.brarania.dalravio.transit_data.bucket

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLDecoder
import java.security.MessageDigest
import kotlin.concurrent.thread

class TransitDataBucketServer(
    private val root: File = File("stubs/no/brarania/dalravio/transit_data/bucket/data"),
) : AutoCloseable {
    private lateinit var socket: ServerSocket

    /** The port it listens on, once started. */
    val port: Int get() = socket.localPort

    /** The value for the bucket base URL setting. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** How many object bodies were sent (304 and 404 answers are not counted). */
    @Volatile
    var objectsServed: Int = 0
        private set

    fun start(port: Int = 0): TransitDataBucketServer {
        socket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        thread(isDaemon = true, name = "transit-data-bucket") {
            while (!socket.isClosed) {
                val connection = try {
                    socket.accept()
                } catch (e: SocketException) {
                    break
                }
                thread(isDaemon = true) { connection.use { serve(it) } }
            }
        }
        return this
    }

    override fun close() {
        socket.close()
    }

    /** Answers the requests of one connection (HTTP/1.1, kept alive until the client closes it). */
    private fun serve(connection: Socket) {
        val input = BufferedReader(InputStreamReader(connection.getInputStream(), Charsets.ISO_8859_1))
        val output = connection.getOutputStream()
        while (true) {
            val requestLine = input.readLine() ?: return
            if (requestLine.isEmpty()) continue
            val headers = generateSequence { input.readLine() }
                .takeWhile { it.isNotEmpty() }
                .associate { it.substringBefore(":").trim().lowercase() to it.substringAfter(":").trim() }
            val (method, target) = requestLine.split(" ")
            if (method != "GET") {
                respond(output, "405 Method Not Allowed")
                continue
            }
            val path = URLDecoder.decode(target.substringBefore("?"), "UTF-8").removePrefix("/")
            val file = File(root, path)
            // Only files below the root are objects; anything else is not found.
            if (path.isEmpty() || ".." in path.split("/") || !file.isFile) {
                respond(output, "404 Not Found")
                continue
            }
            val bytes = file.readBytes()
            val eTag = "\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } + "\""
            if (headers["if-none-match"] == eTag) {
                respond(output, "304 Not Modified", "ETag: $eTag")
                continue
            }
            respond(output, "200 OK", "ETag: $eTag", "Content-Type: application/octet-stream", body = bytes)
            objectsServed++
        }
    }

    private fun respond(output: OutputStream, status: String, vararg headers: String, body: ByteArray = ByteArray(0)) {
        val head = buildString {
            append("HTTP/1.1 $status\r\n")
            headers.forEach { append("$it\r\n") }
            if (!status.startsWith("304")) append("Content-Length: ${body.size}\r\n")
            append("\r\n")
        }
        output.write(head.toByteArray(Charsets.ISO_8859_1))
        output.write(body)
        output.flush()
    }

    companion object {
        /** Runs the server in the foreground: `TransitDataBucketServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = TransitDataBucketServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("Transit data bucket at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
