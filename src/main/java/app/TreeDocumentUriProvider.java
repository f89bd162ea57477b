/*
 * Builds the MQTT message decoders by handing the client config, plus MQTT 5 and MQTT 3 decoder
 * sets deferred through Lazy, to the codec module's provideMessageDecoders. get(), also used by
 * invoke(), fetches the config eagerly, while DoubleCheck.lazy delays creating each decoder set
 * until the codec module actually requests it. The returned decoders pass through
 * ProvidesChecks.requireProvided before being returned.
 */
package app;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.codec.MqttCodecModule_ProvideMessageDecodersFactory;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoders;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt3.Mqtt3ClientMessageDecoders;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5ClientMessageDecoders;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class TreeDocumentUriProvider implements o.isTypeVisible {
    private final Provider<MqttClientConfig> sectionProvider;
    private final Provider<Mqtt5ClientMessageDecoders> fontFamilyProvider;
    private final Provider<Mqtt3ClientMessageDecoders> documentProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public TreeDocumentUriProvider(Provider<MqttClientConfig> sectionProvider, Provider<Mqtt5ClientMessageDecoders> fontFamilyProvider, Provider<Mqtt3ClientMessageDecoders> documentProvider) {
        this.sectionProvider = sectionProvider;
        this.fontFamilyProvider = fontFamilyProvider;
        this.documentProvider = documentProvider;
    }

    public MqttMessageDecoders get() {
        // New Lazy wrappers are created on every call, so a decoder set is cached only within a
        // single get().
        return provideTreeDocumentUri(sectionProvider.get(), DoubleCheck.lazy(fontFamilyProvider), DoubleCheck.lazy(documentProvider));
    }

    public static TreeDocumentUriProvider create(Provider<MqttClientConfig> sectionProvider, Provider<Mqtt5ClientMessageDecoders> fontFamilyProvider, Provider<Mqtt3ClientMessageDecoders> documentProvider) {
        return new TreeDocumentUriProvider(sectionProvider, fontFamilyProvider, documentProvider);
    }

    /**
     * Static so the decoders can be built from already-resolved arguments without constructing
     * this factory.
     */
    public static MqttMessageDecoders provideTreeDocumentUri(MqttClientConfig section, Lazy<Mqtt5ClientMessageDecoders> showTemplateOnEndUsecase, Lazy<Mqtt3ClientMessageDecoders> fraudTime) {
        return ProvidesChecks.requireProvided(MqttCodecModule_ProvideMessageDecodersFactory.provideMessageDecoders(section, showTemplateOnEndUsecase, fraudTime), "Cannot return null from a non-@Nullable @Provides method");
    }
}
