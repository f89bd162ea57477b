/*
 * Provider-backed factory that builds a ConversationController from a Context and two
 * ConversationSource providers. get and create query all three providers on each call and build a
 * new controller. The static newInstance builds one directly from ready values.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class UnreadConversationFactory
        implements isTypeVisible {
    private final Provider<Context> contextProvider;
    private final Provider<ConversationSource> firstProvider;
    private final Provider<ConversationSource> secondProvider;

    public UnreadConversationFactory(Provider<Context> provider, Provider<ConversationSource> provider2, Provider<ConversationSource> provider3) {
        this.contextProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    @Override
    public Object get() {
        return create();
    }

    public static UnreadConversationFactory create(Provider<Context> provider, Provider<ConversationSource> provider2, Provider<ConversationSource> provider3) {
        return new UnreadConversationFactory(provider, provider2, provider3);
    }

    /**
     * Needs no providers, so callers that already hold the values can use it directly.
     */
    public static ConversationController newInstance(Context context, ConversationSource firstSource, ConversationSource secondSource) {
        return new ConversationController(context, firstSource, secondSource);
    }

    public ConversationController create() {
        // The providers are queried in order (context, first, second) each time, so every
        // controller gets whatever they supply at that moment.
        return UnreadConversationFactory.newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
