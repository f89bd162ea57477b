/*
 * Declares a LogSink subtype that adds no members of its own.
 */
package o;

public interface LogVerbositySink extends LogSink {}
