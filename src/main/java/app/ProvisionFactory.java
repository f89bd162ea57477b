package app;

import javax.inject.Provider;

/**
 * A Dagger-style factory: gives the instance it provides. The factories name the method invoke or get;
 * each overrides one, and the other name reaches it.
 */
public interface ProvisionFactory extends Provider<Object> {
    default Object invoke() {
        return get();
    }

    @Override
    default Object get() {
        return invoke();
    }
}
