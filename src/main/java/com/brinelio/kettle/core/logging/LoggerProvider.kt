/*
 * Holds one shared instance of each logger kind, each built on first access through Kotlin's
 * synchronized lazy initialization.
 */
package com.brinelio.kettle.core.logging

@Suppress("MemberVisibilityCanPrivate")
object LoggerProvider {
    val fileLogger: FileLogger by lazy { FileLogger() }
    val crashLogger: CrashLogger by lazy { CrashLogger() }
    val remoteLogger: RemoteLogger by lazy { RemoteLogger() }
    val consoleLogger: ConsoleLogger by lazy { ConsoleLogger() }
    val nullLogger: NullLogger by lazy { NullLogger() }
}
