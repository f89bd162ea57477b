/*
 * Provider-style factory for DependentComponent. Each get or createCompanion call pulls a
 * ComponentDependency from the injected Provider and builds a new DependentComponent around it.
 * The static create and newInstance helpers build the factory and the component directly.
 */
package o;

import javax.inject.Provider;

public final class SplashScreenCompanionFactory implements isTypeVisible {
    private final Provider<ComponentDependency> provider;

    @Override
    public Object get() {
        return createCompanion();
    }

    public SplashScreenCompanionFactory(Provider<ComponentDependency> provider) {
        this.provider = provider;
    }

    public DependentComponent createCompanion() {
        // The provider is queried on every call, and a new component is built each time.
        return newInstance(this.provider.get());
    }

    public static SplashScreenCompanionFactory create(Provider<ComponentDependency> toggleObservable) {
        return new SplashScreenCompanionFactory(toggleObservable);
    }

    public static DependentComponent newInstance(ComponentDependency toggleObservable) {
        return new DependentComponent(toggleObservable);
    }
}
