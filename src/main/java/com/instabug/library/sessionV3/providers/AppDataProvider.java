package com.instabug.library.sessionV3.providers;

/**
 * What the session classes read of the app, under the tree's name: the SDK's app data provider
 * ({@code providers.a}, whose {@code a()} is true when this process is not among the foreground ones).
 */
public final class AppDataProvider {
    private final a provider;

    public AppDataProvider(a provider) {
        this.provider = provider;
    }

    public AppDataProvider() {
        this(com.instabug.library.sessionV3.di.a.a.a());
    }

    public boolean isAppInForeground() {
        return !provider.a();
    }
}
