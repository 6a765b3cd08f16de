// Stand-in for the live vehicle feed (RTDataFeed over gRPC), which can't be reached here: a small gRPC server on
// 127.0.0.1 that streams vehicle snapshots from the transit data set of the bucket replacement (the gRPC vehicle
// snapshot chunks under stubs/no/brarania/dalravio/transit_data/bucket/data, written by TransitDataSetWriter). It
// replays the stored snapshots in a loop from the moment it starts, each vehicle moving between its stored positions.
// Point the app at it with the system property vehicle_feed.address ("127.0.0.1:<port>").
package no.brarania.rthub_v1

import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.StreamObserver
import dalravio.transit.data.codec.lite.LiteTransitDataCodec
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.toJavaInstant
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import okio.source

class RTDataFeedServer(
    /** The snapshots it replays, in time order. */
    private val snapshots: List<VehicleSnapshot> = load(File("stubs/no/brarania/dalravio/transit_data/bucket/data")),
    private val interval: Duration = Duration.ofSeconds(1),
    private val clock: () -> Instant = Instant::now,
    /** The stored time that the replay starts from; by default the first snapshot's. */
    private val replayFrom: Instant = snapshots.first().recordedTime.toJavaInstant(),
) : AutoCloseable {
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

    /** The feed's answer at [time]: every vehicle where the replayed snapshots put it. */
    fun snapshotAt(time: Instant, request: Vehicles.GetAllOptimizedRequest): Vehicles.GetAllOptimizedResponse {
        val modes = request.options.transportModesList
        val first = snapshots.first().recordedTime.epochSeconds
        val span = snapshots.last().recordedTime.epochSeconds - first
        // The stored time that [time] replays, and the snapshots before and after it.
        val elapsed = Duration.between(startTime, time).toMillis() / 1000.0 + (replayFrom.epochSecond - first)
        val replayed = first + if (span > 0) elapsed.mod(span.toDouble()) else 0.0
        val before = snapshots.last { it.recordedTime.epochSeconds <= replayed }
        val after = snapshots.firstOrNull { it.recordedTime.epochSeconds > replayed } ?: before
        val shift = time.epochSecond - replayed.toLong()
        val response = Vehicles.GetAllOptimizedResponse.newBuilder().setTimestamp(time.epochSecond)
        for (vehicle in before.vehicles) {
            val transportMode = TransportMode.Values.valueOf(vehicle.transportMode.name)
            if (modes.isNotEmpty() && transportMode !in modes) continue
            val next = after.vehicles.firstOrNull { it.vehicleId == vehicle.vehicleId } ?: vehicle
            val step = (after.recordedTime.epochSeconds - before.recordedTime.epochSeconds).toDouble()
            val f = if (step > 0) ((replayed - before.recordedTime.epochSeconds) / step).toFloat() else 0f
            val journey = vehicle.journeyId
            response.addData(
                Vehicles.VehicleOptimized.newBuilder()
                    .setId(vehicle.vehicleId.toString())
                    .setLineName(vehicle.linePublicCode.orEmpty())
                    .setTransportMode(transportMode)
                    .setTripId(journey?.tripId ?: 0)
                    .setEpochOperatingDay(journey?.let { it.operatingDate.toEpochDays() * 86400 } ?: 0)
                    .setLatitude(vehicle.latitude + (next.latitude - vehicle.latitude) * f)
                    .setLongitude(vehicle.longitude + (next.longitude - vehicle.longitude) * f)
                    .setRecordedAtTime(vehicle.recordedTime.epochSeconds + shift)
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
        /** Reads the gRPC vehicle snapshot chunks of every bucket below [root], in time order. */
        fun load(root: File): List<VehicleSnapshot> = root.walk()
            .filter { it.isFile && it.path.contains("/vehicle-snapshot-chunked-20m/grpc/") }
            .flatMap { file -> runBlocking { LiteTransitDataCodec.readVehicleSnapshot(file.source()).toList() } }
            .sortedBy { it.recordedTime }
            .toList()
    }
}
