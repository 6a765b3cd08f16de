/*
 * Sends tagged log calls at five levels to a swappable logger, adding the prefix "Kettle-:" to
 * each tag. Most calls also store the plain tag, the message and an error detail through
 * DatabaseManager.instance.writeLog. Overloads taking an Array and a save flag can skip that
 * database write.
 */
package com.brinelio.kettle.core.logging

import com.brinelio.kettle.core.manager.DatabaseManager

@Suppress("unused", "MemberVisibilityCanPrivate")
object KettleLogger {

    /**
     * Every method here uses this logger, so reassigning it redirects all output, for example to
     * LoggerProvider.nullLogger.
     */
    var logger: Logger = LoggerProvider.consoleLogger

    /* Debug */
    fun debug(tag: String, message: String, vararg args: Any) {
        // The vararg args are passed on as one Array value, not spread.
        logger.debug("Kettle-:$tag", message, args)
        DatabaseManager.instance.writeLog(tag, message, "")
    }

    fun debug(tag: String, message: String, args: Array<Any>, save: Boolean = true) {
        logger.debug("Kettle-:$tag", message, args)
        if (save) DatabaseManager.instance.writeLog(tag, message, "")
    }

    fun debug(tr: Throwable, tag: String, message: String, vararg args: Any) {
        logger.debug(tr, "Kettle-:$tag", message, args)
        // The detail is the class name plus the message, so IOException("disk full") gives
        // "java.io.IOException: disk full". A null message, or a null canonical name from an
        // anonymous or local class, is written as the text null.
        DatabaseManager.instance.writeLog(tag, message, tr.javaClass.canonicalName + ": " + tr.message)
    }

    fun debug(tr: Throwable, tag: String, message: String, args: Array<Any>, save: Boolean = true) {
        logger.debug(tr, "Kettle-:$tag", message, args)
        if (save) DatabaseManager.instance.writeLog(tag, message, tr.javaClass.canonicalName + ": " + tr.message)
    }

    /* Warning */
    fun warn(tag: String, message: String, vararg args: Any) {
        // Unlike the other vararg overloads, this one writes nothing to the database.
        logger.warning("Kettle-:$tag", message, args)
    }

    fun warn(tag: String, message: String, args: Array<Any>, save: Boolean = true) {
        logger.warning("Kettle-:$tag", message, args)
        if (save) DatabaseManager.instance.writeLog(tag, message, "")
    }

    fun warn(tr: Throwable, tag: String, message: String, vararg args: Any) {
        logger.warning(tr, "Kettle-:$tag", message, args)
        DatabaseManager.instance.writeLog(tag, message, tr.javaClass.canonicalName + ": " + tr.message)
    }

    /* Info */
    fun info(tag: String, message: String, vararg args: Any) {
        logger.info("Kettle-:$tag", message, args)
        DatabaseManager.instance.writeLog(tag, message, "")
    }

    fun info(tag: String, message: String, args: Array<Any>, save: Boolean = true) {
        logger.info("Kettle-:$tag", message, args)
        if (save) DatabaseManager.instance.writeLog(tag, message, "")
    }

    fun info(tr: Throwable, tag: String, message: String, vararg args: Any) {
        logger.info(tr, "Kettle-:$tag", message, args)
        DatabaseManager.instance.writeLog(tag, message, tr.javaClass.canonicalName + ": " + tr.message)
    }

    /* Error */
    fun error(tr: Throwable, tag: String, message: String, vararg args: Any) {
        logger.error(tr, "Kettle-:$tag", message, args)
        DatabaseManager.instance.writeLog(tag, message, tr.javaClass.canonicalName + ": " + tr.message)
    }

    /* Verbose */
    fun verbose(tr: Throwable, tag: String, message: String, vararg args: Any) {
        logger.verbose(tr, "Kettle-:$tag", message, args)
        DatabaseManager.instance.writeLog(tag, message, tr.javaClass.canonicalName + ": " + tr.message)
    }

    /**
     * With no args these calls pick the vararg overloads, because the Array overloads require
     * args, so both always write to the database.
     */
    fun logInfo(tag: String, message: String) = info(tag, message)

    fun logDebug(tag: String, message: String) = debug(tag, message)
}
