package dalravio.mobile_sdk.internal

/**
 * - These should be executed in a dedicated Dispatcher
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RunOnDbDispatcher
