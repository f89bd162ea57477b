package common;

import com.app.dream11.di.CoreModule;

import javax.inject.Provider;

/** The core module's reconnect backoff policy. */
public final class CoreModuleFourthFactory implements Provider<BackoffPolicy> {
    private final CoreModule module;

    private CoreModuleFourthFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModuleFourthFactory create(CoreModule module) {
        return new CoreModuleFourthFactory(module);
    }

    @Override
    public BackoffPolicy get() {
        return module.getBackoffPolicy();
    }
}
