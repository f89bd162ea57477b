/*
 * Dagger-style factory that asks a CoreModule for the MessagePool broker on each request and fails
 * with Dagger's null-provision message when the module supplies null.
 */
package o;

import com.app.dream11.di.CoreModule;

import common.MessageBroker;

public final class MessagePoolFactory implements isTypeVisible {
    private final CoreModule module;

    public MessagePoolFactory(CoreModule module) {
        this.module = module;
    }

    public MessageBroker<MessagePool> getProvider() {
        // Nothing is cached; each call asks the module again.
        return providePool(module);
    }

    /**
     * Same as calling the constructor; it exists to match the usual generated-factory shape.
     */
    public static MessagePoolFactory create(CoreModule module) {
        return new MessagePoolFactory(module);
    }

    public static MessageBroker<MessagePool> providePool(CoreModule module) {
        return Checks.checkProvided(module.getMessagePoolSource());
    }

    /**
     * Returns the broker, not a MessagePool; each call goes through providePool again.
     */
    @Override public Object get() {
        return getProvider();
    }
}
