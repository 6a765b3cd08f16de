/*
 * Builds a serializable demographic snapshot from one of two sources. The profile overload fills
 * the birth year, gender and aggregated-year fields and leaves locations null. The location-batch
 * overload fills only the timestamp and locations. Consumers can therefore tell the source by
 * which fields are non-null.
 */
package com.brinelio.kettle.core.model.dto

import com.brinelio.kettle.common.model.DemographicProfile
import com.brinelio.kettle.core.model.LocationProfile
import com.brinelio.kettle.core.model.LocationProfileBatch
import com.brinelio.kettle.core.util.extension.YearUtils
import kotlinx.serialization.Serializable

@Serializable
class DemographicProfileDto(
    val timestamp: Long,
    val birthYear: Int?,
    val aggregatedBirthYear: Int?,
    val gender: Int?,
    val locations: List<LocationProfile>?
) {
    companion object {
        fun from(demographicProfile: DemographicProfile): DemographicProfileDto {
            return DemographicProfileDto(
                timestamp = demographicProfile.timestamp,
                birthYear = demographicProfile.birthYear,
                aggregatedBirthYear = demographicProfile.birthYear?.let {
                    // The year is converted to an age and rounded in age space, so the bucket
                    // follows age steps of 5 rather than calendar-year steps; a null birth year
                    // leaves the aggregate null too.
                    val age = YearUtils.birthYearToAge(it)
                    YearUtils.ageToBirthYear(YearUtils.roundDownToMultiple(age, 5))
                },
                gender = demographicProfile.gender?.numericValue,
                locations = null
            )
        }

        fun from(demographicProfile: LocationProfileBatch): DemographicProfileDto {
            return DemographicProfileDto(
                timestamp = demographicProfile.timestamp,
                birthYear = null,
                aggregatedBirthYear = null,
                gender = null,
                locations = demographicProfile.locations
            )
        }
    }
}
