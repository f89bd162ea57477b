/*
 * Collects the time captures of one composable while it is being measured. It keeps six fixed
 * slots indexed by event id, plus the composable's name, screen flag and start time. Captures are
 * filled one at a time through setCapture or set, and isFull or isValid reports whether every slot
 * is present. Identity is the composable name alone.
 */
package com.instabug.apm.compose.compose_spans.model;

import com.instabug.apm.model.EventTimeMetricCapture;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpansModel {
    private final String composableName;

    private final EventTimeMetricCapture[] timeCaptures;

    private final boolean shouldShowAsScreen;

    private final long startTimestampMicros;

    public ComposeSpansModel(String composableName) {
        this(composableName, false, 0L);
    }

    /** The form the SDK's span repository builds: whether the composable shows as a screen, and when it started. */
    public ComposeSpansModel(String composableName, boolean shouldShowAsScreen, long startTimestampMicros) {
        Intrinsics.checkNotNullParameter(composableName, "composableName");

        this.composableName = composableName;
        this.shouldShowAsScreen = shouldShowAsScreen;
        this.startTimestampMicros = startTimestampMicros;
        // There are six slots, all null at first, so the valid event ids are 0 to 5.
        this.timeCaptures = new EventTimeMetricCapture[6];
    }

    public final String getComposableName() {
        return this.composableName;
    }

    /**
     * An id outside 0 to 5 is ignored without any error. Setting the same id again replaces the
     * earlier capture.
     */
    public final void setCapture(int eventId, EventTimeMetricCapture value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (eventId >= 0 && eventId < this.timeCaptures.length) {
            this.timeCaptures[eventId] = value;
        }
    }

    /**
     * Returns the internal array itself rather than a copy, so changes a caller makes to it show
     * up in this model.
     */
    public final EventTimeMetricCapture[] getCaptures() {
        return this.timeCaptures;
    }

    public final boolean getShouldShowAsScreen() {
        return this.shouldShowAsScreen;
    }

    public final long getStartTimestampMicros() {
        return this.startTimestampMicros;
    }

    /** setCapture and getCaptures under the names the SDK's repository and mapper call. */
    public final void set(int eventId, EventTimeMetricCapture value) {
        setCapture(eventId, value);
    }

    public final EventTimeMetricCapture[] getEvents() {
        return getCaptures();
    }

    public final boolean isValid() {
        return isFull();
    }

    /**
     * Returns true only when all six slots are non-null. A single missing capture makes it return
     * false.
     */
    public final boolean isFull() {
        for (EventTimeMetricCapture capture : timeCaptures) {
            if (capture == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the composable name is compared, so two models for the same name are equal whatever
     * their captures are. hashCode uses the same field, and the constructor's null check lets it
     * skip a null guard.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeSpansModel)) {
            return false;
        } else {
            ComposeSpansModel otherModel = (ComposeSpansModel) other;
            return Intrinsics.areEqual(this.composableName, otherModel.composableName);
        }
    }

    @Override
    public int hashCode() {
        return this.composableName.hashCode();
    }

    @Override
    public String toString() {
        return "ComposeSpansModel(composableName=" + this.composableName + ')';
    }


}
