/*
 * Holds one tariff zone with its stop places kept as plain integers, and answers membership checks
 * for full stop place id strings by stripping the prefix before lookup. Equality and hashing use
 * only the id, so zones with the same id but different stop sets compare equal.
 */
package dalravio.transit.data.codec.lite

import no.brarania.dalravio.transit_data.model.TariffZone
import dalravio.libs.io_utils.PlatformsCompat

class TariffZoneImpl(
  override val id: String,
  override val name: String,
  val stopPlaceIds: Set<Int>,
) : TariffZone {

  init {
    // Only debug builds reject an id without ":TariffZone:"; release builds accept any id.
    if (PlatformsCompat.isDebugBinary && !id.contains(":TariffZone:")) {
      error("Invalid TariffZoneImpl.id: $id")
    }
  }

  // Stop places are stored by the numeric part of "NSR:StopPlace:<n>"
  override fun hasStopPlaceId(stopPlaceId: String): Boolean {
    // "NSR:StopPlace:58366" looks up 58366; a bare "58366" also matches, while a non-numeric
    // remainder gives false.
    val stopPlaceIdtrimmed = stopPlaceId.removePrefix("NSR:StopPlace:").toIntOrNull()
    return if (stopPlaceIdtrimmed != null) stopPlaceIds.contains(stopPlaceIdtrimmed) else false
  }
  override fun hashCode(): Int = id.hashCode()
  override fun toString(): String = "TariffZone($id, $name, ${stopPlaceIds.size} stop places)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (this::class != other::class) return false
    other as TariffZoneImpl
    return this.id == other.id
  }
}
