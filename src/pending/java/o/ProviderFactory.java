package o;

import javax.inject.Provider;

public final class ProviderFactory implements isTypeVisible {
    private final Provider<endSection> contextProvider;
    private final Provider<SplashScreen$OnExitAnimationListener> listenerProvider;

    /**
     * Delegates to the instance create, not to the static overload of the same name.
     */
    @Override
    public Object invoke() {
        return create();
    }

    public ProviderFactory(Provider<endSection> contextProvider, Provider<SplashScreen$OnExitAnimationListener> listenerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Both providers are queried on every call, so each call builds a new skipTagBackward.
     */
    public skipTagBackward create() {
        return newInstance(this.contextProvider.get(), this.listenerProvider.get());
    }

    public static ProviderFactory create(Provider<endSection> contextProvider, Provider<SplashScreen$OnExitAnimationListener> listenerProvider) {
        return new ProviderFactory(contextProvider, listenerProvider);
    }

    public static skipTagBackward newInstance(endSection context, SplashScreen$OnExitAnimationListener listener) {
        return new skipTagBackward(context, listener);
    }
}
