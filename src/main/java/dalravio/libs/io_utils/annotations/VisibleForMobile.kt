package dalravio.libs.io_utils.annotations

/**
 * Annotation for fields, methods, constructors, and classes which should be only accessed
 * from mobile.
 */
@Retention( AnnotationRetention.SOURCE)
annotation class VisibleForMobile()
