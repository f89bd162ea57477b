/*
 * Chooses between two factory-backed implementations depending on whether `java.lang.ClassValue`
 * can be loaded on the running JVM. The probe runs once in the static initializer, and the
 * resulting flag then steers both `valueOf` and `invoke`, which pass the same factory to whichever
 * type is picked.
 */
package o;

import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import runtime.Result;

public final class BackStackRecord {
    private static final boolean hasClassValue;

    /**
     * Wraps a factory keyed by `KClass`: it builds `setDataSource` when `ClassValue` exists and
     * `commit` otherwise.
     */
    public static final <T> onFindViewById<T> valueOf(Function1<? super KClass<?>, ? extends readInt<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return (onFindViewById) (hasClassValue ? new setDataSource<>(factory) : new commit<>(factory));
    }

    /**
     * Makes the same choice for a factory that also receives a list of `KType` arguments:
     * `commitNowAllowingStateLoss` with `ClassValue`, `generateOps` without it.
     */
    public static final <T> getSharedElementTransition<T> invoke(Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends readInt<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return (getSharedElementTransition) (hasClassValue ? new commitNowAllowingStateLoss<>(factory) : new generateOps<>(factory));
    }

    // true when java.lang.ClassValue can be loaded on this runtime
    static {
        // A successful `Class.forName` becomes `true`. Any `Throwable`, such as
        // `ClassNotFoundException`, becomes a failed `Result`, which the last line turns into
        // `false`, so the probe itself cannot break class initialization.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isSuccess_impl(result)) {
            Result.Companion companion = Result.Companion;
            result = true;
        }
        Object wrapped = Result.constructor_impl(result);
        hasClassValue = (Boolean) (Result.isFailure_impl(wrapped) ? Boolean.valueOf(false) : wrapped);
    }
}
