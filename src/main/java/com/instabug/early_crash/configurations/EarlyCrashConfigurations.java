/*
 * Reads and writes the early-capture flag through the injected preferences. Early crashes are
 * reported only when that flag is on and crash reporting as a whole is enabled.
 */
package com.instabug.early_crash.configurations;

import com.instabug.crash.utils.CrashReportingUtility;

import kotlin.jvm.internal.Intrinsics;

public final class EarlyCrashConfigurations implements EarlyCrashConfigurationProvider {

    private final EarlyCrashPreferences persistence;

    public EarlyCrashConfigurations(EarlyCrashPreferences persistence) {
        Intrinsics.checkNotNullParameter(persistence, "persistence");
        this.persistence = persistence;
    }

    @Override
    public int getMaxEarlyCrashes() {
        // A fixed cap that does not depend on any stored setting.
        return 100;
    }

    @Override
    public boolean isPersisted() {
        return persistence.isEarlyCaptureEnabled();
    }

    @Override
    public boolean isReportingEnabled() {
        return isPersisted() && CrashReportingUtility.isCrashReportingEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        persistence.setEarlyCaptureEnabled(enabled);
    }
}
