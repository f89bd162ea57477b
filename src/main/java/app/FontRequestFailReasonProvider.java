/*
 * Supplies the MQTT message encoders by passing the client config and two deferred encoder sets,
 * one for MQTT 5 and one for MQTT 3, to the codec module's provideMessageEncoders. get(), which
 * invoke() also reaches, fetches the config at once but wraps both encoder providers in
 * DoubleCheck.lazy, so neither encoder set is built unless the codec module asks for it. The
 * result then goes through ProvidesChecks.requireProvided.
 */
package app;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.codec.MqttCodecModule_ProvideMessageEncodersFactory;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoders;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3ClientMessageEncoders;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5ClientMessageEncoders;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FontRequestFailReasonProvider implements o.isTypeVisible {
    private final Provider<MqttClientConfig> sectionProvider;
    private final Provider<Mqtt5ClientMessageEncoders> splashProvider;
    private final Provider<Mqtt3ClientMessageEncoders> replyProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public FontRequestFailReasonProvider(Provider<MqttClientConfig> sectionProvider, Provider<Mqtt5ClientMessageEncoders> splashProvider, Provider<Mqtt3ClientMessageEncoders> replyProvider) {
        this.sectionProvider = sectionProvider;
        this.splashProvider = splashProvider;
        this.replyProvider = replyProvider;
    }

    public MqttMessageEncoders get() {
        // Fresh Lazy wrappers are made on each call, so each wrapper caches its encoder set only
        // for this one call.
        return provideFailReason(sectionProvider.get(), DoubleCheck.lazy(splashProvider), DoubleCheck.lazy(replyProvider));
    }

    public static FontRequestFailReasonProvider create(Provider<MqttClientConfig> sectionProvider, Provider<Mqtt5ClientMessageEncoders> splashProvider, Provider<Mqtt3ClientMessageEncoders> replyProvider) {
        return new FontRequestFailReasonProvider(sectionProvider, splashProvider, replyProvider);
    }

    /**
     * Being static, this lets callers that already hold the config and Lazy values build the
     * encoders without a factory instance.
     */
    public static MqttMessageEncoders provideFailReason(MqttClientConfig section, Lazy<Mqtt5ClientMessageEncoders> bridgesListener, Lazy<Mqtt3ClientMessageEncoders> requestHandlerBridge) {
        return ProvidesChecks.requireProvided(MqttCodecModule_ProvideMessageEncodersFactory.provideMessageEncoders(section, bridgesListener, requestHandlerBridge), "Cannot return null from a non-@Nullable @Provides method");
    }
}
