/*
 * Declares a final subclass of LiveDataListenerBase that adds no members.
 */
package app;

public final class LiveDataListenerHolder extends LiveDataListenerBase {
}
