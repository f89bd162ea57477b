package com.instabug.library.sessionreplay.configurations;

/**
 * What session replay captures: which kinds of data are on, and the screenshot compression
 * quality.
 */
public interface CaptureConfigurations {
    boolean isMonitoringEnabled();

    boolean isScreenCaptureEnabled();

    boolean isGesturesEnabled();

    boolean isViewHierarchyEnabled();

    boolean isWireframesEnabled();

    boolean isNetworkLogsEnabled();

    boolean isConsoleLogsEnabled();

    boolean isUserStepsEnabled();

    boolean isScreenshotsEnabled();

    boolean isAggregateEnabled();

    float getCompressionQuality();
}
