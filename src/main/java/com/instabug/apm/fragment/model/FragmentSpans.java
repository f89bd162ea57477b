/*
 * Holds a name and session id with a list of events, and gives field-by-field equality, hashing
 * and a text form; the list is kept as passed, not copied.
 */
package com.instabug.apm.fragment.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSpans {
    private final String name;
    private String sessionId;
    private final List events;

    public FragmentSpans(String name, String sessionId, List events) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(events, "events");
        this.name = name;
        this.sessionId = sessionId;
        this.events = events;
    }

    /**
     * Applies defaults from the mask: bit 2 makes sessionId an empty string and bit 4 gives events
     * a fresh ArrayList, while name is always taken as passed; mask 6, for example, yields (name,
     * "", empty list) whatever else was given.
     */
    public FragmentSpans(String name, String sessionId, List events, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, (mask & 2) != 0 ? "" : sessionId, (mask & 4) != 0 ? new ArrayList() : events);
    }

    public final List getEvents() {
        return this.events;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentSpans)) {
            return false;
        }
        FragmentSpans fragmentSpans = (FragmentSpans) other;
        if (!Intrinsics.areEqual(this.name, fragmentSpans.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, fragmentSpans.sessionId)) {
            return false;
        }
        // Events compare through the list's own equals, so lists with the same elements in the
        // same order match.
        if (Intrinsics.areEqual(this.events, fragmentSpans.events)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (name.hashCode() * 31 + sessionId.hashCode()) * 31 + events.hashCode(), over
        // the same three fields that equals compares.
        return this.events.hashCode() + ((this.sessionId.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "FragmentSpans(name=" + this.name + ", sessionId=" + this.sessionId + ", events=" + this.events + ')';
    }
}
