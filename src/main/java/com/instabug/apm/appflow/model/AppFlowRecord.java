/*
 * Holds one flow as read back from storage: name, start timestamp and start time in microseconds,
 * an optional end time, an end reason code, a background flag, a first core session id and an
 * attribute map. AppFlowJsonMapper reads these getters to build each JSON object, and
 * getDurationMu works out the duration from the start and end times.
 */
package com.instabug.apm.appflow.model;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class AppFlowRecord {
    /**
     * The map is kept by reference, and AppFlowCursorParser keeps adding entries to it after the
     * record is built.
     */
    private final Map attributes;
    private final Long endTimeMu;
    private final int endReason;
    private final String firstCoreSessionId;
    private final boolean isBackground;
    private final String name;
    /**
     * startTimeMu and endTimeMu are the pair used for the duration, while startTimeStampMu is sent
     * separately as "st".
     */
    private final long startTimeMu;
    private final long startTimeStampMu;

    /**
     * name and attributes must be non-null, while endTimeMu and firstCoreSessionId may be null.
     */
    public AppFlowRecord(String name, long startTimeStampMu, long startTimeMu, Long endTimeMu, int endReason, boolean isBackground, String firstCoreSessionId, Map attributes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.name = name;
        this.startTimeStampMu = startTimeStampMu;
        this.startTimeMu = startTimeMu;
        this.endTimeMu = endTimeMu;
        this.endReason = endReason;
        this.isBackground = isBackground;
        this.firstCoreSessionId = firstCoreSessionId;
        this.attributes = attributes;
    }

    public final Map getAttributes() {
        return this.attributes;
    }

    // Null when the flow has no end time or it ends before it starts.
    public final Long getDurationMu() {
        Long valueOf = null;
        Long endTimeMu = this.endTimeMu;
        if (endTimeMu != null) {
            // For example, a start of 1000 with an end of 1500 gives 500, an end of 900 gives
            // null, and an end equal to the start gives 0.
            Long it = endTimeMu.longValue() >= this.startTimeMu ? endTimeMu : null;
            if (it != null) {
                valueOf = Long.valueOf(it.longValue() - this.startTimeMu);
            }
        }
        return valueOf;
    }

    public final int getEndReason() {
        return this.endReason;
    }

    public final String getFirstCoreSessionId() {
        return this.firstCoreSessionId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStartTimeMu() {
        return startTimeMu;
    }

    public final long getStartTimeStampMu() {
        return this.startTimeStampMu;
    }

    public final boolean isBackground() {
        return this.isBackground;
    }
}
