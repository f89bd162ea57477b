/*
 * Represents a type-1 session start event holding a timestamp, built recorded and persistent
 * through mask 8. copyWith produces a new instance with the same timestamp and an attempt raised
 * by one. recorded is replaced only when a non-null value is given.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeOneTraceEvent extends TraceEvent implements SessionStartEvent {

    private final long timestamp;
    private boolean started;

    public TypeOneTraceEvent(
            long timestamp,
            @NotNull EventTimeMetricCapture timeCapture,
            int attempt
    ) {
        // mask 8 makes the event persistent
        super(1, timeCapture, true, false, attempt, 8, null);
        this.timestamp = timestamp;
    }

    public TypeOneTraceEvent(long timestamp, EventTimeMetricCapture timeCapture, int attempt,
            int mask, DefaultConstructorMarker defaults) {
        // Only bit 4 is read, setting attempt to 0; timestamp and timeCapture pass through.
        this(timestamp, timeCapture, ((mask & 4) != 0) ? 0 : attempt);
    }

    public TypeOneTraceEvent(TypeOneTraceEvent event, Boolean recorded) {
        super(event, recorded);
        // By the time this runs, the base copy has already raised attempt and resolved recorded.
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
    public TypeOneTraceEvent copyWith(@Nullable Boolean recorded) {
        return new TypeOneTraceEvent(this, recorded);
    }

}
