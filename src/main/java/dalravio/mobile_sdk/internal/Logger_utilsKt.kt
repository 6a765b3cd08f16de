@file:JvmName("Logger_utilsKt")

package dalravio.mobile_sdk.internal

// Set this flag to enable/disable reporting of analysis errors.
const val REPORT_ALL_ANALYSIS_ERRORS = true
