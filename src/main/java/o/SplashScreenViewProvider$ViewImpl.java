/*
 * Dependency-injection factory for MqttSession: it holds three javax.inject providers, and each
 * get() or invoke() pulls one subscription handler, one incoming QoS handler and one outgoing QoS
 * handler and passes them to MqttSession_Factory.newInstance. create wraps the providers, and the
 * static newInstance builds a session from handlers that are already in hand.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.subscribe.MqttSubscriptionHandler;
import com.hivemq.client.internal.mqtt.handler.publish.incoming.MqttIncomingQosHandler;
import com.hivemq.client.internal.mqtt.handler.publish.outgoing.MqttOutgoingQosHandler;
import com.hivemq.client.internal.mqtt.handler.MqttSession;
import com.hivemq.client.internal.mqtt.handler.MqttSession_Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new MqttSession from its three providers.
 */
public final class SplashScreenViewProvider$ViewImpl implements isTypeVisible {
    /**
     * The field names do not describe the types they provide; what matters is the order
     * subscription, incoming, outgoing, which get() keeps when calling newInstance.
     */
    private final Provider<MqttSubscriptionHandler> callbackProvider;
    private final Provider<MqttIncomingQosHandler> localeProvider;
    private final Provider<MqttOutgoingQosHandler> startProvider;

    /**
     * Satisfies isTypeVisible by returning the same result as get().
     */
    @Override
    public Object invoke() {
        return get();
    }

    public SplashScreenViewProvider$ViewImpl(Provider<MqttSubscriptionHandler> provider, Provider<MqttIncomingQosHandler> provider2, Provider<MqttOutgoingQosHandler> provider3) {
        this.callbackProvider = provider;
        this.localeProvider = provider2;
        this.startProvider = provider3;
    }

    public MqttSession get() {
        // The providers are queried again on every call, so whether the handlers are shared or new
        // depends on how those providers are bound.
        return newInstance(this.callbackProvider.get(), this.localeProvider.get(), this.startProvider.get());
    }

    public static SplashScreenViewProvider$ViewImpl create(Provider<MqttSubscriptionHandler> provider, Provider<MqttIncomingQosHandler> provider2, Provider<MqttOutgoingQosHandler> provider3) {
        return new SplashScreenViewProvider$ViewImpl(provider, provider2, provider3);
    }

    public static MqttSession newInstance(MqttSubscriptionHandler callback, MqttIncomingQosHandler locale, MqttOutgoingQosHandler start) {
        return MqttSession_Factory.newInstance(callback, locale, start);
    }
}
