/*
 * Represents a type-3 session start event holding a timestamp, built recorded and persistent
 * through mask 8. copyWith yields a new instance that keeps the timestamp and raises attempt by
 * one. recorded changes only when a non-null value is passed.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeThreeTraceEvent extends TraceEvent implements SessionStartEvent {

    private final long timestamp;
    private boolean started;

    public TypeThreeTraceEvent(
            long timestamp,
            @NotNull EventTimeMetricCapture timeCapture,
            int attempt
    ) {
        // mask 8 makes the event persistent
        super(3, timeCapture, true, false, attempt, 8, null);
        this.timestamp = timestamp;
    }

    public TypeThreeTraceEvent(
            long timestamp,
            EventTimeMetricCapture timeCapture,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Only bit 4 is read, resetting attempt to 0; timestamp and timeCapture are forwarded
        // unchanged.
        this(timestamp, timeCapture, ((mask & 4) != 0) ? 0 : attempt);
    }

    public TypeThreeTraceEvent(TypeThreeTraceEvent event, Boolean recorded) {
        super(event, recorded);
        // The base copy has already raised attempt and kept or replaced recorded before the
        // timestamp is copied.
        this.timestamp = event.getTimestamp();
    }


    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @NotNull
    @Override
    public TypeThreeTraceEvent copyWith(@Nullable Boolean recorded) {
        return new TypeThreeTraceEvent(this, recorded);
    }

}
