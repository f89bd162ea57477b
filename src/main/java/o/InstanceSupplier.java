/*
 * Serves as a ValueProvider whose get returns a new SuppliedInstance on every call, while the
 * supplier itself is a single shared object created lazily by the Holder class and returned by
 * create.
 */
package o;

import app.ValueProvider;

public final class InstanceSupplier implements ValueProvider {
    static final class Holder {
        private static final InstanceSupplier INSTANCE = new InstanceSupplier();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static final InstanceSupplier create() {
        return Holder.INSTANCE;
    }

    public static final SuppliedInstance newInstance() {
        return new SuppliedInstance();
    }

    public static SuppliedInstance provideInstance() {
        return newInstance();
    }
}
