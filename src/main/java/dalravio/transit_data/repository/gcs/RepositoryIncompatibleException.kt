package dalravio.transit_data.repository.gcs

import dalravio.libs.io_utils.http.NotFoundException

/**
 * Exception indicating the current version of DalravioSDK is not compatible with the repository
 * given its version.
 */
class RepositoryIncompatibleException(
    url: String,
) : NotFoundException(url)
