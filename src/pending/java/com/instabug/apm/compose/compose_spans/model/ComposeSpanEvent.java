/*
 * Carries a single timing event for a composable: a numeric id, the composable's name, an event id
 * and the captured time. All four fields are final, and equality and hashing cover every one of
 * them.
 */
package com.instabug.apm.compose.compose_spans.model;

import com.instabug.apm.model.EventTimeMetricCapture;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpanEvent {

    private final int id;
    private final String composableName;
    private final int eventId;

    private final EventTimeMetricCapture timeCapture;

    public ComposeSpanEvent(int id,
                            String composableName,
                            int eventId,
                            EventTimeMetricCapture timeCapture) {
        // The name and the capture must be non-null. This lets hashCode call their hashCode
        // methods without null checks.
        Intrinsics.checkNotNullParameter(composableName, "composableName");
        Intrinsics.checkNotNullParameter(timeCapture, "timeCapture");

        this.id = id;
        this.composableName = composableName;
        this.eventId = eventId;
        this.timeCapture = timeCapture;
    }

    public final String getComposableName() {
        return this.composableName;
    }

    public final int getEventId() {
        return this.eventId;
    }

    public final int getId() {
        return this.id;
    }

    public final EventTimeMetricCapture getTimeCapture() {
        return this.timeCapture;
    }

    /**
     * Fields are compared in declaration order, and the first difference ends the check. The
     * capture is compared through its own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeSpanEvent)) {
            return false;
        } else {
            ComposeSpanEvent otherEvent = (ComposeSpanEvent) other;
            if (this.id != otherEvent.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.composableName, otherEvent.composableName)) {
                return false;
            } else if (this.eventId != otherEvent.eventId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.timeCapture, otherEvent.timeCapture);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines all four fields with the 31 multiplier, in the same order equals checks them.
        int result = this.id;
        result = result * 31 + this.composableName.hashCode();
        result = result * 31 + this.eventId;
        result = result * 31 + this.timeCapture.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ComposeSpanEvent(id=" + this.id + ", composableName=" + this.composableName + ", eventId=" + this.eventId + ", timeCapture=" + this.timeCapture + ')';
    }
}
