package common;

import android.content.Context;

import com.app.dream11.di.module.NetworkModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Provides a Device by asking a NetworkModule for the device record of a supplied Context. get and
 * obtain take a fresh Context from the provider on each call, and this class keeps no cached
 * result.
 */
public final class NetworkModuleFactory implements InstanceFactory {
    private final NetworkModule networkModule;
    private final Provider<Context> contextProvider;

    @Override
    public Object obtain() {
        return get();
    }

    public NetworkModuleFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public Device get() {
        return resolve(this.networkModule, this.contextProvider.get());
    }

    public static NetworkModuleFactory create(NetworkModule networkModule, Provider<Context> contextProvider) {
        return new NetworkModuleFactory(networkModule, contextProvider);
    }

    public static Device resolve(NetworkModule networkModule, Context context) {
        // Throws if the module returns null, so callers never receive a null Device.
        return Preconditions.checkNotNullFromProvides(
                networkModule.getDeviceRecord(context));
    }
}
