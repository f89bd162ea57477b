/*
 * Wraps a FirebasePerformanceModule so that invoke, provide and the static provideInstance all
 * return the value of the module's Instrument() call, typed as createFromIconInner. create is a
 * static shorthand for the constructor.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class FirebasePerformanceModuleFactory implements isTypeVisible {
    private final FirebasePerformanceModule module;

    @Override
    public Object invoke() {
        return provide();
    }

    public FirebasePerformanceModuleFactory(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    public createFromIconInner provide() {
        return provideInstance(this.module);
    }

    public static FirebasePerformanceModuleFactory create(FirebasePerformanceModule firebasePerformanceModule) {
        return new FirebasePerformanceModuleFactory(firebasePerformanceModule);
    }

    public static createFromIconInner provideInstance(FirebasePerformanceModule firebasePerformanceModule) {
        // Dagger's checkNotNull throws a NullPointerException with this message when Instrument()
        // returns null, so a null value never reaches callers.
        return dagger.internal.Preconditions.checkNotNull(firebasePerformanceModule.Instrument(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
