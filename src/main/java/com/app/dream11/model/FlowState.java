package com.app.dream11.model;

import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A screen or flow to open, with its arguments as serializable extras.
 */
public class FlowState implements Serializable {
    private FlowStates flowState;
    private final HashMap<String, Serializable> extras;
    private boolean isTaskToBeCleared;
    private boolean isActivityToBeFinished;
    /** The flow this one was opened from, if any. */
    private FlowState sourceState;
    /** The game site (its slug) the flow opens on, where one is given. */
    private String site;

    public FlowState(FlowStates flowState) {
        this(flowState, new HashMap<>());
    }

    public FlowState(FlowStates flowState, HashMap<String, Serializable> extras) {
        this.flowState = flowState;
        this.extras = extras != null ? extras : new HashMap<>();
    }

    /** A flow on a game site (its slug). */
    public FlowState(FlowStates flowState, HashMap<String, Serializable> extras, String site) {
        this(flowState, extras);
        this.site = site;
    }

    /**
     * Default-argument bridge: bit 2 gives a new empty extras map.
     */
    public FlowState(FlowStates flowState, HashMap<String, Serializable> extras, int mask, DefaultConstructorMarker marker) {
        this(flowState, (mask & 2) != 0 ? new HashMap<>() : extras);
    }

    public FlowState getSourceState() {
        return sourceState;
    }

    public void setSourceState(FlowState sourceState) {
        this.sourceState = sourceState;
    }

    public FlowStates getFlowState() {
        return flowState;
    }

    public void setState(FlowStates flowState) {
        this.flowState = flowState;
    }

    public HashMap<String, Serializable> getExtras() {
        return extras;
    }

    public void putExtra(String key, Serializable value) {
        extras.put(key, value);
    }

    public void putAllExtras(Map<String, ? extends Serializable> values) {
        extras.putAll(values);
    }

    /** The extra under key, or null when it is absent. */
    @org.jetbrains.annotations.Nullable
    public Serializable getExtra(String key) {
        return extras.get(key);
    }

    public boolean containsKey(String key) {
        return extras.containsKey(key);
    }

    public Serializable remove(String key) {
        return extras.remove(key);
    }

    public String getString(String key) {
        Object value = extras.get(key);
        return value == null ? null : value.toString();
    }

    /** The string extra under key, or defaultValue when it is absent. */
    public String getString(String key, String defaultValue) {
        String value = getString(key);
        return value != null ? value : defaultValue;
    }

    public int getInt(String key) {
        Object value = extras.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /** The int extra under key, or defaultValue when it is absent. */
    public int getInt(String key, int defaultValue) {
        return extras.get(key) != null ? getInt(key) : defaultValue;
    }

    public double getDouble(String key) {
        Object value = extras.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0.0;
    }

    /** The extra under key when it is of the type, else null. */
    public <T> T getExtra(String key, Class<T> type) {
        Object value = extras.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public boolean getBoolean(String key) {
        Object value = extras.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value instanceof String && Boolean.parseBoolean((String) value);
    }

    /** The boolean extra under key, or defaultValue when it is absent. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return extras.get(key) != null ? getBoolean(key) : defaultValue;
    }

    /** The game's slug the flow opens on (the "wlsSlug" extra, else the site given), or null. */
    public String getWlsSlug() {
        return getString("wlsSlug", site);
    }

    /** The flow shown over this one (the "overlaystate" extra), or null. */
    public FlowState getOverLayState() {
        return getExtra("overlaystate", FlowState.class);
    }

    /** Whether the opening activity finishes once this flow is open. */
    public boolean isActivityToBeFinished() {
        return isActivityToBeFinished;
    }

    /**
     * Asks the router to clear the activity task before opening this flow.
     */
    public void clearTask() {
        this.isTaskToBeCleared = true;
    }

    public boolean isTaskToBeCleared() {
        return isTaskToBeCleared;
    }

    @Override
    public String toString() {
        return "FlowState{" + flowState + ", " + extras + "}";
    }
}
