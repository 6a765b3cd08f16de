// Stand-in for the live vehicle feed (RTDataFeed over gRPC), which can't be reached here: a small gRPC server on
// 127.0.0.1 that streams vehicle snapshots of simulated vehicles (stubs/no/brarania/rthub_v1/vehicles.csv), each driving
// its route back and forth at its speed. Point the app at it with the system property vehicle_feed.address
// ("127.0.0.1:<port>").
package no.brarania.rthub_v1

import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.StreamObserver
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sqrt

class RTDataFeedServer(
    private val vehicles: List<SimulatedVehicle> = load(File("stubs/no/brarania/rthub_v1/vehicles.csv")),
    private val interval: Duration = Duration.ofSeconds(1),
    private val clock: () -> Instant = Instant::now,
) : AutoCloseable {
    class SimulatedVehicle(
        val id: String,
        val lineName: String,
        val transportMode: TransportMode.Values,
        val tripId: Int,
        val speedMetersPerSecond: Double,
        val route: List<Pair<Float, Float>>,
    )

    private val startTime = clock()
    private val executor = Executors.newScheduledThreadPool(1)
    private lateinit var server: Server

    /** The port it listens on, once started. */
    val port: Int get() = server.port

    fun start(port: Int = 0): RTDataFeedServer {
        server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
            .addService(Service())
            .build()
            .start()
        return this
    }

    override fun close() {
        server.shutdownNow()
        executor.shutdownNow()
    }

    /** The feed's answer at [time]: every vehicle where its route puts it. */
    fun snapshotAt(time: Instant, request: Vehicles.GetAllOptimizedRequest): Vehicles.GetAllOptimizedResponse {
        val modes = request.options.transportModesList
        val elapsed = Duration.between(startTime, time).toMillis() / 1000.0
        val response = Vehicles.GetAllOptimizedResponse.newBuilder().setTimestamp(time.epochSecond)
        for (vehicle in vehicles) {
            if (modes.isNotEmpty() && vehicle.transportMode !in modes) continue
            val (latitude, longitude) = vehicle.positionAfter(elapsed)
            response.addData(
                Vehicles.VehicleOptimized.newBuilder()
                    .setId(vehicle.id)
                    .setLineName(vehicle.lineName)
                    .setTransportMode(vehicle.transportMode)
                    .setTripId(vehicle.tripId)
                    .setEpochOperatingDay((time.epochSecond / 86400).toInt())
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .setRecordedAtTime(time.epochSecond)
            )
        }
        return response.build()
    }

    private inner class Service : RTDataFeedGrpc.RTDataFeedImplBase() {
        override fun subscribeToVehiclesOptimized(
            request: Vehicles.GetAllOptimizedRequest,
            responseObserver: StreamObserver<Vehicles.GetAllOptimizedResponse>,
        ) {
            val observer = responseObserver as ServerCallStreamObserver<Vehicles.GetAllOptimizedResponse>
            val task = executor.scheduleAtFixedRate({
                if (!observer.isCancelled) {
                    observer.onNext(snapshotAt(clock(), request))
                }
            }, 0, interval.toMillis(), TimeUnit.MILLISECONDS)
            observer.setOnCancelHandler { task.cancel(false) }
        }
    }

    companion object {
        /** Reads vehicles.csv: id;lineName;transportMode;tripId;speed m/s;route of "lat,lng" points. */
        fun load(file: File): List<SimulatedVehicle> = file.readLines()
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { line ->
                val fields = line.split(";")
                SimulatedVehicle(
                    id = fields[0],
                    lineName = fields[1],
                    transportMode = TransportMode.Values.valueOf(fields[2]),
                    tripId = fields[3].toInt(),
                    speedMetersPerSecond = fields[4].toDouble(),
                    route = fields[5].split(" ").filter { it.isNotBlank() }.map { point ->
                        val (lat, lng) = point.split(",")
                        lat.toFloat() to lng.toFloat()
                    },
                )
            }

        private fun distance(a: Pair<Float, Float>, b: Pair<Float, Float>): Double {
            val metersPerDegree = 111_320.0
            val dLat = (b.first - a.first) * metersPerDegree
            val dLng = (b.second - a.second) * metersPerDegree * cos(Math.toRadians((a.first + b.first) / 2.0))
            return sqrt(dLat * dLat + dLng * dLng)
        }

        /** Position after [seconds] of driving the route forth and back. */
        private fun SimulatedVehicle.positionAfter(seconds: Double): Pair<Float, Float> {
            val legs = route.zipWithNext()
            val length = legs.sumOf { (a, b) -> distance(a, b) }
            if (length == 0.0) return route.first()
            val travelled = (speedMetersPerSecond * seconds) % (2 * length)
            var remaining = if (travelled > length) 2 * length - travelled else travelled
            for ((a, b) in legs) {
                val leg = distance(a, b)
                if (remaining <= leg) {
                    val f = if (leg == 0.0) 0.0 else remaining / leg
                    return (a.first + (b.first - a.first) * f).toFloat() to (a.second + (b.second - a.second) * f).toFloat()
                }
                remaining -= leg
            }
            return route.last()
        }
    }
}
