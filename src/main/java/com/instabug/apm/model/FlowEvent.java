package com.instabug.apm.model;

/**
 * An app-flow call's data (the flow name, or the name with an attribute) bound to the time the
 * call was made.
 */
public final class FlowEvent<T> {
    private final T data;
    private final EventTimeMetricCapture timeCapture;

    public FlowEvent(T data, EventTimeMetricCapture timeCapture) {
        this.data = data;
        this.timeCapture = timeCapture;
    }

    public T getData() {
        return data;
    }

    public T getName() {
        return data;
    }

    public EventTimeMetricCapture getTimeCapture() {
        return timeCapture;
    }

    public EventTimeMetricCapture getTime() {
        return timeCapture;
    }
}
