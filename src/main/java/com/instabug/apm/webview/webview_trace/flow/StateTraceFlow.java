/*
 * Tracks a start/end sequence of typed events with a byte state: 0 initial, 1 reset, 2 after a
 * type 4 event, 3 after a start following type 4, and 4 completed. accept routes each event type
 * to one handler that moves the state; handleStart and handleEnd return false when they record a
 * start or complete the flow, and every other path accepts. getResult yields the start event copy
 * kept in pendingEvent only while the state is 4.
 */
package com.instabug.apm.webview.webview_trace.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeFiveTraceEvent;
import kotlin.jvm.internal.Intrinsics;

public final class StateTraceFlow implements TraceFlow {
    public static final Companion Companion = new Companion(null);
    private TraceEvent pendingEvent;
    private byte state;

    private final boolean isPendingEnd(TraceEvent traceEvent) {
        return (traceEvent instanceof TypeFiveTraceEvent) && !((TypeFiveTraceEvent) traceEvent).isMarked();
    }

    private final boolean checkIdle() {
        // States 2 and 3 survive unrelated events; any other state, including the completed state
        // 4, falls back to 1 and drops the pending event.
        if (this.state != 2 && this.state != 3) {
            reset();
        }
        return true;
    }

    private final boolean handleStart(TraceEvent traceEvent) {
        // Example: type 4 sets state 2, then type 0 moves it to 3 and keeps a copy, and a
        // following unmarked type 5 event makes it 4. From state 1, 3 or 4 a type 0 event
        // completes at once.
        if (this.state == 2) {
            this.state = (byte) 3;
        } else if (this.state == 0) {
            reset();
            return true;
        } else {
            this.state = (byte) 4;
        }
        this.pendingEvent = traceEvent.copyWith(Boolean.TRUE);
        return false;
    }

    private final boolean startFlow() {
        this.state = (byte) 2;
        this.pendingEvent = null;
        return true;
    }

    private final boolean handleEnd(TraceEvent traceEvent) {
        if (this.state == 3 && isPendingEnd(traceEvent)) {
            this.state = (byte) 4;
            return false;
        }
        reset();
        return true;
    }

    private final void reset() {
        this.state = (byte) 1;
        this.pendingEvent = null;
    }

    @Override
    public boolean isCompleted() {
        return this.state == 4;
    }

    @Override
    public boolean accept(TraceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getType()) {
            case 0:
                return handleStart(event);
            case 1:
            case 2:
            case 3:
            default:
                return checkIdle();
            case 4:
                return startFlow();
            case 5:
                return handleEnd(event);
        }
    }

    @Override
    public TraceEvent getResult() {
        TraceEvent traceEvent = this.pendingEvent;
        TraceEvent traceEvent2 = null;
        if (traceEvent != null) {
            if (!isCompleted()) {
                traceEvent = null;
            }
            if (traceEvent != null) {
                traceEvent2 = traceEvent;
            }
        }
        return traceEvent2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
