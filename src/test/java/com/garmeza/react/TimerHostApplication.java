package com.garmeza.react;

import android.app.Application;

import o.ContentDescriptionConfig;
import o.NowEpochProvider;
import o.ServerTimeProvider;
import o.TimerConfigProvider;

/**
 * Test application giving the timer views what they ask of the application (DreamApplication
 * implements the same interfaces). Time is fixed so the texts are exact.
 */
public class TimerHostApplication extends Application
        implements TimerConfigProvider, ServerTimeProvider, NowEpochProvider, ContentDescriptionConfig {
    public static final long NOW = 1_700_000_000_000L;

    @Override
    public boolean getAccessibilityEnabled() {
        return true;
    }

    @Override
    public long serverTimeMillis() {
        return NOW;
    }

    @Override
    public long getNowEpochInMs() {
        return NOW;
    }

    @Override
    public boolean useContentDescription() {
        return true;
    }
}
