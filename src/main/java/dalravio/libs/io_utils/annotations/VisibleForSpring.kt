package dalravio.libs.io_utils.annotations

/**
 * Annotates declarations that should be synthetic accessible for spring proxy.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VisibleForSpring
