/*
 * Keeps a chain of phone and beacon observations for transport-mode detection and flattens it into
 * neural network input. create builds a point from a position, activity and beacon scan, looks up
 * network distances, and links it to the previous point. write walks the chain from the newest
 * point backwards. It fills one block of featureCount floats per point, with every position
 * measured against the newest point's zeroPhonePosition. At most 200 points are written.
 */
package no.brarania.active_vehicle

import java.nio.FloatBuffer
import no.brarania.dalravio_service.LocationProxy
import no.brarania.dalravio_service.utils.TransportNetworkIndexImpl
import no.brarania.sanntid_api.Activity

/**
 * Observation of phone positioning for transport activity detection
 *
 * Current position, plus recursive reference to the previous observation series.
 */
class TransportModeActivityDataPoint(
    /**
     * Reference position of the series: the current phone position, or the reference of the
     * previous point when no current position is available.
     *
     * In the mlFeatures, this is also the reference point for distances and time differences.
     */
    val zeroPhonePosition: LocationProxy,
    val phonePosition: LocationProxy?,
    val previousPosition:LocationProxy?,

    /**
     * Distance to the rail, bus, water and platform networks
     */
    val distanceToRail: Float,
    val distanceToBus:Float,
    val distanceToWater:Float,
    val distanceToPlatform:Float,

    val hasBeacons:Boolean,
    val railBeaconDetected: Boolean,
    val busBeaconDetected: Boolean,
    val waterBeaconDetected: Boolean,

/**
 * Recognized activity, if any
 */
    val recognizedActivity: Activity?,
) {
    /**
     * Set by create after construction, so the chain runs from newest to oldest through previous.
     */
    var previous: TransportModeActivityDataPoint? = null

    // write all data points to a float buffer for use in neural network
    fun write(): FloatBuffer {
        // room for up to 200 points of featureCount values each
        val output = FloatBuffer.allocate(200 * featureCount)
        // The newest point's reference position is used for every point, so all distances and time
        // offsets share one origin.
        writeRecursive(output, 0, zeroPhonePosition)
        return output
    }

    private fun writeRecursive(
        output: FloatBuffer,
        depth: Int,
        zero: LocationProxy
    ) {
        // Matches the 200 blocks allocated in write. Older points are dropped, and blocks left
        // unwritten keep the zeros of the freshly allocated buffer.
        if (depth >= 200)
            return
        // Depth 0 starts at offset 0, and depth 3 at offset 78.
        write(zero, output, depth * featureCount)
        previous?.writeRecursive(output, depth + 1, zero)
    }

    // write a single data point to the buffer, starting at given offset
    private fun write(
        zero: LocationProxy,
        v: FloatBuffer,
        offset: Int
    ) {
        // Without a phone position, slots 0 to 13 are not written and stay zero. So slot 0 being 1
        // marks a point that has a position.
        phonePosition?.also { curPosition ->
                val gpsAccuracy = curPosition.accuracy
                v[offset] = 1.0F
                v[offset + 1] = distanceToRail
                // Each network distance is also given minus the GPS accuracy, a distance that
                // allows for the position error.
                v[offset + 2] = distanceToRail - gpsAccuracy
                v[offset + 3] = distanceToBus
                v[offset + 4] = distanceToBus - gpsAccuracy
                v[offset + 5] = distanceToWater
                v[offset + 6] = distanceToWater - gpsAccuracy
                v[offset + 7] = distanceToPlatform
                v[offset + 8] = distanceToPlatform - gpsAccuracy
                v[offset + 9] =gpsAccuracy
                // Speed is distance over elapsed seconds: 100 m in 20 s gives 5. With no positive
                // time gap the speed is 0. Without a previous position, slots 10 and 11 stay zero.
                previousPosition?.also {
                    val differenceInSeconds= (curPosition.timestamp.epochSecond - it.timestamp.epochSecond).toFloat()
                    val distanceInMeters= curPosition.distanceTo(it)
                    val shippingSpeed = if (differenceInSeconds > 0.0f) distanceInMeters/differenceInSeconds else 0.0f
                    v[offset + 10] = shippingSpeed
                    v[offset + 11] = differenceInSeconds
                }
                val distanceFromPreviousToFirst = curPosition.distanceTo(zero)
                // Measured as zero time minus this point's time, so older points get positive
                // values: zero at second 1000 and this point at 940 give 60.
                val timeDifferenceFromPreviousToFirst =
                    (zero.timestamp.epochSecond - curPosition.timestamp.epochSecond).toFloat()
                v[offset+12] = distanceFromPreviousToFirst
                v[offset + 13] = timeDifferenceFromPreviousToFirst

            }
            // A scan result sets slot 14 even if none of the rail, bus or water flags is set.
            v[offset + 14] = if (hasBeacons) 1.0F else 0.0f // if any beacons were detected
            v[offset + 15] = if (railBeaconDetected) 1.0F else 0.0f // if rail station beacon
            v[offset + 16] = if (busBeaconDetected) 1.0F else 0.0f // if bus stop beacon
            v[offset + 17] = if (waterBeaconDetected) 1.0F else 0.0f // if water transport beacon
            // Slot 18 marks that any activity was recognized. Slots 19 to 25 mark one each for the
            // listed activities, and an activity outside the list sets only slot 18.
            v[offset + 18] = if (recognizedActivity != null) 1.0F else 0.0f
            v[offset + 19] = if (recognizedActivity == Activity.ON_FOOT) 1.0F else 0.0f
            v[offset + 20] = if (recognizedActivity == Activity.IN_VEHICLE) 1.0F else 0.0f
            v[offset + 21] = if (recognizedActivity == Activity.RUNNING) 1.0F else 0.0f
            v[offset + 22] = if (recognizedActivity == Activity.WALKING) 1.0F else 0.0f
            v[offset + 23] = if (recognizedActivity == Activity.TILTING) 1.0F else 0.0f
            v[offset + 24] = if (recognizedActivity == Activity.STILL) 1.0F else 0.0f
            v[offset + 25] = if (recognizedActivity == Activity.ON_BICYCLE) 1.0F else 0.0f
        }

    companion object {
        // length of input for a single point
        const val featureCount = 26

        /**
         * Builds a point and links it onto previous. When phonePosition is null, previous must be
         * non-null, or the !! below throws NullPointerException.
         */
        fun create(
              phonePosition: LocationProxy?,
              activity: Activity?,
              beacons: BeaconScanResult?,
              previousPhonePosition: LocationProxy?,
              previous: TransportModeActivityDataPoint?,
              transportNetworkIndex: TransportNetworkIndexImpl,
        ): TransportModeActivityDataPoint {
                val distanceToRail:Float
                val distanceToBus:Float
                val distanceToWater:Float
                val distanceToPlatform:Float

                if(phonePosition!=null){
                    distanceToRail = transportNetworkIndex.distanceToRail(position = phonePosition)
                    distanceToBus = transportNetworkIndex.distanceToBus(position = phonePosition)
                    distanceToWater = transportNetworkIndex.distanceToWater(position = phonePosition)
                    distanceToPlatform = transportNetworkIndex.distanceToPlatform(position = phonePosition)
                }else{
                    // Without a position the distances are 0, but write does not output them,
                    // since it writes distances only when a position exists.
                    distanceToRail = 0f
                    distanceToBus = 0f
                    distanceToWater = 0f
                    distanceToPlatform = 0f
                }
                // A point without a position takes the reference of the previous point, so one
                // origin is kept through gaps.
                val zeroPhonePosition=phonePosition ?: previous!!.zeroPhonePosition


                val hasBeacon=beacons!=null
                val railBeaconDetected=beacons?.isOnRail ?: false
                val waterBeaconDetected=beacons?.isOnWater ?: false
                val busBeaconDetected=beacons?.isOnBus ?: false

                val point = TransportModeActivityDataPoint(
                    zeroPhonePosition = zeroPhonePosition,
                    phonePosition = phonePosition,
                    previousPosition=previousPhonePosition,
                    hasBeacons = hasBeacon,
                    distanceToRail = distanceToRail,
                    distanceToBus = distanceToBus,
                    distanceToWater = distanceToWater,
                    distanceToPlatform = distanceToPlatform,
                    railBeaconDetected = railBeaconDetected,
                    busBeaconDetected = busBeaconDetected,
                    waterBeaconDetected =waterBeaconDetected,
                    recognizedActivity = activity
                )
                // Linking after construction keeps previous out of the constructor.
                point.previous = previous
                return point
        }
    }
}
