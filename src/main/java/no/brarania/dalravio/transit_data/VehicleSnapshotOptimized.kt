/*
 * Stores a whole vehicle snapshot column-wise, with one array per field and every vehicle at the
 * same index in each. The vehicles list builds a VehiclePositionOptimized view per access, and
 * that view calls back into the internal read functions. Those functions decode compact values:
 * integer transport-mode codes, epoch-second times and epoch-day operating dates. getVehicle finds
 * a row by vehicle id and returns a frozen copy.
 */
package no.brarania.dalravio.transit_data

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.model.JourneyId
import no.brarania.dalravio.transit_data.model.VehicleSnapshot
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource
import no.brarania.dalravio.transit_data.model.VehicleTransportMode

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure

class VehicleSnapshotOptimized
internal constructor(
    override val recordedTime: Instant,
    override val vehicleSource: VehicleSnapshotSource,
    private val vehicleIdArray: IntArray,
    internal val coordinateList: CoordinateList,
    private val tripIdArray: IntArray,
    private val linePublicCodeArray: LinePublicCodeArray,
    private val vehiclePositionRecordedTime: IntArray,
    private val operatingDateArray: IntArray,
    internal val signalrDataEnrichedArray: IntArray?,
    internal val grpcPositionSourceArray: IntArray,
    internal val grpcPositionTypeArray: IntArray,
    private val transportModeArray: IntArray,
) : VehicleSnapshot
{

    // The size comes from vehicleIdArray alone, so every other column must have at least that many
    // entries, and the coordinate array twice as many. Each get call allocates a new view.
    override val vehicles : List<VehiclePositionOptimized> = object : AbstractList<VehiclePositionOptimized>() {
        override val size get() = vehicleIdArray.size
        override fun get(index: Int) = VehiclePositionOptimized(this@VehicleSnapshotOptimized, index)
    }

    fun getVehicle(vehicleId : Int) : VehiclePositionImpl?
    {
        // This is a linear scan; if an id appears twice, the first row wins.
        val index = vehicleIdArray.indexOf(vehicleId)
        // An id that is not found (-1) yields null; otherwise the row view is converted with
        // frozenCopy.
        return if (index == -1) null else vehicles[index].frozenCopy()
    }

    override fun vehicleId(index: Int) = vehicleIdArray[index]
    override fun latitude(index: Int) = coordinateList.latLngArray[index * 2]
    override fun longitude(index: Int) = coordinateList.latLngArray[index * 2 + 1]

    // Kotlin runs initializers in declaration order. This block must stay below the vehicles
    // property, because that list is still null before its initializer runs.
    init {
        if (PlatformsCompat.isDebugBinary()) {
            vehicles.forEach { VehiclePositionImpl.debugCheckValid(it) }
        }
    }

    internal fun readVehicleId(index: Int) = vehicleIdArray[index]

    internal fun readTransportMode(index: Int): VehicleTransportMode {
        val ti = transportModeArray[index]
        // Maps the stored transport mode index back to the enum; unknown values fall back to Bus
        return when(ti) {
            2 -> VehicleTransportMode.Bus
            4 -> VehicleTransportMode.Water
            7 -> VehicleTransportMode.Rail
            else -> {
                if (PlatformsCompat.isDebugBinary()) {
                    // Only debug binaries record the bad code; release builds silently report Bus.
                    recordAssertFailure("debugError", "Invalid transportModeIndex: $ti")
                }
                VehicleTransportMode.Bus
            }
        }
    }

    internal fun readJourneyId(index: Int) : JourneyId.ByTripId?{
        val its = tripIdArray[index]
        // A trip id of 0 means there is none, and Rail vehicles never get a journey id. For
        // example, trip 1234 with mode code 2 and operating date 0 gives ByTripId(1234,
        // 1970-01-01).
        return if (its != 0 && readTransportMode(index) != VehicleTransportMode.Rail)
            JourneyId.ByTripId(its, LocalDate.fromEpochDays(operatingDateArray[index]))
        else
            null
    }

    internal fun readLinePublicCode(index: Int) : String? = linePublicCodeArray.get(index)
    // Times are stored as Int seconds and widened to Long, so 60 becomes 1970-01-01T00:01:00Z.
    internal fun readRecordedTime(index: Int) : Instant = Instant.fromEpochSeconds(vehiclePositionRecordedTime[index].toLong())

    override fun toString(): String {
        // Debug output shows only the source, time and vehicle count, not the rows.
        return if (PlatformsCompat.isDebugBinary()) {
            "VehicleSnapshotOptimized(${vehicleSource.name}, $recordedTime, ${vehicleIdArray.size} vehicles)"
        }
        else {
            super.toString()
        }
    }
}
