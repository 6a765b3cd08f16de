/**
 * Makes static-analysis tools treat parameters in this package as non-null unless annotated
 * otherwise.
 */
@ParametersAreNonnullByDefault
package no.brarania.dalravio_service_platform_api;

import javax.annotation.ParametersAreNonnullByDefault;
