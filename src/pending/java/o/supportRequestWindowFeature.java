package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Dagger-style factory; create only stores the providers, and nothing is resolved until get.
 */
public final class supportRequestWindowFeature implements isTypeVisible {
    private final ServiceModule module;
    private final Provider<getClipDataUris> clipDataUrisProvider;
    private final Provider<ResultReceiver$MyRunnable> resultReceiverProvider;

    @Override 
    public Object invoke() {
        return get();
    }

    public supportRequestWindowFeature(ServiceModule serviceModule, Provider<getClipDataUris> provider, Provider<ResultReceiver$MyRunnable> provider2) {
        this.module = serviceModule;
        this.clipDataUrisProvider = provider;
        this.resultReceiverProvider = provider2;
    }

    public getResultContract get() {
        // Each call asks the module again. The providers are wrapped as Lazy, so those
        // dependencies resolve only when the module uses them.
        return provide(this.module, getInsetsForType.toLazy(this.clipDataUrisProvider), getInsetsForType.toLazy(this.resultReceiverProvider));
    }

    public static supportRequestWindowFeature create(ServiceModule serviceModule, Provider<getClipDataUris> provider, Provider<ResultReceiver$MyRunnable> provider2) {
        return new supportRequestWindowFeature(serviceModule, provider, provider2);
    }

    public static getResultContract provide(ServiceModule serviceModule, Lazy<getClipDataUris> lazy, Lazy<ResultReceiver$MyRunnable> lazy2) {
        // The module's result passes through requireProvided before being returned.
        return WindowInsetsCompat$Impl21.requireProvided(serviceModule.provideResultContract(lazy, lazy2));
    }
}
