/*
 * Holds locally toggled repro steps and screenshots flags and reports each as enabled only when
 * its own flag is set, the REPRO_STEPS feature is available and non-fatal reporting is enabled;
 * screenshots also need CrashReportingUtility to report them available.
 */
package com.instabug.crash.configurations;

import com.instabug.crash.utils.CrashReportingUtility;
import com.instabug.library.core.InstabugCore;

public final class ReproConfigurations2 implements ReproSettings {
    /**
     * Both flags start true, so before any setter call the results depend only on the feature and
     * reporting checks.
     */
    private boolean reproStepsEnabled = true;
    private boolean reproScreenshotsEnabled = true;

    @Override
    public boolean isReproScreenshotsEnabled() {
        return (reproScreenshotsEnabled && isReproFeatureAvailable() && CrashReportingUtility.isReproScreenshotsAvailable() && CrashReportingUtility.isNonFatalReportingEnabled());
    }

    @Override
    public boolean isReproStepsEnabled() {
        return (reproStepsEnabled && isReproFeatureAvailable() && CrashReportingUtility.isNonFatalReportingEnabled());
    }

    @Override
    public void setReproScreenshotsEnabled(final boolean enabled) {
        this.reproScreenshotsEnabled = enabled;
    }

    @Override
    public void setReproStepsEnabled(final boolean enabled) {
        this.reproStepsEnabled = enabled;
    }

    @Override
    public int getReproProxyAuthId() {
        return 5;
    }

    private boolean isReproFeatureAvailable() {
        return InstabugCore.isFeatureAvailable("REPRO_STEPS");
    }
}
