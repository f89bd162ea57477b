/*
 * Carries a single enabled flag as a type-11 trace event that starts neither recorded nor
 * persistent; copyWith keeps the flag while the base copy raises attempt by one.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeElevenTraceEvent extends TraceEvent {

    private final boolean enabled;

    public TypeElevenTraceEvent(
            boolean enabled,
            @NotNull EventTimeMetricCapture timeCapture,
            int attempt
    ) {
        super(11, timeCapture, false, false, attempt);
        this.enabled = enabled;
    }

    public TypeElevenTraceEvent(
            boolean enabled,
            EventTimeMetricCapture timeCapture,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Bit 2 swaps in a new EventTimeMetricCapture and bit 4 sets attempt to 0, while enabled
        // always passes through.
        this(enabled, ((mask & 2) != 0) ? new EventTimeMetricCapture() : timeCapture,
                ((mask & 4) != 0) ? 0 : attempt);
    }

    public TypeElevenTraceEvent(TypeElevenTraceEvent from, Boolean recorded) {
        super(from, recorded);
        this.enabled = from.enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    @Override
    public TypeElevenTraceEvent copyWith(@Nullable Boolean recorded) {
        return new TypeElevenTraceEvent(this, recorded);
    }

}
