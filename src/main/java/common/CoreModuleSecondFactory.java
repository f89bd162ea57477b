package common;

import com.app.dream11.di.CoreModule;

import javax.inject.Provider;

/** The core module's network client factory. */
public final class CoreModuleSecondFactory implements Provider<NetworkClient.Factory> {
    private final CoreModule module;

    private CoreModuleSecondFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModuleSecondFactory create(CoreModule module) {
        return new CoreModuleSecondFactory(module);
    }

    @Override
    public NetworkClient.Factory get() {
        return module.getNetworkClientFactory();
    }
}
