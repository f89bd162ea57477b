/*
 * Immutable value holder for a named record with an id, a session id and a list of events.
 * Equality, hashing and the text form all use the four fields in the same declaration order, so
 * equal instances always hash alike. The extra constructor with a mask and marker chooses between
 * the given list and a fresh empty one, then delegates to the main constructor.
 */
package com.instabug.apm.cache.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSpansCacheModel {
    private final long id;
    private final String name;
    private final long sessionId;
    /**
     * Stored exactly as passed, with no copy, so the caller and this object share the same list
     * instance.
     */
    private final List events;

    public FragmentSpansCacheModel(long id, String name, long sessionId,
                                   List events) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.sessionId = sessionId;
        this.events = events;
    }

    // Default-arguments constructor: bit 8 of the mask means no events were given.
    public FragmentSpansCacheModel(long id, String name, long sessionId, List events, int defaultsMask,
                                   DefaultConstructorMarker marker) {
        // Only the value 8 is tested; other mask bits are ignored. With mask 8 the events argument
        // is discarded even if it is non-null, and a new ArrayList is used.
        this(id, name, sessionId, (defaultsMask & 8) != 0 ? new ArrayList() : events);
    }

    public final List getEvents() {
        return this.events;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FragmentSpansCacheModel)) {
            return false;
        }

        if (this.id != (((FragmentSpansCacheModel) other).id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name,
                ((FragmentSpansCacheModel) other).name)) {
            return false;
        }

        if (this.sessionId != (((FragmentSpansCacheModel) other).sessionId)) {
            return false;
        }

        // Intrinsics.areEqual treats two null lists as equal and otherwise falls back to
        // List.equals, which compares elements in order.
        return Intrinsics.areEqual(this.events,
                ((FragmentSpansCacheModel) other).events);
    }

    @Override
    public int hashCode() {
        // Folds id, name, sessionId and events with the multiplier 31 (0x1F), in the same order
        // that equals compares them.
        return (((Long.hashCode(this.id) * 0x1F + this.name.hashCode()) * 0x1F + Long.hashCode(
                this.sessionId)) * 0x1F) + this.events.hashCode();
    }

    @Override
    public String toString() {
        return "FragmentSpansCacheModel(id=" + this.id + ", name=" + this.name + ", sessionId=" +
                this.sessionId + ", events=" + this.events + ')';
    }
}
