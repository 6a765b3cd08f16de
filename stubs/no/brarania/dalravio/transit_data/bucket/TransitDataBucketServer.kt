// Stand-in for the transit data buckets on Google Cloud Storage, which can't be reached here: a small HTTP server on
// 127.0.0.1 that serves each object as GET /<bucket>/<object> from a folder (one sub-folder per bucket, by default
// stubs/no/brarania/dalravio/transit_data/bucket/data, written by TransitDataSetWriter). Every answer carries the
// object's ETag (the quoted md5 of its bytes); a request whose If-None-Match names the current ETag gets 304 Not
// Modified, and a missing object gets 404. It also answers the admin service's recent vehicle snapshots
// (GET /api/analysis-data/vehicle-snapshots.lite32.pb?fromTime=&toTime=&source=) from the stored snapshot chunks.
// Point the app at it with the system properties dalravio.transit_data.bucket_base_url and
// dalravio.transit_data.recent_vehicle_snapshot_base_url ("http://127.0.0.1:<port>").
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
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.vehicle_data.lite.LiteVehicleSnapshotBatch

class TransitDataBucketServer(
    private val root: File = File("stubs/no/brarania/dalravio/transit_data/bucket/data"),
) : AutoCloseable {
    private lateinit var socket: ServerSocket

    /** The port it listens on, once started. */
    val port: Int get() = socket.localPort

    /** The value for the bucket base URL setting. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** How many object bodies were sent (304 and 404 answers are not counted). */
    val objectsServed: Int get() = served.get()
    private val served = AtomicInteger()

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
            if (path == RECENT_VEHICLE_SNAPSHOTS) {
                val query = target.substringAfter("?", "").split("&")
                    .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
                val body = recentVehicleSnapshots(
                    Instant.parse(query.getValue("fromTime")).epochSecond..Instant.parse(query.getValue("toTime")).epochSecond,
                    VehicleSnapshotSource.entries[query.getValue("source").toInt()].name.lowercase(),
                )
                respond(output, "200 OK", "Content-Type: application/octet-stream", body = body)
                continue
            }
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
            // Counted before the answer goes out, so a client that has its answer sees the count.
            served.incrementAndGet()
            respond(output, "200 OK", "ETag: $eTag", "Content-Type: application/octet-stream", body = bytes)
        }
    }

    /**
     * Stand-in for the admin service's recent vehicle snapshots: every stored snapshot of the source whose time lies
     * in the range, from the vehicle snapshot chunks of all buckets, in time order.
     */
    private fun recentVehicleSnapshots(range: LongRange, source: String): ByteArray {
        val snapshots = root.walk()
            .filter { it.isFile && it.path.contains("/vehicle-snapshot-chunked-20m/$source/") }
            .flatMap { LiteVehicleSnapshotBatch.parseFrom(it.readBytes()).vehicleSnapshotsList }
            .filter { it.snapshotTime.toLong() in range }
            .sortedBy { it.snapshotTime }
            .toList()
        return LiteVehicleSnapshotBatch.newBuilder().addAllVehicleSnapshots(snapshots).build().toByteArray()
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
        private const val RECENT_VEHICLE_SNAPSHOTS = "api/analysis-data/vehicle-snapshots.lite32.pb"

        /** Runs the server in the foreground: `TransitDataBucketServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = TransitDataBucketServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("Transit data bucket at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
