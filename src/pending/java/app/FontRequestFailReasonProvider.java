package app;

import com.hivemq.client.internal.mqtt.codec.MqttCodecModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class FontRequestFailReasonProvider implements ValueFactory {
    private final Provider<AppModule> sectionProvider;
    private final Provider<BridgesListener> splashProvider;
    private final Provider<RequestHandlerBridge> replyProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public FontRequestFailReasonProvider(Provider<AppModule> sectionProvider, Provider<BridgesListener> splashProvider, Provider<RequestHandlerBridge> replyProvider) {
        this.sectionProvider = sectionProvider;
        this.splashProvider = splashProvider;
        this.replyProvider = replyProvider;
    }

    public FontRequestFailReason get() {
        return provideFailReason(sectionProvider.get(), LazyProviders.lazyOf(splashProvider), LazyProviders.lazyOf(replyProvider));
    }

    public static FontRequestFailReasonProvider create(Provider<AppModule> sectionProvider, Provider<BridgesListener> splashProvider, Provider<RequestHandlerBridge> replyProvider) {
        return new FontRequestFailReasonProvider(sectionProvider, splashProvider, replyProvider);
    }

    public static FontRequestFailReason provideFailReason(AppModule section, Lazy<BridgesListener> bridgesListener, Lazy<RequestHandlerBridge> requestHandlerBridge) {
        return ProvidesChecks.requireProvided(MqttCodecModule.valueOf(section, bridgesListener, requestHandlerBridge), "Cannot return null from a non-@Nullable @Provides method");
    }
}
