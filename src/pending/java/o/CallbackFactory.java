package o;

import javax.inject.Provider;

/**
 * Factory that builds a new callback on every get(), pulling fresh values from both providers.
 * Nothing is cached here.
 */
public final class CallbackFactory implements isTypeVisible {
    private final Provider<endSection> sectionProvider;
    private final Provider<toHtml$default> dProvider;

    public CallbackFactory(Provider<endSection> sectionProvider, Provider<toHtml$default> dProvider) {
        this.sectionProvider = sectionProvider;
        this.dProvider = dProvider;
    }

    /**
     * Delegates to get() so the generic interface yields the same object.
     */
    @Override
    public Object invoke() {
        return get();
    }

    public PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback get() {
        return create(sectionProvider.invoke(), dProvider.invoke());
    }

    public static CallbackFactory create(Provider<endSection> sectionProvider, Provider<toHtml$default> dProvider) {
        return new CallbackFactory(sectionProvider, dProvider);
    }

    /**
     * Static form lets callers build the callback without a factory instance.
     */
    public static PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback create(endSection section, toHtml$default d) {
        return new PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback(section, d);
    }
}
