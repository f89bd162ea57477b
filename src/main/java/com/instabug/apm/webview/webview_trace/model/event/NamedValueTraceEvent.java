/*
 * Holds a named numeric value as a type-10 trace event that starts neither recorded nor
 * persistent. The name is null-checked right after the base constructor runs. Copies made through
 * copyWith keep the name and value, and the base raises attempt by one.
 */
package com.instabug.apm.webview.webview_trace.model.event;

import com.instabug.apm.model.EventTimeMetricCapture;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NamedValueTraceEvent extends TraceEvent {

    private final String name;
    private final double value;

    public NamedValueTraceEvent(
            @NotNull String name,
            double value,
            @NotNull EventTimeMetricCapture timeCapture,
            int attempt
    ) {
        super(10, timeCapture, false, false, attempt);
        // A null name reaching this public constructor throws here, before any field of this class
        // is stored.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public NamedValueTraceEvent(
            String name,
            double value,
            EventTimeMetricCapture timeCapture,
            int attempt,
            int mask, DefaultConstructorMarker defaults
    ) {
        // Bit 4 swaps in a new EventTimeMetricCapture and bit 8 sets attempt to 0; with mask 12
        // both defaults apply.
        this(name, value, ((mask & 4) != 0) ? new EventTimeMetricCapture() : timeCapture,
                ((mask & 8) != 0) ? 0 : attempt);
    }

    public NamedValueTraceEvent(NamedValueTraceEvent from, Boolean recorded) {
        super(from, recorded);
        this.name = from.name;
        this.value = from.value;
    }

    public final String getName() {
        return this.name;
    }

    public final double getValue() {
        return this.value;
    }

    @NotNull
    @Override
    public NamedValueTraceEvent copyWith(@Nullable Boolean recorded) {
        return new NamedValueTraceEvent(this, recorded);
    }

}
