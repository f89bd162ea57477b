/*
 * Creates an MqttSubscriptionHandler from a client config and an incoming-publish flows object.
 * Each value is taken from its own Provider, and the work is handed to
 * MqttSubscriptionHandler_Factory.newInstance. invoke() and get() give the same result.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.handler.publish.incoming.MqttIncomingPublishFlows;
import com.hivemq.client.internal.mqtt.handler.subscribe.MqttSubscriptionHandler;
import com.hivemq.client.internal.mqtt.handler.subscribe.MqttSubscriptionHandler_Factory;

import javax.inject.Provider;

public final class CallbackFactory implements isTypeVisible {
    private final Provider<MqttClientConfig> sectionProvider;
    private final Provider<MqttIncomingPublishFlows> dProvider;

    public CallbackFactory(Provider<MqttClientConfig> sectionProvider, Provider<MqttIncomingPublishFlows> dProvider) {
        this.sectionProvider = sectionProvider;
        this.dProvider = dProvider;
    }

    @Override
    public Object invoke() {
        return get();
    }

    /**
     * Each call asks both providers again and passes their results to the static create. Whether
     * the config and flows are shared between handlers is up to the providers.
     */
    public MqttSubscriptionHandler get() {
        return create(sectionProvider.get(), dProvider.get());
    }

    public static CallbackFactory create(Provider<MqttClientConfig> sectionProvider, Provider<MqttIncomingPublishFlows> dProvider) {
        return new CallbackFactory(sectionProvider, dProvider);
    }

    /**
     * For callers that already hold both values, so no providers are involved.
     */
    public static MqttSubscriptionHandler create(MqttClientConfig section, MqttIncomingPublishFlows d) {
        return MqttSubscriptionHandler_Factory.newInstance(section, d);
    }
}
