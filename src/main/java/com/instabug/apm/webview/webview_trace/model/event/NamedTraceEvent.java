/*
 * Represents a type-0 trace event that carries a timestamp and a label and counts as a session
 * start. The base is always built persistent through mask 8, while recorded and attempt pass
 * through as given. Every constructor path sets started to true. copyWith returns a new instance
 * with the same timestamp and label and an attempt one higher.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Type 0
public final class NamedTraceEvent extends TraceEvent implements SessionStartEvent {

    private final long timestamp;
    private final String label;
    private final boolean started;

    public NamedTraceEvent(
            long timestamp,
            String label,
            @NotNull EventTimeMetricCapture timeCapture,
            boolean recorded,
            int attempt
    ) {
        // mask 8 makes the event persistent
        super(0, timeCapture, recorded, false, attempt, 8, null);
        // Assigned after super because a field can't be set before the base constructor runs; no
        // path leaves it false.
        started = true;
        this.timestamp = timestamp;
        this.label = label;
    }

    public NamedTraceEvent(
            long timestamp,
            String label,
            EventTimeMetricCapture timeCapture,
            boolean recorded,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Bit 8 forces recorded to false and bit 16 resets attempt to 0, while timeCapture always
        // passes through; for example, mask 24 gives recorded false and attempt 0.
        this(timestamp, label, timeCapture, ((mask & 8) != 0) ? false : recorded,
                ((mask & 16) != 0) ? 0 : attempt);
    }

    public NamedTraceEvent(NamedTraceEvent event, Boolean recorded) {
        // The base copy raises attempt by one and keeps the source's recorded flag when recorded
        // is null.
        super(event, recorded);
        this.started = true;
        this.timestamp = event.getTimestamp();
        this.label = event.label;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public final String getLabel() {
        return label;
    }

    @NotNull
    @Override
    public NamedTraceEvent copyWith(@Nullable Boolean recorded) {
        return new NamedTraceEvent(this, recorded);
    }

}
