package com.instabug.crash.configurations;

/**
 * Whether crash reports carry repro steps and their screenshots.
 */
public interface ReproSettings {
    boolean isReproScreenshotsEnabled();

    boolean isReproStepsEnabled();

    void setReproScreenshotsEnabled(boolean enabled);

    void setReproStepsEnabled(boolean enabled);

    int getReproProxyAuthId();
}
