package dalravio.mobile_sdk.internal.services

import dalravio.mobile_sdk.internal.utils.Md5Checksum

/**
 * A repository for persisted ticket analysis data.
 */
public interface TicketAnalysisDataRepository {

    /**
     * Saves ticket analysis data to a persistent storage.
     *
     * @param data the ticket analysis
     * @return the id of saved data
     */
    public suspend fun save(data: ByteArray): Md5Checksum

    /**
     * Reads ticket analysis data from a persistent storage.
     *
     * @param id the id returned by [save]
     *
     * @return ticket analysis
     */
    public suspend fun read(id: Md5Checksum): ByteArray

    /**
     * Makes sure that ticket analysis data is garbage-collected according to the business rules.
     *
     * This method does not throw, but logs any errors it encounters
     */
    public fun compactStorage()
}
