package com.instabug.library.sessionV3.configurations;

/**
 * The rating-dialog detection settings under the tree's names: the SDK's settings (its
 * {@code configurations.e}, the switch kept in the core's preferences as
 * {@code rating_dialog_detection}, off until the features response turns it on).
 */
public final class RateDetectionConfigurations {
    private final e configurations;

    public RateDetectionConfigurations(e configurations) {
        this.configurations = configurations;
    }

    public RateDetectionConfigurations() {
        this(com.instabug.library.sessionV3.di.a.a.o());
    }

    public boolean isEnabled() {
        return configurations.isEnabled();
    }

    /** The custom store-rate API's mode is applied ({@code custom_store_rate_api_enabled}). */
    public boolean isCustomRateModeEnabled() {
        return configurations.a();
    }

    /** The interval allowed between the API's call and the dialog ({@code allowed_interval_before_redirection}). */
    public long getDelayMicros() {
        return configurations.b();
    }
}
