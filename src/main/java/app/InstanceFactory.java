package app;

import dagger.internal.Factory;

/**
 * A Dagger factory of the app package: get() gives the instance it provides.
 */
public interface InstanceFactory<T> extends Factory<T> {
}
