/*
 * Discards every call, because write does nothing and every level method goes through it.
 */
package com.brinelio.kettle.core.logging

/**
 * Drops every message.
 */
class NullLogger : ConsoleLogger() {
    override fun write(priority: Int, t: Throwable?, tag: String, message: String) {}
}
