/*
 * Dependency-injection component that builds a loadDrawable from a FirebasePerformanceModule. The
 * Builder requires the module before build() will succeed. initialize creates one factory per
 * dependency from that module and then feeds all seven into the factory that makes the final
 * object. Only that final provider is cached, so every call to get() returns the same instance.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class PerformanceComponent implements updateCircularCornerRadius {
    private Provider<loadDrawable> drawableProvider;
    private Provider<getSystemFontFamily> fontFamilyProvider;
    private Provider<FirebaseApp> appProvider;
    private Provider<IconCompat$Api28Impl> iconHolderProvider;
    private Provider<createFromIconInner> iconProvider;
    private Provider<createFromResourcesFamilyXml<getPriority>> priorityProvider;
    private Provider<createFromResourcesFamilyXml<hasBearingAccuracy>> resourcesProvider;

    public static final class Builder {
        private FirebasePerformanceModule module;

        /**
         * This package-private overload only delegates, which lets builder() reach the private
         * no-argument constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        public Builder module(FirebasePerformanceModule firebasePerformanceModule) {
            // Rejects a null module right away instead of failing later in build().
            this.module = dagger.internal.Preconditions.checkNotNull(firebasePerformanceModule);
            return this;
        }

        public updateCircularCornerRadius build() {
            // Throws if module() was never called, so a component cannot be built without its
            // module.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, FirebasePerformanceModule.class);
            return new PerformanceComponent(this.module, (byte) 0);
        }
    }

    /**
     * This package-private overload only delegates, which lets Builder.build() reach the private
     * constructor.
     */
    PerformanceComponent(FirebasePerformanceModule firebasePerformanceModule, byte b) {
        this(firebasePerformanceModule);
    }

    private PerformanceComponent(FirebasePerformanceModule firebasePerformanceModule) {
        initialize(firebasePerformanceModule);
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    private void initialize(FirebasePerformanceModule firebasePerformanceModule) {
        this.appProvider = computeBitmapSize.create(firebasePerformanceModule);
        this.resourcesProvider = isCircular.create(firebasePerformanceModule);
        this.fontFamilyProvider = isGreaterThanZero.create(firebasePerformanceModule);
        this.priorityProvider = setAntiAlias.create(firebasePerformanceModule);
        this.iconHolderProvider = hasAntiAlias.create(firebasePerformanceModule);
        this.iconProvider = toAdaptiveIcon.create(firebasePerformanceModule);
        gravityCompatApply apply = gravityCompatApply.create(firebasePerformanceModule);
        // DoubleCheck creates the instance lazily, once, under a lock. The other providers are not
        // cached here, so each use of them may produce a new value.
        this.drawableProvider = DoubleCheck.provider(getResPackage.create(this.appProvider, this.resourcesProvider, this.fontFamilyProvider, this.priorityProvider, this.iconHolderProvider, this.iconProvider, apply));
    }

    @Override
    public loadDrawable get() {
        return this.drawableProvider.get();
    }
}
