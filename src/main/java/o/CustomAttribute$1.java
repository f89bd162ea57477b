/*
 * Factory that supplies a NetworkClient from the NetworkModule it was built with. Both invoke and
 * get go through the static provide, which asks the module on every call and throws if the module
 * returns null.
 */
package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;

import shared.NetworkClient;

public final class CustomAttribute$1 implements InstanceFactory {
    private final NetworkModule module;

    @Override
    public Object invoke() {
        return get();
    }

    public CustomAttribute$1(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public NetworkClient get() {
        return provide(this.module);
    }

    public static CustomAttribute$1 create(NetworkModule networkModule) {
        return new CustomAttribute$1(networkModule);
    }

    public static NetworkClient provide(NetworkModule networkModule) {
        return dagger.internal.Preconditions.checkNotNull(networkModule.provideNetworkClient());
    }
}
