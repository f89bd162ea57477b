/*
 * Represents a type-2 session start event holding a timestamp, built recorded and persistent
 * through mask 8. copyWith creates a new instance with the same timestamp and attempt plus one. A
 * null recorded argument keeps the source's flag.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeTwoTraceEvent extends TraceEvent implements SessionStartEvent {

    private final long timestamp;
    private boolean started;

    public TypeTwoTraceEvent(
            long timestamp,
            @NotNull EventTimeMetricCapture timeCapture,
            int attempt
    ) {
        // mask 8 makes the event persistent
        super(2, timeCapture, true, false, attempt, 8, null);
        this.timestamp = timestamp;
    }

    public TypeTwoTraceEvent(
            long timestamp,
            EventTimeMetricCapture timeCapture,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Only bit 4 is read, resetting attempt to 0; timestamp and timeCapture are forwarded as
        // given.
        this(timestamp, timeCapture, ((mask & 4) != 0) ? 0 : attempt);
    }

    public TypeTwoTraceEvent(TypeTwoTraceEvent event, Boolean recorded) {
        super(event, recorded);
        // The base copy has already raised attempt and resolved recorded before the timestamp is
        // taken from the source.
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

    @Override
    public TypeTwoTraceEvent copyWith(@Nullable Boolean recorded) {
        return new TypeTwoTraceEvent(this, recorded);
    }

}
