package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowCompat$Api30Impl {
    /**
     * Property delegate helpers: the property argument is only null-checked. Reads and writes go
     * straight to the atomic, with no compare-and-set.
     */
    public static final boolean getValue(AtomicBoolean atomicBoolean, DelegatedProperty<?> property) {
        ViewStubBindingAdapter.checkNotNullParameter(atomicBoolean, "$this$getValue");
        ViewStubBindingAdapter.checkNotNullParameter(property, "prop");
        return atomicBoolean.get();
    }

    public static final void setValue(AtomicBoolean atomicBoolean, DelegatedProperty<?> property, boolean z) {
        ViewStubBindingAdapter.checkNotNullParameter(atomicBoolean, "$this$setValue");
        ViewStubBindingAdapter.checkNotNullParameter(property, "prop");
        atomicBoolean.set(z);
    }

    public static final <T> void setValue(AtomicReference<T> atomicReference, DelegatedProperty<?> property, T t) {
        ViewStubBindingAdapter.checkNotNullParameter(atomicReference, "$this$setValue");
        ViewStubBindingAdapter.checkNotNullParameter(property, "prop");
        atomicReference.set(t);
    }
}
