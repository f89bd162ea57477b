/*
 * Dependency-injection style factory for MqttDisconnectHandler: it holds two javax.inject
 * providers, one for the client config and one for the session, and invoke() delegates to
 * create(), which pulls a value from each and passes both to
 * MqttDisconnectHandler_Factory.newInstance.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.handler.MqttSession;
import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectHandler;
import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectHandler_Factory;

import javax.inject.Provider;

public final class ProviderFactory implements isTypeVisible {
    private final Provider<MqttClientConfig> contextProvider;
    private final Provider<MqttSession> listenerProvider;

    @Override
    public Object invoke() {
        return create();
    }

    public ProviderFactory(Provider<MqttClientConfig> contextProvider, Provider<MqttSession> listenerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Both providers are queried on every call, so each call builds a new MqttDisconnectHandler.
     */
    public MqttDisconnectHandler create() {
        return newInstance(this.contextProvider.get(), this.listenerProvider.get());
    }

    /**
     * Static entry point that only wraps the two providers; nothing is fetched from them until
     * create() or invoke() runs.
     */
    public static ProviderFactory create(Provider<MqttClientConfig> contextProvider, Provider<MqttSession> listenerProvider) {
        return new ProviderFactory(contextProvider, listenerProvider);
    }

    public static MqttDisconnectHandler newInstance(MqttClientConfig context, MqttSession listener) {
        return MqttDisconnectHandler_Factory.newInstance(context, listener);
    }
}
