/*
 * Dagger-style factory that builds its object from NetworkModule.createCallSuper, drawing both
 * arguments from their providers each time it is asked.
 */
package o;

import com.app.dream11.di.module.NetworkModule;
import common.ExponentialWithJitterBackoffPolicy;

import javax.inject.Provider;

public final class NetworkProvideFactory implements isTypeVisible {
    private final NetworkModule module;
    private final Provider<addOnActiveChangeListener> listenerProvider;
    private final Provider<ExponentialWithJitterBackoffPolicy> resProvider;

    public NetworkProvideFactory(NetworkModule module,  Provider<addOnActiveChangeListener> listenerProvider,  Provider<ExponentialWithJitterBackoffPolicy> resProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
        this.resProvider = resProvider;
    }

    @Override
    public Object invoke() {
        return get();
    }

    /**
     * Calls get on both providers on every call; nothing is cached here, so each call asks the
     * module again.
     */
    public extension get() {
        return provideInstance(module, listenerProvider.get(), resProvider.get());
    }

    /**
     * Static construction path; it only stores the arguments, and no provider is called yet.
     */
    public static NetworkProvideFactory create(NetworkModule module,  Provider<addOnActiveChangeListener> listenerProvider,  Provider<ExponentialWithJitterBackoffPolicy> resProvider) {
        return new NetworkProvideFactory(module, listenerProvider, resProvider);
    }

    public static extension provideInstance(NetworkModule module, addOnActiveChangeListener listener, ExponentialWithJitterBackoffPolicy res) {
        // checkNotNullFromProvides throws if createCallSuper returns null, so this factory never
        // hands out null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createCallSuper(listener, res));
    }
}
