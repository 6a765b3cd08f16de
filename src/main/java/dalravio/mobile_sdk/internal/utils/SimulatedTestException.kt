package dalravio.mobile_sdk.internal.utils

/** Use as an exception to test error or crash reporting */
internal class SimulatedTestException : Exception()
