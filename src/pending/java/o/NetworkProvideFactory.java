package o;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

/**
 * Nothing is cached. Each get resolves both providers again and builds a new value.
 */
public final class NetworkProvideFactory implements isTypeVisible {
    private final NetworkModule module;
    private final Provider<addOnActiveChangeListener> listenerProvider;
    private final Provider<ColorRes> resProvider;

    public NetworkProvideFactory(NetworkModule module,  Provider<addOnActiveChangeListener> listenerProvider,  Provider<ColorRes> resProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
        this.resProvider = resProvider;
    }

    @Override
    public Object invoke() {
        return get();
    }

    /**
     * The listener provider is resolved before the res provider.
     */
    public extension get() {
        return provideInstance(module, listenerProvider.invoke(), resProvider.invoke());
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static NetworkProvideFactory create(NetworkModule module,  Provider<addOnActiveChangeListener> listenerProvider,  Provider<ColorRes> resProvider) {
        return new NetworkProvideFactory(module, listenerProvider, resProvider);
    }

    public static extension provideInstance(NetworkModule module, addOnActiveChangeListener listener, ColorRes res) {
        return WindowInsetsCompat$Impl21.$values(module.Instrument(listener, res));
    }
}
