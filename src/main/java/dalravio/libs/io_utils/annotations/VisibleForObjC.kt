package dalravio.libs.io_utils.annotations

/**
 * Annotation for fields, methods, constructors, and classes which should be only accessed
 * from Objective C.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VisibleForObjC()
