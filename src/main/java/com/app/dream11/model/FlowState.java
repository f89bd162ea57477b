package com.app.dream11.model;

import com.app.dream11.utils.FlowStates;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A request to open one flow (a native screen or a React route): the flow, the values the screen reads
 * (extras), the state it was opened from, and whether the task is cleared first.
 */
public class FlowState implements Serializable {
    private final FlowStates flowState;
    private FlowState sourceState;
    private final HashMap<String, Serializable> extras = new HashMap<>();
    private boolean isTaskToBeCleared;

    public FlowState(FlowStates flowState, FlowState sourceState) {
        this.flowState = flowState;
        this.sourceState = sourceState;
    }

    public FlowState(FlowStates flowState) {
        this(flowState, null);
    }

    /**
     * Default-argument bridge: bit 2 of mask leaves sourceState at its default, null.
     */
    public FlowState(FlowStates flowState, FlowState sourceState, int mask, DefaultConstructorMarker marker) {
        this(flowState, (mask & 2) != 0 ? null : sourceState);
    }

    public FlowStates getFlowState() {
        return this.flowState;
    }

    public FlowState getSourceState() {
        return this.sourceState;
    }

    public void setSourceState(FlowState sourceState) {
        this.sourceState = sourceState;
    }

    public HashMap<String, Serializable> getExtras() {
        return this.extras;
    }

    public void putExtra(String key, Serializable value) {
        this.extras.put(key, value);
    }

    public void putAllExtras(Map<String, ? extends Serializable> values) {
        this.extras.putAll(values);
    }

    public Serializable getExtra(String key) {
        return this.extras.get(key);
    }

    public Serializable remove(String key) {
        return this.extras.remove(key);
    }

    public boolean containsKey(String key) {
        return this.extras.containsKey(key);
    }

    /**
     * Asks the router to clear the activity task before opening this flow.
     */
    public void clearTask() {
        this.isTaskToBeCleared = true;
    }

    public boolean isTaskToBeCleared() {
        return this.isTaskToBeCleared;
    }

    @Override
    public String toString() {
        return "FlowState(flowState=" + this.flowState + ", extras=" + this.extras + ')';
    }
}
