/*
 * Dagger-style provider that supplies the WrappedDrawableApi21 obtained from a
 * FirebasePerformanceModule's values(). get and invoke both delegate to the static provide, so
 * every call queries the module again rather than caching a result.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class FirebasePerformanceProvider implements InstanceProvider {
    private final FirebasePerformanceModule module;

    public FirebasePerformanceProvider(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public static FirebasePerformanceProvider create(FirebasePerformanceModule firebasePerformanceModule) {
        return new FirebasePerformanceProvider(firebasePerformanceModule);
    }

    public static WrappedDrawableApi21 provide(FirebasePerformanceModule firebasePerformanceModule) {
        // checkNotNull throws a NullPointerException with this message when values() returns null.
        return dagger.internal.Preconditions.checkNotNull(firebasePerformanceModule.values(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public WrappedDrawableApi21 get() {
        return provide(this.module);
    }

    @Override // o.InstanceProvider
    public Object invoke() {
        return get();
    }
}
