package dalravio.mobile_sdk

/**
 * Tag for the SDK's own log lines, including the debug observer start and stop messages.
 */
internal const val SDK_TAG = "DalravioSDK"
