/*
 * Turns an ordered list of transport-mode inputs into one float tensor of shape 1 × n × 26 for a
 * model named "x_timestep". For each input, create derives features. Beacon flags come from
 * dictionary lookups. Displacement, time and velocity are measured against the previous point.
 * Distances to rail, bus, water and platforms come from the network index and are capped. write
 * lays these out in a fixed 26-slot order. produceTimestepTensor folds over the inputs in order,
 * carrying the previous data point and the last known position, so each step depends on the one
 * before.
 */
package dalravio.ticket_analysis.models

import kotlin.math.min

import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex
import no.brarania.dalravio.transit_data.model.VehicleBeaconDictionary
import no.brarania.dalravio.transit_data.model.VehicleTransportMode
import no.brarania.dalravio.transit_data.distanceTo
import no.brarania.dalravio.transit_data.distanceToDouble

import dalravio.tensorflow.FloatBuffer
import dalravio.ticket.data.Activity
import dalravio.ticket.data.TicketTelemetryEvent.PositionRecorded
import dalravio.ticket_analysis.data.TransportModeInputs
import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.dalravio.transit_data.repository.TransitDataRepository
import no.brarania.dalravio.transit_data.repository.vehicleBeaconDictionaryLocal
import dalravio.tensorflow.Tensor

/**
 * One timestep of features. previous links back to the earlier point, so each point holds the
 * whole chain before it.
 */
data class TransportModePhonePositionDataPoint(val timestamp: Instant,
                                               val phonePosition: PositionRecorded?,
                                               val zeroPhonePosition: PositionRecorded,
                                               val distanceToRail: Float,
                                               val distanceToBus: Float,
                                               val distanceToWater: Float,
                                               val distanceToPlatform: Float,
                                               val velocitySincePrevious: Float,
                                               val displacementSincePrevious: Float,
                                               val timeSincePrevious: Int,
                                               val hasBeacons: Boolean,
                                               val railBeaconDetected: Boolean,
                                               val busBeaconDetected: Boolean,
                                               val waterBeaconDetected: Boolean,
                                               val recognizedActivity: Activity?,
                                               val previous: TransportModePhonePositionDataPoint? = null) {

  companion object {
    /**
     * Matches the slots 0–25 that write fills. produceTimestepTensor uses a literal 26 instead of
     * this constant, so the two must change together.
     */
    const val featureCount = 26

    /**
     * Takes the timestamp from the input itself rather than from its position, so an input without
     * a position still has a time.
     */
    fun fromInstant(instant: TransportModeInputs,
                    zeroPosition: PositionRecorded,
                    previous: TransportModePhonePositionDataPoint?,
                    beaconDictionary: VehicleBeaconDictionary,
                    transitNetworkIndex: TransitNetworkMapIndex): TransportModePhonePositionDataPoint =
        TransportModePhonePositionDataPoint.create(instant.phonePosition,
                                                   zeroPosition,
                                                   instant.timestamp,
                                                   instant.recognizedActivity,
                                                   instant.beaconScan,
                                                   previous,
                                                   beaconDictionary = beaconDictionary,
                                                   index = transitNetworkIndex)

    /**
     * The defaults for zero and timestamp dereference position with !!, so a caller passing a null
     * position must supply both. previousPosition defaults to the previous point's position. If
     * that point had no fix, displacement and time come out 0 even when an earlier point had one.
     */
    fun create(position: PositionRecorded?,
               zero: PositionRecorded = position!!,
               timestamp: Instant = position!!.recordedTime,
               activity: Activity?,
               beacons: Set<AppleBeaconIdentifier>?,
               previous: TransportModePhonePositionDataPoint?,
               previousPosition: PositionRecorded? = previous?.phonePosition,
               beaconDictionary: VehicleBeaconDictionary,
               index: TransitNetworkMapIndex,
               maxDistance: Float = 10000.0f): TransportModePhonePositionDataPoint {
      // A null scan makes all three flags false. hasBeacons below tells "no scan" apart from "scan
      // with no vehicle beacons".
      val busBeacons = beacons?.any { beaconDictionary.lookupTransportMode(it) == VehicleTransportMode.Bus } ?: false
      val railBeacons = beacons?.any { beaconDictionary.lookupTransportMode(it) == VehicleTransportMode.Rail } ?: false
      val waterBeacons = beacons?.any { beaconDictionary.lookupTransportMode(it) == VehicleTransportMode.Water } ?: false

      // Zero whenever either the current or the previous position is missing.
      val displacement = if (position != null && previousPosition != null)
        previousPosition.distanceToDouble(position).toFloat()
      else
        0.0f

      // Whole epoch seconds, so two fixes within the same second give 0 and velocity then falls
      // back to 0. Example: fixes at 100 s and 112 s with displacement 60 give time 12 and
      // velocity 60 / 12 = 5.
      val time = if (position != null && previousPosition != null)
        (position.recordedTime.epochSeconds - previousPosition.recordedTime.epochSeconds)
      else
        0L

      // Distances to the transit network are capped at maxDistance
      val railDistance = if (position != null) min(index.distanceToRail(position), maxDistance) else 0.0f
      // A missing position yields 0 for every distance. write skips those slots in that case
      // anyway.
      val busDistance = if (position != null) min(index.distanceToBus(position), maxDistance) else 0.0f
      val waterDistance = if (position != null) min(index.distanceToWater(position), maxDistance) else 0.0f
      val platformDistance = if (position != null) min(index.distanceToPlatform(position), maxDistance) else 0.0f

      return TransportModePhonePositionDataPoint(timestamp = timestamp,
                                                 phonePosition = position,
                                                 zeroPhonePosition = zero,
                                                 distanceToRail = railDistance,
                                                 distanceToBus = busDistance,
                                                 distanceToWater = waterDistance,
                                                 distanceToPlatform = platformDistance,
                                                 displacementSincePrevious = displacement,
                                                 timeSincePrevious = time.toInt(),
                                                 velocitySincePrevious = if (time > 0) displacement / time else 0.0f,
                                                 hasBeacons = beacons != null,
                                                 railBeaconDetected = railBeacons,
                                                 busBeaconDetected = busBeacons,
                                                 waterBeaconDetected = waterBeacons,
                                                 recognizedActivity = activity,
                                                 previous = previous)
    }
  }

  // Writes this data point into the model's feature vector (featureCount entries)
  fun write(zero: PositionRecorded, features: FloatBuffer) {

    // Slots 0–13 are written only when a position exists. Slot 0 set to 1 marks that they hold
    // data.
    phonePosition?.let { position ->
      val accuracy = position.accuracy
      features.set(0, 1.0f)
      features.set(1, distanceToRail)
      // Distance minus accuracy goes negative when the accuracy radius reaches past the line. For
      // example, 30 − 50 gives −20.
      features.set(2, distanceToRail - accuracy)
      features.set(3, distanceToBus)
      features.set(4, distanceToBus - accuracy)
      features.set(5, distanceToWater)
      features.set(6, distanceToWater - accuracy)
      features.set(7, distanceToPlatform)
      features.set(8, distanceToPlatform - accuracy)
      features.set(9, accuracy)
      features.set(10, velocitySincePrevious)
      features.set(11, timeSincePrevious.toFloat())

      // zero is whatever the caller passes. produceTimestepTensor passes the last known position,
      // which on the first step is the point itself, giving distance 0.
      val distance = zero.distanceTo(position)
      // Computed as zero minus position, so it is negative when this fix is later than zero.
      // Example: zero at 100 s and this fix at 112 s give −12.
      val time = zero.recordedTime.epochSeconds - position.recordedTime.epochSeconds

      features.set(12, distance)
      features.set(13, time.toFloat())
    }

    // Beacon and activity slots are written whether or not a position exists.
    features.set(14, if (hasBeacons) 1.0f else 0.0f)
    features.set(15, if (railBeaconDetected) 1.0f else 0.0f)
    features.set(16, if (busBeaconDetected) 1.0f else 0.0f)
    features.set(17, if (waterBeaconDetected) 1.0f else 0.0f)

    // Slot 18 flags that an activity is present, and slots 19–25 one-hot encode it. An activity
    // outside these seven sets only slot 18.
    features.set(18, if (recognizedActivity != null) 1.0f else 0.0f)
    features.set(19, if (recognizedActivity == Activity.ON_FOOT) 1.0f else 0.0f)
    features.set(20, if (recognizedActivity == Activity.IN_VEHICLE) 1.0f else 0.0f)
    features.set(21, if (recognizedActivity == Activity.RUNNING) 1.0f else 0.0f)
    features.set(22, if (recognizedActivity == Activity.WALKING) 1.0f else 0.0f)
    features.set(23, if (recognizedActivity == Activity.TILTING) 1.0f else 0.0f)
    features.set(24, if (recognizedActivity == Activity.STILL) 1.0f else 0.0f)
    features.set(25, if (recognizedActivity == Activity.ON_BICYCLE) 1.0f else 0.0f)
  }
}

