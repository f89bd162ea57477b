/*
 * Immutable value holder for one timed entry: a name, a start time, a duration, its own id and a
 * fragmentId. Equality, hashing and the text form cover all five fields in declaration order. Only
 * name, startTime and duration have getters, so id and fragmentId are visible only through equals,
 * hashCode and toString.
 */
package com.instabug.apm.cache.model;

import kotlin.jvm.internal.Intrinsics;


public final class FragmentSpansEventCacheModel {
    private final long id;
    private final String name;
    private final long startTime;
    private final long duration;
    private final long fragmentId;

    public FragmentSpansEventCacheModel(long id, String name, long startTime, long duration,
                                        long fragmentId) {
        // A null name is rejected before any field is assigned; the four long fields accept any
        // value, including zero or negative numbers.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.fragmentId = fragmentId;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FragmentSpansEventCacheModel)) {
            return false;
        }

        if (this.id != (((FragmentSpansEventCacheModel) other).id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name,
                ((FragmentSpansEventCacheModel) other).name)) {
            return false;
        }

        if (this.startTime != (((FragmentSpansEventCacheModel) other).startTime)) {
            return false;
        }

        if (this.duration != (((FragmentSpansEventCacheModel) other).duration)) {
            return false;
        }

        // This is the last check, so two entries that differ only in fragmentId are unequal.
        return this.fragmentId == (((FragmentSpansEventCacheModel) other).fragmentId);
    }

    @Override
    public int hashCode() {
        // The result is computed as
        // ((((h(id)*31+h(name))*31+h(startTime))*31+h(duration))*31)+h(fragmentId). Int overflow
        // wraps silently, which does not matter for a hash value.
        return ((((Long.hashCode(this.id) * 0x1F + this.name.hashCode()) * 0x1F + Long.hashCode(
                this.startTime)) * 0x1F + Long.hashCode(this.duration)) * 0x1F) + Long.hashCode(
                this.fragmentId);
    }

    @Override
    public String toString() {
        return "FragmentSpansEventCacheModel(id=" + this.id + ", name=" + this.name +
                ", startTime=" + this.startTime + ", duration=" + this.duration +
                ", fragmentId=" + this.fragmentId + ')';
    }
}
