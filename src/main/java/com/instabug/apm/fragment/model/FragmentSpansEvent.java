/*
 * Describes one named event by a start time, a duration and a separate nanosecond start value,
 * with equality, hashing and a text form that cover all four fields.
 */
package com.instabug.apm.fragment.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSpansEvent {
    private final String name;
    private final long startTime;
    private final long duration;
    private final long startTimeNano;

    public FragmentSpansEvent(String name, long startTime, long duration, long startTimeNano) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.startTimeNano = startTimeNano;
    }

    /**
     * Applies defaults from the mask: bit 4 sets duration to 0 and bit 8 sets startTimeNano to 0,
     * while name and startTime always come from the arguments; mask 12 with duration 40 and
     * startTimeNano 900 yields 0 for both.
     */
    public FragmentSpansEvent(String name, long startTime, long duration, long startTimeNano, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, startTime, (mask & 4) != 0 ? 0L : duration, (mask & 8) != 0 ? 0L : startTimeNano);
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getStartTimeNano() {
        return this.startTimeNano;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentSpansEvent)) {
            return false;
        }
        FragmentSpansEvent fragmentSpansEvent = (FragmentSpansEvent) other;
        if (!Intrinsics.areEqual(this.name, fragmentSpansEvent.name)) {
            return false;
        }
        if (this.startTime != fragmentSpansEvent.startTime) {
            return false;
        }
        if (this.duration != fragmentSpansEvent.duration) {
            return false;
        }
        // All four fields must match, so two events that differ only in startTimeNano are not
        // equal.
        if (this.startTimeNano == fragmentSpansEvent.startTimeNano) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, as ((name * 31 + startTime) * 31 +
        // duration) * 31 + startTimeNano, with each long first reduced by Long.hashCode.
        return Long.hashCode(this.startTimeNano) + ((Long.hashCode(this.duration) + ((Long.hashCode(this.startTime) + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "FragmentSpansEvent(name=" + this.name + ", startTime=" + this.startTime + ", duration=" + this.duration + ", startTimeNano=" + this.startTimeNano + ')';
    }
}
