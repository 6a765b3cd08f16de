/*
 * Logging contract with six severity levels, from verbose to fatal, each offered in two overloads:
 * one taking a tag, a message and extra arguments, the other taking the same plus a Throwable
 * placed first to attach a cause.
 */
package com.brinelio.kettle.core.logging;

public interface Logger {

    void verbose(String tag, String message, Object... args);

    void verbose(Throwable t, String tag, String message, Object... args);

    void debug(String tag, String message, Object... args);

    void debug(Throwable t, String tag, String message, Object... args);

    void info(String tag, String message, Object... args);

    void info(Throwable t, String tag, String message, Object... args);

    void warning(String tag, String message, Object... args);

    void warning(Throwable t, String tag, String message, Object... args);

    void error(String tag, String message, Object... args);

    void error(Throwable t, String tag, String message, Object... args);

    void fatal(String tag, String message, Object... args);

    void fatal(Throwable t, String tag, String message, Object... args);
}
