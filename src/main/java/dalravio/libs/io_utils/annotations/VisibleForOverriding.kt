package dalravio.libs.io_utils.annotations

/**
 * Annotation for fields, methods, constructors, and classes which should be only accessed
 * from overriding functions, but with intentionally non-private visibility to allow overriding.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VisibleForOverriding()