/**
 * Runs in order because each step needs the previous point and position, and it suspends only to
 * load the network index.
 */
suspend fun produceTimestepTensor(
    repository: TransitDataRepository,
    instants: List<TransportModeInputs>,
): Tensor.FloatTensor {
    val dictionary: VehicleBeaconDictionary = vehicleBeaconDictionaryLocal
    val transitNetworkMapIndex = repository.getTransitNetworkMapIndex()

    // Reserves 26 floats for each instant.
    val dataPoints = FloatBuffer.allocate(
        instants.size * 26,
    )

    // Seeds the fold with the first available position, so the first step measures against itself.
    // If inputs before it lack a position, they still get steps, with their position slots left
    // unwritten.
    instants
        .firstOrNull { it.phonePosition != null }
        ?.phonePosition
        ?.also { initialPhonePosition ->
            instants
                .foldIndexed(
                    initial = null as TransportModePhonePositionDataPoint? to initialPhonePosition,
                ) { index, (prevDataPoint, prevPhonePosition), transportModeInput ->
                    // Each instant occupies 26 floats in the buffer
                    val dataPoint = dataPoints.position(index * 26).slice()

                    val dataPointNew =
                        TransportModePhonePositionDataPoint.fromInstant(
                            transportModeInput,
                            prevPhonePosition,
                            prevDataPoint,
                            dictionary,
                            transitNetworkMapIndex,
                        )

                    // The position carried in from the previous step serves as the zero reference
                    // for slots 12 and 13.
                    dataPointNew.write(prevPhonePosition, dataPoint)

                    // Carries the last known position forward, so instants without a fix keep the
                    // most recent one as their reference.
                    dataPointNew to (transportModeInput.phonePosition ?: prevPhonePosition)
                }
        }
        ?: run {
            // With no position in any input, nothing is written to the buffer before it is
            // returned.
            if (LOG.isLoggable(Level.WARNING, TAG)) {
                LOG.log(Level.WARNING, TAG, "No phone position in ticket range", null)
            }
        }

    val arr = dataPoints.array()
    // The dimensions are one batch, one row per input instant, and 26 features each.
    return Tensor.FloatTensor("x_timestep", intArrayOf(1, instants.size, 26), arr)
}

/**
 * Log tag used for the warning when no input has a position.
 */
private const val TAG = "TransportModePhonePositionDataPoint"
