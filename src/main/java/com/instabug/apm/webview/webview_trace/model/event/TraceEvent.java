/*
 * Provides the immutable base for trace events: a type code chosen by each subclass, a time
 * capture, recorded and persistent flags, and an attempt count. Subclasses build it either
 * directly or through the masked constructor. copyWith makes a new event instead of changing this
 * one, raising attempt by one and optionally replacing recorded. Each subclass overrides copyWith
 * so the copy keeps its own fields and concrete type.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TraceEvent {

    private final int type;

    @NotNull
    private final EventTimeMetricCapture timeCapture;

    private final boolean recorded;

    private final boolean persistent;

    /**
     * Starts at the value given at construction and grows by one with each copyWith.
     */
    private final int attempt;

    public TraceEvent(
            int type,
            @NotNull EventTimeMetricCapture timeCapture,
            boolean recorded,
            boolean persistent,
            int attempt
    ) {
        this.type = type;
        this.timeCapture = timeCapture;
        this.recorded = recorded;
        this.persistent = persistent;
        this.attempt = attempt;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public TraceEvent(
            int type,
            EventTimeMetricCapture timeCapture,
            boolean recorded,
            boolean persistent,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Bit 4 turns recorded off, bit 8 turns persistent on and bit 16 resets attempt to 0;
        // timeCapture is never replaced and the marker is not read. With mask 8, recorded and
        // attempt pass through and persistent becomes true.
        this(type, timeCapture,
                ((mask & 4) != 0) ? false : recorded,
                ((mask & 8) != 0) ? true : persistent,
                ((mask & 16) != 0) ? 0 : attempt);
    }

    public TraceEvent(TraceEvent from, Boolean recorded) {
        // Type, time capture and persistent are shared with the source. For example, a source with
        // attempt 2 copied with a null recorded gives attempt 3 and the source's recorded flag.
        this(from.type, from.timeCapture, recorded != null ? recorded : from.recorded, from.persistent,
                from.attempt + 1);
    }

    public final int getAttempt() {
        return attempt;
    }

    public final int getType() {
        return type;
    }

    @NotNull
    public final EventTimeMetricCapture getTimeCapture() {
        return timeCapture;
    }

    public boolean isRecorded() {
        return recorded;
    }

    public final boolean isPersistent() {
        return persistent;
    }

    @NotNull
    public TraceEvent copyWith(@Nullable Boolean recorded) {
        return new TraceEvent(this, recorded);
    };
}
