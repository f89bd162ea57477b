package common;

import com.app.dream11.di.CoreModule;

import javax.inject.Provider;

/** The core module's message bus. */
public final class CoreModuleFirstFactory implements Provider<MessageBroker<o.MessagePool>> {
    private final CoreModule module;

    private CoreModuleFirstFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModuleFirstFactory create(CoreModule module) {
        return new CoreModuleFirstFactory(module);
    }

    @Override
    public MessageBroker<o.MessagePool> get() {
        return o.MessagePoolFactory.providePool(module);
    }
}
