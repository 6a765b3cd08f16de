package dalravio.transit_data.repository.gcs

import no.brarania.dalravio.transit_data.AbstractTransitDataCodec

import dalravio.transit.data.codec.lite.LiteTransitDataCodec

/**
 *  Produkti0sjonsmiljø og testmiljø hetjes her, grunnet at de begge har ansvarlighet for
 *  både vanlig "godfot" transitdata, men også vehicle data (men med forskjellige hosts)
 */
enum class GcsDataEnvironment(
    val transitDataBucket: String,
    val vehicleDataBucket: String,
    internal val recentVehicleSnapshotHost: String,
) {
    /**
     * Each entry bundles its transit bucket, vehicle bucket and snapshot host. Choosing an
     * environment switches all three together.
     */
    PRODUCTION(
        transitDataBucket = "example-transit-data-prod",
        vehicleDataBucket = "example-vehicle-data",
        recentVehicleSnapshotHost = "admin-prod.transitapp.example",
    ),
    TEST(
        transitDataBucket = "example-transit-data-test",
        vehicleDataBucket = "example-vehicle-data-test",
        recentVehicleSnapshotHost = "admin-test.transitapp.example",
    ),
;

    /**
     * A getter rather than a stored field, and both environments return the same
     * LiteTransitDataCodec object.
     */
    internal val defaultCodec: AbstractTransitDataCodec get() = LiteTransitDataCodec
}
