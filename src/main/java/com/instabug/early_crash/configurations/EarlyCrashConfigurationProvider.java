package com.instabug.early_crash.configurations;

/**
 * Early-crash settings: how many crashes are kept, and whether reporting is on.
 */
public interface EarlyCrashConfigurationProvider {
    int getMaxEarlyCrashes();

    boolean isPersisted();

    boolean isReportingEnabled();

    void setEnabled(boolean enabled);
}
