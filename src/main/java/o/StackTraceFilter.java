/*
 * Single-method contract that maps a stack trace array to a filtered array.
 */
package o;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr);
}
