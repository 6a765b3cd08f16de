package dalravio.transit_data.repository.gcs

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import no.brarania.dalravio.transit_data.AbstractTransitDataCodec
import no.brarania.dalravio.transit_data.model.JourneyPolylineId
import no.brarania.dalravio.transit_data.model.VehicleSnapshotSource

import dalravio.libs.io_utils.formatHHMM

data class GoogleBlobId(val bucket: String, val objectName: String) {
    /**
     * Drops the last path segment, so "polyline/x.buffer" becomes "polyline"; a name without "/"
     * is kept whole.
     */
    val directory get() = GoogleBlobId(bucket, objectName.substringBeforeLast("/"))

    /**
     * The bucket host comes from the system property [BUCKET_BASE_URL_PROPERTY], read on each call.
     */
    fun asUrlString() = "${System.getProperty(BUCKET_BASE_URL_PROPERTY, DEFAULT_BUCKET_BASE_URL)}/$bucket/$objectName"
    override fun toString() = "gs://$bucket/$objectName"

    companion object {

        /**
         * Resolves the bucket from the environment's transit data bucket.
         */
        fun tariffZones(environment: GcsDataEnvironment) = tariffZones(environment.transitDataBucket)

        fun tariffZones(bucket: String) = GoogleBlobId(bucket, "tariff_zones.lite32.pb")

        fun polyline(bucket: String, polylineId: JourneyPolylineId) = GoogleBlobId(
            bucket = bucket,
            objectName = "polyline/${polylineId.checksum}.buffer"
        )

        /**
         * The file name joins the date's ISO form with the codec's extension, so each codec gets
         * its own object per date.
         */
        fun operatingDateSnapshot(
            bucket: String,
            operatingDate: LocalDate,
            codec: AbstractTransitDataCodec
        ) =
            GoogleBlobId(
                bucket,
                objectName = "$DIRECTORY_OPERATING_DATE_SNAPSHOT/${operatingDate}.${codec.journeyFileExtension}"
            )

        fun vehicleSnapshot(bucket: String, source: VehicleSnapshotSource, chunkTime: Instant): GoogleBlobId {
            // Chunks start on whole 20-minute boundaries (UTC)
            val time = chunkTime.toLocalDateTime(TimeZone.UTC)
            // A chunk time of 10:40:00 UTC passes, while 10:45 throws an IllegalStateException.
            check(time.minute % 20 == 0 && time.second == 0) { "Bad chunkTime: $time" }
            // The path is built from the lowercased source name, a UTC date folder and a
            // formatHHMM file name.
            return GoogleBlobId(
                bucket,
                objectName = "vehicle-snapshot-chunked-20m/${
                    source.name.lowercase()
                }/${time.date}/T${time.formatHHMM}Z.lite32.pb"
            )
        }
    }
}
