package dalravio.mobile_sdk.internal

/**
 * - Functions annotated with this MUST execute atomically
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RunInTransaction
