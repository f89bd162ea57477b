package com.instabug.apm.model;

/**
 * Lets through only events that still carry data after sanitizing.
 */
public final class FlowEventFilter {
    private FlowEventFilter() {
    }

    public static <T> FlowEvent<T> filter(FlowEvent<T> event) {
        return event != null && event.getData() != null ? event : null;
    }
}
