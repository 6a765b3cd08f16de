package dalravio.libs.io_utils.annotations

/**
 * Annotation for fields, methods, constructors, and classes which should have a lower visibility
 * unless it is visible for testing.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VisibleForTesting()
