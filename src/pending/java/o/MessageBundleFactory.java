package o;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Stores providers only and resolves nothing until get(). Each get() calls all four providers
 * again, so no MessageBundle is cached here.
 */
public final class MessageBundleFactory implements BundleSource {

    private final Provider<Executor> executorProvider;
    private final Provider<Visibility> visibilityProvider;
    private final Provider<Sender> senderProvider;
    private final Provider<DisplayIntent> intentProvider;

    public MessageBundleFactory(
            Provider<Executor> executorProvider,
            Provider<Visibility> visibilityProvider,
            Provider<Sender> senderProvider,
            Provider<DisplayIntent> intentProvider) {
        this.executorProvider = executorProvider;
        this.visibilityProvider = visibilityProvider;
        this.senderProvider = senderProvider;
        this.intentProvider = intentProvider;
    }

    @Override
    public Object get() {
        return getMessageBundle();
    }

    public MessageBundle getMessageBundle() {
        // Providers are resolved in argument order: executor, visibility, sender, intent.
        return newInstance(
                executorProvider.get(), visibilityProvider.get(), senderProvider.get(), intentProvider.get());
    }

    public static MessageBundleFactory create(
            Provider<Executor> executorProvider,
            Provider<Visibility> visibilityProvider,
            Provider<Sender> senderProvider,
            Provider<DisplayIntent> intentProvider) {
        return new MessageBundleFactory(executorProvider, visibilityProvider, senderProvider, intentProvider);
    }

    /**
     * Builds a bundle directly from ready values, with no providers involved.
     */
    public static MessageBundle newInstance(
            Executor executor,
            Visibility visibility,
            Sender sender,
            DisplayIntent intent) {
        return new MessageBundle(executor, visibility, sender, intent);
    }
}
