/*
 * Follows a three-value byte state driven only by event types; it accepts every event and never
 * produces a result, so its only output is isCompleted, which is true in state 2.
 */
package com.instabug.apm.webview.webview_trace.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateTraceFlow implements TraceFlow {
    public static final Companion Companion = new Companion(null);
    private byte state;

    private final void resetToIdle() {
        if (this.state != 1) {
            markIdle();
        }
    }

    private final void markReady() {
        // State 2 is reached only by a type 7 event after a type 6 event has set state 1; from the
        // initial state 0 a type 7 event changes nothing.
        if (this.state != 0) {
            this.state = (byte) 2;
        }
    }

    private final void markDone() {
        this.state = (byte) 1;
    }

    private final void markIdle() {
        this.state = (byte) 0;
    }

    @Override
    public boolean isCompleted() {
        return this.state == 2;
    }

    @Override
    public boolean accept(TraceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getType()) {
            case 0:
            case 1:
            case 2:
            case 3:
                markIdle();
                break;
            case 6:
                markDone();
                break;
            case 7:
                markReady();
                break;
            default:
                // Any other type keeps state 1 but drops state 2 back to 0, so the completion from
                // a 6 then 7 sequence lasts only until the next such event.
                resetToIdle();
                break;
        }
        return true;
    }

    @Override
    public TraceEvent getResult() {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
