/*
 * Holds the immutable data captured when a flow starts, before it has an end time or attributes:
 * name, start timestamp and start time in microseconds, app launch id, an optional APM session id,
 * the first core session id and a background flag. AppFlowMapper turns it into a database row.
 */
package com.instabug.apm.appflow.model;

import kotlin.jvm.internal.Intrinsics;


public final class AppFlowSnapshot {
    /**
     * Only this field signals in its name that it may be null, yet firstCoreSessionId is not
     * checked in the constructor either.
     */
    private final String apmSessionIdOrNull;
    private final String appLaunchId;
    private final String firstCoreSessionId;
    private final boolean isBackground;
    private final String name;
    private final long startTimeMu;
    private final long startTimeStampMu;

    /**
     * Only name and appLaunchId are checked for null.
     */
    public AppFlowSnapshot(String name, long startTimeStampMu, long startTimeMu, String appLaunchId, String apmSessionIdOrNull, String firstCoreSessionId, boolean isBackground) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");
        this.name = name;
        this.startTimeStampMu = startTimeStampMu;
        this.startTimeMu = startTimeMu;
        this.appLaunchId = appLaunchId;
        this.apmSessionIdOrNull = apmSessionIdOrNull;
        this.firstCoreSessionId = firstCoreSessionId;
        this.isBackground = isBackground;
    }

    /**
     * The getter drops the OrNull suffix, but it may still return null.
     */
    public final String getApmSessionId() {
        return this.apmSessionIdOrNull;
    }

    public final String getAppLaunchId() {
        return this.appLaunchId;
    }

    public final String getFirstCoreSessionId() {
        return this.firstCoreSessionId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStartTimeMu() {
        return this.startTimeMu;
    }

    public final long getStartTimeStampMu() {
        return this.startTimeStampMu;
    }

    public final boolean isBackground() {
        return this.isBackground;
    }
}
