package o;

import javax.inject.Provider;

/**
 * Factory that builds a new SplashScreen$OnExitAnimationListener from its three providers.
 */
public final class SplashScreenViewProvider$ViewImpl implements isTypeVisible {
    private final Provider<PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback> callbackProvider;
    private final Provider<forLocale> localeProvider;
    private final Provider<getParagraphStart> startProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public SplashScreenViewProvider$ViewImpl(Provider<PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback> provider, Provider<forLocale> provider2, Provider<getParagraphStart> provider3) {
        this.callbackProvider = provider;
        this.localeProvider = provider2;
        this.startProvider = provider3;
    }

    public SplashScreen$OnExitAnimationListener get() {
        // All three providers are queried again on every call, and nothing is cached here.
        return newInstance(this.callbackProvider.invoke(), this.localeProvider.invoke(), this.startProvider.invoke());
    }

    public static SplashScreenViewProvider$ViewImpl create(Provider<PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback> provider, Provider<forLocale> provider2, Provider<getParagraphStart> provider3) {
        return new SplashScreenViewProvider$ViewImpl(provider, provider2, provider3);
    }

    /**
     * Builds the listener directly from given values, without any providers.
     */
    public static SplashScreen$OnExitAnimationListener newInstance(PrecomputedTextCompat$PrecomputedTextFutureTask$PrecomputedTextCallback callback, forLocale locale, getParagraphStart start) {
        return new SplashScreen$OnExitAnimationListener(callback, locale, start);
    }
}
