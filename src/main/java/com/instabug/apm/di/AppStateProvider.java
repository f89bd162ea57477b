package com.instabug.apm.di;

/**
 * Supplies a value each time it is invoked (the served SDK's {@link Provider} under the name the
 * tree calls).
 */
public interface AppStateProvider<T> extends Provider<T> {
}
