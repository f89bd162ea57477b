/*
 * Holds one stored compose span row: the composable's name, its spans as a JSON string, whether it
 * shows as a screen, and its start time and duration in microseconds. The two-argument constructor
 * sets the flag to false and both times to 0. All fields are final and exposed only through
 * getters.
 */
package com.instabug.apm.compose.compose_spans.model;

import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpansCacheModel {

    private final String name;

    private final String spansJsonString;

    private final boolean shouldShowAsScreen;

    private final long startTimestampMicros;

    private final long durationMicros;

    public ComposeSpansCacheModel(String name,
                                  String spansJsonString) {
        this(name, spansJsonString, false, 0L, 0L);
    }

    /** The form the SDK's mapper and cursor parser build, with the screen flag, start and duration. */
    public ComposeSpansCacheModel(String name, String spansJsonString, boolean shouldShowAsScreen,
                                  long startTimestampMicros, long durationMicros) {
        this.name = name;
        this.spansJsonString = spansJsonString;
        this.shouldShowAsScreen = shouldShowAsScreen;
        this.startTimestampMicros = startTimestampMicros;
        this.durationMicros = durationMicros;
    }

    public final boolean getShouldShowAsScreen() {
        return this.shouldShowAsScreen;
    }

    public final long getStartTimestampMicros() {
        return this.startTimestampMicros;
    }

    public final long getDurationMicros() {
        return this.durationMicros;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSpansJsonString() {
        return this.spansJsonString;
    }

    /**
     * Equality compares only name and spansJsonString. Two models that differ only in the screen
     * flag or the times therefore compare equal. hashCode uses the same two fields, which keeps
     * equals and hashCode consistent for hash-based collections.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeSpansCacheModel)) {
            return false;
        } else {
            ComposeSpansCacheModel otherModel = (ComposeSpansCacheModel) other;
            if (!Intrinsics.areEqual(this.name, otherModel.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spansJsonString, otherModel.spansJsonString);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, and the 31 multiplier combines the two fields. This matches
        // the null-tolerant comparison in equals.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.spansJsonString == null ? 0 : this.spansJsonString.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text shows only the name and the JSON string, not the flag or the times.
        return "ComposeSpansCacheModel(name=" + this.name + ", spansJsonString=" + this.spansJsonString + ')';
    }
}
