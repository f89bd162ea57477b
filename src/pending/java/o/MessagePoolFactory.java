package o;

import com.app.dream11.di.CoreModule;

public final class MessagePoolFactory implements Factory {
    private final CoreModule module;

    public MessagePoolFactory(CoreModule module) {
        this.module = module;
    }

    public Provider<MessagePool> getProvider() {
        return providePool(module);
    }

    public static MessagePoolFactory create(CoreModule module) {
        return new MessagePoolFactory(module);
    }

    public static Provider<MessagePool> providePool(CoreModule module) {
        return Providers.provide(module.getMessagePoolSource());
    }

    /**
     * Returns the Provider, not a MessagePool; each call goes through providePool again.
     */
    @Override public Object get() {
        return getProvider();
    }
}
