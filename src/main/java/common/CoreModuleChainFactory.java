package common;

import com.app.dream11.di.CoreModule;

import javax.inject.Provider;

/** The core module's network chain. */
public final class CoreModuleChainFactory implements Provider<Chain> {
    private final CoreModule module;

    private CoreModuleChainFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModuleChainFactory create(CoreModule module) {
        return new CoreModuleChainFactory(module);
    }

    @Override
    public Chain get() {
        return module.getChain();
    }
}
