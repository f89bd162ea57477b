package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.KProperty;

public final class WindowCompat$Api30Impl {
    /**
     * Property delegate helpers: the property argument is only null-checked. Reads and writes go
     * straight to the atomic, with no compare-and-set.
     */
    public static final boolean getValue(AtomicBoolean atomicBoolean, KProperty<?> property) {
        ViewStubBindingAdapter.checkNotNullParameter(atomicBoolean, "$this$getValue");
        ViewStubBindingAdapter.checkNotNullParameter(property, "prop");
        return atomicBoolean.get();
    }

    public static final void setValue(AtomicBoolean atomicBoolean, KProperty<?> property, boolean z) {
        ViewStubBindingAdapter.checkNotNullParameter(atomicBoolean, "$this$setValue");
        ViewStubBindingAdapter.checkNotNullParameter(property, "prop");
        atomicBoolean.set(z);
    }

    public static final <T> void setValue(AtomicReference<T> atomicReference, KProperty<?> property, T t) {
        ViewStubBindingAdapter.checkNotNullParameter(atomicReference, "$this$setValue");
        ViewStubBindingAdapter.checkNotNullParameter(property, "prop");
        atomicReference.set(t);
    }
}
