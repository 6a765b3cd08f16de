package dalravio.libs.io_utils.annotations

/**
 * Annotates declarations that requires internet (network) option.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RequiresInternet
