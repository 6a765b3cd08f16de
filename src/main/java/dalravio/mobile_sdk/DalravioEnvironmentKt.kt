/*
 * Defines the SDK User-Agent string and a private revision constant.
 */
@file:JvmName("DalravioEnvironmentKt")

package dalravio.mobile_sdk

private const val apiRevision = "r427"

public const val userAgent: String = "Brarania-Dalravio-Android/4.27"
