// Small working replacement for the data-collection SDK's HTTP API (the service itself can't be had), on 127.0.0.1.
// It keeps every request it receives (gzip bodies unpacked), tells onReceived of each, and answers from what was posted and from
// kettle-server-config.json beside this file: the SDK configuration ("sdk"; "{base}" stands for this server's address),
// names for the gender lookup, messages, and the aggregation areas whose polygon files it computes per geohash.
// It also serves the ETL script etl.js. A status can be forced per path to play a failing API.
package com.brinelio.kettle.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

class KettleApiServer(
    private val directory: File = File("stubs/com/brinelio/kettle/server"),
    port: Int = 0,
) {
    data class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Every request, oldest first. */
    val received = CopyOnWriteArrayList<Received>()

    /** Told of each request as it arrives, on the server's thread. */
    var onReceived: (Received) -> Unit = {}

    private val forcedStatus = ConcurrentHashMap<String, Int>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** What the SDK takes as its API base URL (its kettle.api.url setting). */
    val apiUrl: String get() = "$baseUrl/api/v1"

    init {
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): KettleApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Answers every later request to path (below /api/v1) with status, until cleared with null. */
    fun respondWith(path: String, status: Int?) {
        if (status == null) forcedStatus.remove(path) else forcedStatus[path] = status
    }

    /** The JSON bodies posted to path (below /api/v1). */
    fun posted(path: String): List<JsonElement> =
        received.filter { it.method == "POST" && it.path == "/api/v1$path" }.map { Json.parseToJsonElement(it.body) }

    private fun serverConfig(): JsonObject =
        Json.parseToJsonElement(File(directory, "kettle-server-config.json").readText().replace("{base}", baseUrl)).jsonObject

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery?.split("&")?.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        } ?: emptyMap()
        val raw = exchange.requestBody.readBytes()
        val gzip = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        val body = String(if (gzip && raw.isNotEmpty()) GZIPInputStream(raw.inputStream()).readBytes() else raw, Charsets.UTF_8)
        received += Received(exchange.requestMethod, path, exchange.requestHeaders.mapValues { it.value.joinToString(",") }, body)
            .also(onReceived)

        val apiPath = path.removePrefix("/api/v1")
        forcedStatus[apiPath]?.let { return reply(exchange, it, """{"error":"status $it"}""") }

        when {
            exchange.requestMethod == "POST" && apiPath.startsWith("/events/") -> {
                val count = received.count { it.method == "POST" && it.path == path }
                reply(exchange, 200, """{"received":$count}""")
            }
            apiPath == "/config" -> reply(exchange, 200, serverConfig()["sdk"].toString())
            apiPath == "/lookup/gender/names" -> {
                val name = query["name"].orEmpty()
                val gender = serverConfig()["genders"]?.jsonObject?.get(name.lowercase())?.jsonPrimitive?.int ?: 0
                reply(exchange, 200, buildJsonObject { put("name", name); put("gender", gender) }.toString())
            }
            apiPath == "/messaging/messages" -> reply(exchange, 200, (serverConfig()["messages"] ?: JsonArray(emptyList())).toString())
            apiPath.startsWith("/locations/aggregation/") -> {
                val file = aggregationFile(apiPath.substringAfterLast("/"))
                if (file == null) reply(exchange, 404, "") else reply(exchange, 200, file, "text/plain")
            }
            path == "/etl/etl.js" -> reply(exchange, 200, File(directory, "etl.js").readText(), "application/javascript")
            else -> reply(exchange, 404, "")
        }
    }

    /**
     * The areas reaching into the geohash cell prefix: "id;polyline" lines, "#", then for each 6-character cell
     * inside prefix that an area's bounds cover, "cell:id,id".
     */
    private fun aggregationFile(prefix: String): String? {
        val areas = serverConfig()["areas"]?.jsonArray ?: return null
        val polylines = StringBuilder()
        val cells = sortedMapOf<String, MutableList<String>>()
        for (area in areas.map { it.jsonObject }) {
            val id = area["id"]!!.jsonPrimitive.content
            val points = area["polygon"]!!.jsonArray.map { p -> p.jsonArray.let { it[0].jsonPrimitive.double to it[1].jsonPrimitive.double } }
            val covered = coveredCells(points).filter { it.startsWith(prefix) }
            if (covered.isEmpty()) continue
            polylines.append(id).append(';').append(encodePolyline(points)).append('\n')
            covered.forEach { cells.getOrPut(it) { mutableListOf() }.add(id) }
        }
        if (cells.isEmpty()) return null
        return polylines.toString() + "#\n" + cells.entries.joinToString("\n") { "${it.key}:${it.value.joinToString(",")}" } + "\n"
    }

    private fun coveredCells(points: List<Pair<Double, Double>>): Set<String> {
        val cells = mutableSetOf<String>()
        val latStep = 180.0 / (1 shl 15) / 2
        val lngStep = 360.0 / (1 shl 15) / 2
        var lat = points.minOf { it.first }
        while (lat <= points.maxOf { it.first } + latStep) {
            var lng = points.minOf { it.second }
            while (lng <= points.maxOf { it.second } + lngStep) {
                cells += geohash(lat.coerceAtMost(points.maxOf { it.first }), lng.coerceAtMost(points.maxOf { it.second }), 6)
                lng += lngStep
            }
            lat += latStep
        }
        return cells
    }

    private fun geohash(latitude: Double, longitude: Double, length: Int): String {
        val alphabet = "0123456789bcdefghjkmnpqrstuvwxyz"
        val lat = doubleArrayOf(-90.0, 90.0)
        val lng = doubleArrayOf(-180.0, 180.0)
        val out = StringBuilder()
        var bits = 0
        var value = 0
        var lngTurn = true
        while (out.length < length) {
            val range = if (lngTurn) lng else lat
            val coordinate = if (lngTurn) longitude else latitude
            val middle = (range[0] + range[1]) / 2
            value = value * 2 + if (coordinate >= middle) 1 else 0
            if (coordinate >= middle) range[0] = middle else range[1] = middle
            lngTurn = !lngTurn
            if (++bits == 5) {
                out.append(alphabet[value])
                bits = 0
                value = 0
            }
        }
        return out.toString()
    }

    /** The encoded polyline format (1e-5 degrees, deltas, 5-bit chunks offset by 63). */
    private fun encodePolyline(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        fun encode(delta: Long) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) {
                out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
        for ((latitude, longitude) in points) {
            val lat = Math.round(latitude * 1e5)
            val lng = Math.round(longitude * 1e5)
            encode(lat - lastLat)
            encode(lng - lastLng)
            lastLat = lat
            lastLng = lng
        }
        return out.toString()
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Runs the server alone: port as the first argument (a free one when absent). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = KettleApiServer(port = args.firstOrNull()?.toInt() ?: 0).start()
            println("Kettle API replacement on ${server.apiUrl}")
        }
    }
}
