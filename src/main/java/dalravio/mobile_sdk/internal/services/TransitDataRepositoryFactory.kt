package dalravio.mobile_sdk.internal.services

import no.brarania.dalravio.transit_data.repository.TransitDataRepository

/**
 * Provides instances of [TransitDataRepository].
 */
public interface TransitDataRepositoryFactory {
    /**
     * Create a new [TransitDataRepository]
     */
    public fun build(): TransitDataRepository
}
