/*
 * Represents a type-5 trace event with forced and marked flags, built persistent and initially not
 * recorded. isRecorded also reports true whenever forced is set, so in every copy made by copyWith
 * the forced flag outweighs the stored recorded value.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeFiveTraceEvent extends TraceEvent {

    private final boolean forced;
    private final boolean marked;

    public TypeFiveTraceEvent(
            boolean forced,
            boolean marked,
            @NotNull EventTimeMetricCapture timeCapture,
            int attempt
    ) {
        // mask 8 makes the event persistent
        super(5, timeCapture, false, false, attempt, 8, null);
        this.forced = forced;
        this.marked = marked;
    }

    public TypeFiveTraceEvent(
            boolean forced,
            boolean marked,
            EventTimeMetricCapture timeCapture,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Only bit 8 is read, setting attempt to 0; timeCapture and both flags pass through
        // unchanged.
        this(forced, marked, timeCapture, ((mask & 8) != 0) ? 0 : attempt);
    }

    public TypeFiveTraceEvent(TypeFiveTraceEvent from, Boolean recorded) {
        super(from, recorded);
        this.forced = from.forced;
        this.marked = from.marked;
    }

    @Override
    public boolean isRecorded() {
        // For example, an event built with forced true and then copied with recorded false still
        // reports true here.
        return super.isRecorded() || forced;
    }

    public final boolean isMarked() {
        return this.marked;
    }

    @NotNull
    @Override
    public TypeFiveTraceEvent copyWith(@Nullable Boolean recorded) {
        return new TypeFiveTraceEvent(this, recorded);
    }

}
