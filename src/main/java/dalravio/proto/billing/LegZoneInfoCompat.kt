/*
 * Wraps a LegZoneInfo proto that holds a zone count and two tariff zone ids. The constructor
 * stores null ids as empty strings, and the getters map blank ids back to null. Equality and
 * hashing both go through these getters.
 */
package dalravio.proto.billing

class LegZoneInfoCompat(
    val protoValue: LegZoneInfo
) {

    val zoneCount: Int
        get() = protoValue.zoneCount

    // Blank zone ids are treated as absent.
    val fromTariffZoneId: String?
        get() = protoValue.fromTariffZoneId.takeUnless(String::isBlank)

    val toTariffZoneId: String?
        get() = protoValue.toTariffZoneId.takeUnless(String::isBlank)

    /**
     * A null id is stored as "", which the getters read back as null.
     */
    constructor(
        zoneCount: Int = 0,
        fromTariffZoneId: String? = null,
        toTariffZoneId: String? = null,
    ) : this(
        LegZoneInfo.newBuilder()
            .setZoneCount(zoneCount)
            .setFromTariffZoneId(fromTariffZoneId ?: "")
            .setToTariffZoneId(toTariffZoneId ?: "")
            .build()
    )

    /**
     * zoneCount is left out of the hash, but equal objects still hash alike. Because the two
     * hashes are added, swapped ids such as A->B and B->A give the same sum.
     */
    override fun hashCode(): Int {
        return (fromTariffZoneId?.hashCode() ?: 0) + (toTariffZoneId?.hashCode() ?: 0)
    }

    /**
     * Ids are compared after the blank-to-null mapping, so an id of " " equals an id left null.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegZoneInfoCompat &&
            zoneCount == other.zoneCount &&
            fromTariffZoneId == other.fromTariffZoneId &&
            toTariffZoneId == other.toTariffZoneId
    }

    override fun toString(): String {
        return "LegZoneInfo($zoneCount, $fromTariffZoneId -> $toTariffZoneId)"
    }
}
