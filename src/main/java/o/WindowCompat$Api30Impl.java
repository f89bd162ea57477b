/*
 * Helpers that let AtomicBoolean and AtomicReference serve as Kotlin property delegates, reading
 * and writing the atomic value directly. The KProperty argument is only checked for null and is
 * otherwise unused, so one atomic can back any property.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WindowCompat$Api30Impl {
    /**
     * Reads with get, so each access sees the atomic's current value.
     */
    public static final boolean getValue(AtomicBoolean atomicBoolean, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "$this$getValue");
        Intrinsics.checkNotNullParameter(property, "prop");
        return atomicBoolean.get();
    }

    public static final void setValue(AtomicBoolean atomicBoolean, KProperty<?> property, boolean z) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "$this$setValue");
        Intrinsics.checkNotNullParameter(property, "prop");
        atomicBoolean.set(z);
    }

    public static final <T> void setValue(AtomicReference<T> atomicReference, KProperty<?> property, T t) {
        Intrinsics.checkNotNullParameter(atomicReference, "$this$setValue");
        Intrinsics.checkNotNullParameter(property, "prop");
        atomicReference.set(t);
    }
}
