package app;

import com.hivemq.client.internal.mqtt.codec.MqttCodecModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class TreeDocumentUriProvider implements ValueFactory {
    private final Provider<AppModule> sectionProvider;
    private final Provider<ShowTemplateOnEndUsecase> fontFamilyProvider;
    private final Provider<FraudTime> documentProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public TreeDocumentUriProvider(Provider<AppModule> sectionProvider, Provider<ShowTemplateOnEndUsecase> fontFamilyProvider, Provider<FraudTime> documentProvider) {
        this.sectionProvider = sectionProvider;
        this.fontFamilyProvider = fontFamilyProvider;
        this.documentProvider = documentProvider;
    }

    public TreeDocumentUri get() {
        return provideTreeDocumentUri(sectionProvider.get(), LazyProviders.lazyOf(fontFamilyProvider), LazyProviders.lazyOf(documentProvider));
    }

    public static TreeDocumentUriProvider create(Provider<AppModule> sectionProvider, Provider<ShowTemplateOnEndUsecase> fontFamilyProvider, Provider<FraudTime> documentProvider) {
        return new TreeDocumentUriProvider(sectionProvider, fontFamilyProvider, documentProvider);
    }

    public static TreeDocumentUri provideTreeDocumentUri(AppModule section, Lazy<ShowTemplateOnEndUsecase> showTemplateOnEndUsecase, Lazy<FraudTime> fraudTime) {
        return ProvidesChecks.requireProvided(MqttCodecModule.invoke(section, showTemplateOnEndUsecase, fraudTime), "Cannot return null from a non-@Nullable @Provides method");
    }
}
