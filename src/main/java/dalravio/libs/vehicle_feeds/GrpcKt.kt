/*
 * Opens a streaming gRPC subscription to the live vehicle feed and exposes every response as a
 * VehicleSnapshot in a cold Flow. Each collection of getGrpcVehicleStream builds its own
 * ManagedChannel and registers a StreamObserver whose callbacks feed the channelFlow's channel.
 * Each response is turned into a snapshot by toVehicleSnapshot, and toVehiclePosition drops a
 * vehicle by returning null. A server completion ends the flow normally, a server error ends it
 * with VehicleStreamConnectionFailureException, and cancelling the collector sets a flag that
 * silences the onError caused by shutdown before the gRPC channel is shut down.
 */
package dalravio.libs.vehicle_feeds

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.rthub_v1.RTDataFeedGrpc
import no.brarania.rthub_v1.TransportMode
import no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest
import no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse
import no.brarania.rthub_v1.Vehicles.RequestOptions
import no.brarania.rthub_v1.Vehicles.VehicleOptimized
import no.brarania.sanntid_api.Timestamp
import no.brarania.sanntid_api.TripDateId
import no.brarania.sanntid_api.VehiclePosition
import no.brarania.sanntid_api.VehicleSnapshot
import dalravio.libs.io_utils.PlatformsCompat

/** Setting (system property) with the "host:port" of the live vehicle feed. */
const val VEHICLE_FEED_ADDRESS_PROPERTY = "vehicle_feed.address"

/**
 * Cold flow: connecting happens on collection, not on the call, and two collectors open two
 * independent connections.
 */
fun getGrpcVehicleStream(): Flow<VehicleSnapshot> = channelFlow {
    val log = LOG
    if (PlatformsCompat.isDebugBinary() && log.isLoggable(Level.FINE, TAG))
        log.log(Level.FINE, TAG, "Connecting", null)

    // The system property VEHICLE_FEED_ADDRESS_PROPERTY ("host:port", plaintext) points the feed
    // elsewhere, e.g. at a local replacement; without it the production feed is used.
    val feedAddress: String? = System.getProperty(VEHICLE_FEED_ADDRESS_PROPERTY)
    // The channel belongs to this flow alone and is released only in awaitClose; the override
    // target uses plaintext, the default uses TLS.
    val managedChannel: ManagedChannel =
        (if (feedAddress != null) ManagedChannelBuilder.forTarget(feedAddress).usePlaintext()
        else ManagedChannelBuilder.forAddress("grpc.transit.example", 443).useTransportSecurity())
            .userAgent("Transit-App-Android/4.27").build()
    val stub = RTDataFeedGrpc.newStub(managedChannel)

    // Vehicles without a valid trip id are still requested; toVehiclePosition then omits the trip
    // when tripId is 0.
    val requestOptions: RequestOptions =
        RequestOptions.newBuilder().setIncludeParkedVehicles(false)
            .setIncludeVehiclesWithoutValidTripId(true).build()
    val optimizedRequest =
        GetAllOptimizedRequest.newBuilder().setOptions(requestOptions).build()

    // Set in awaitClose before shutdownNow, so the onError that cancelling the call produces is
    // not logged or turned into a failure.
    var disconnecting = false
    stub.subscribeToVehiclesOptimized(optimizedRequest,
                                      object : StreamObserver<GetAllOptimizedResponse> {
                                          // Each response frame yields at most one snapshot, or
                                          // fails the flow.
                                          override fun onNext(value: GetAllOptimizedResponse) {
                                              val log = LOG
                                              if (PlatformsCompat.isDebugBinary() && log.isLoggable(
                                                      Level.FINE, TAG
                                                  )
                                              ) {
                                                  log.log(
                                                      Level.FINE,
                                                      TAG,
                                                      "Received gRPC vehicle snapshot frame",
                                                      null
                                                  )
                                              }
                                              // onNext runs on a gRPC thread that must not
                                              // suspend, so conversion and the suspending send run
                                              // in a child coroutine, started undispatched so
                                              // snapshots reach the channel in arrival order. An
                                              // exception from toVehicleSnapshot fails the whole
                                              // flow.
                                              launch(start = CoroutineStart.UNDISPATCHED) {
                                                  val snapshot = value.toVehicleSnapshot()
                                                  channel.send(snapshot)
                                              }
                                          }

                                          // Closing the channel with a cause makes the collector
                                          // receive that exception after any snapshots already
                                          // sent.
                                          override fun onError(error: Throwable) {
                                              if (disconnecting)
                                                  return
                                              val log = LOG
                                              if (log.isLoggable(Level.WARNING, TAG)) {
                                                  // A failure while building the message is logged instead of thrown
                                                  val message = try {
                                                      "onError(): $error, ${channel}, isClosedForSend=${channel.isClosedForSend}"
                                                  } catch (e: Exception) {
                                                      log.severe(TAG, "Failed evaluation lazyMessage", e)
                                                      null
                                                  }
                                                  if (message != null) {
                                                      log.log(Level.WARNING, TAG, message, null)
                                                  }
                                              }
                                              // The gRPC error is kept as the cause so callers can
                                              // inspect the underlying status.
                                              channel.close(
                                                  VehicleStreamConnectionFailureException(
                                                      "StreamObserver.onError called with error",
                                                      error
                                                  )
                                              )
                                          }

                                          // A normal end of the server stream completes the flow
                                          // without an error.
                                          override fun onCompleted() {
                                              channel.close()
                                          }
                                      })

    // Suspends until the collector cancels or a callback closes the channel; only then does this
    // block run.
    awaitClose {
        disconnecting = true
        val log = LOG
        if (PlatformsCompat.isDebugBinary() && log.isLoggable(Level.FINE, TAG))
            log.log(Level.FINE, TAG, "Disconnecting", null)
        // shutdownNow cancels the in-flight subscription instead of waiting for it to end.
        managedChannel.shutdownNow()
    }
}.flowOn(Dispatchers.IO)

