package o;

import javax.inject.Provider;

/**
 * A Dagger-style factory: gives the instance it provides. The factories name the method invoke, get or
 * provide; each overrides one, and the other names reach it.
 */
public interface isTypeVisible extends Provider<Object> {
    default Object invoke() {
        return get();
    }

    @Override
    default Object get() {
        return provide();
    }

    default Object provide() {
        return invoke();
    }
}