/**
 * The response timestamp is whole seconds. Vehicles that toVehiclePosition rejects are skipped,
 * but if none survive, check throws IllegalStateException. For example, a frame of two bikes and
 * one vehicle with id "12a" gives zero positions and throws, and so does an empty dataList; inside
 * onNext's child coroutine that failure ends the whole flow.
 */
fun GetAllOptimizedResponse.toVehicleSnapshot(): VehicleSnapshot {
    val timestamp: Timestamp =
        Timestamp.newBuilder().setSeconds(this.timestamp).build()
    val snapshotBuilder: VehicleSnapshot.Builder =
        VehicleSnapshot.newBuilder().setTimestamp(timestamp)
    dataList.forEach { vehicle ->
        val vehiclePositionOrNull: VehiclePosition? =
            vehicle.toVehiclePosition()
        vehiclePositionOrNull?.let /* ignore failed parse */ {
            snapshotBuilder.addPosition(it)
        }
    }
    check(
        snapshotBuilder.positionCount > 0
    ) { "Failed to parse any of the gRPC vehicle positions" }
    return snapshotBuilder.build()
}

/**
 * Returns null to drop a vehicle when the id is absent or not an integer, when the mode is Bike or
 * Rail, when recordedAtTime is not positive, or when a coordinate is exactly zero. For example, id
 * "0042" becomes 42, while "12a" is dropped.
 */
private fun VehicleOptimized.toVehiclePosition(): VehiclePosition? {
    val id =
        (id ?: return null).toIntOrNull() ?: return null
    if (transportMode == TransportMode.Values.Bike) {
        // Ignore bikes
        return null
    }
    if (transportMode == TransportMode.Values.Rail) {
        // Ignore railway
        return null
    }
    if (recordedAtTime <= 0L) {
        return null
    }
    // A coordinate of exactly 0 is treated as missing, so a vehicle really on the equator or the
    // prime meridian is dropped too.
    if (latitude == 0f || longitude == 0f) {
        return null
    }
    val builder = VehiclePosition.newBuilder()
    builder.setVehicleId(id)
    builder.setLatitude(latitude)
    builder.setLongitude(longitude)
    builder.setLineName(lineName)
    // Bus and Water map one to one; any other mode is kept but tagged None after a warning.
    builder.setTransportMode(
        when (transportMode) {
            TransportMode.Values.Bus -> no.brarania.sanntid_api.TransportMode.Bus
            TransportMode.Values.Rail -> no.brarania.sanntid_api.TransportMode.Rail
            TransportMode.Values.Water -> no.brarania.sanntid_api.TransportMode.Water
            else -> {
                val log = LOG
                if (log.isLoggable(Level.WARNING, TAG)) {
                    // A failure while building the message is logged instead of thrown
                    val message = try {
                        "Unexpected transport mode: $transportMode"
                    } catch (e: Exception) {
                        log.severe(TAG, "Failed evaluation lazyMessage", e)
                        null
                    }
                    if (message != null) {
                        log.log(Level.WARNING, TAG, message, null)
                    }
                }
                no.brarania.sanntid_api.TransportMode.None
            }
        }
    )
    // Both fields come from the same positionSource value.
    builder.setPositionSource(positionSource.sourceValue)
    builder.setPositionType(positionSource.valueValue)
    // A tripId of 0 means no trip, and the trip field is left unset.
    if (tripId != 0) {
        val tripId = this.tripId
        // epochOperatingDay is seconds since the epoch, read as a UTC date; for example, 86400
        // gives 1970-01-02, epoch day 1. A value of 0 leaves the epoch day unset while the trip id
        // is still sent.
        val operatingDay = this.epochOperatingDay.takeIf { it != 0 }?.let {
            Instant.ofEpochSecond(it.toLong()).atZone(ZoneOffset.UTC).toLocalDate()
        }
        builder.setTripId(TripDateId.newBuilder().setTripId(tripId).also {
            if (operatingDay != null) {
                it.setEpochDay(operatingDay.toEpochDay().toInt())
            }
        })
    }
    // Heading is optional and copied only when the feed marks it as present.
    if (heading.hasValue) {
        builder.setHeading(heading.value)
    }
    // recordedAtTime is already known to be positive here and is stored as seconds.
    builder.setRecordedTime(Timestamp.newBuilder().setSeconds(recordedAtTime).build())
    return builder.build()
}

/**
 * Shared tag for every log call in this file.
 */
private const val TAG = "GrpcRealTimeDataClient"
