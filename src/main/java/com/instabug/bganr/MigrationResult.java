/*
 * Bundles three lists produced by a migration: incidents, migrated sessions and their timestamps.
 * The given references are stored without copying. Equality, hashing and toString cover all three
 * lists in that order.
 */
package com.instabug.bganr;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MigrationResult {

    private final List incidents;

    private final List migratedSessions;

    @NotNull
    private final List migratedTimeStamps;

    public MigrationResult(@NotNull List incidents, @NotNull List migratedSessions, @NotNull List migratedTimeStamps) {
        // These checks throw before any field is set, so every instance holds three non-null
        // lists.
        Intrinsics.checkNotNullParameter(incidents, "incidents");
        Intrinsics.checkNotNullParameter(migratedSessions, "migratedSessions");
        Intrinsics.checkNotNullParameter(migratedTimeStamps, "migratedTimeStamps");
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;
        this.migratedTimeStamps = migratedTimeStamps;
    }

    public final List getIncidents() {
        return this.incidents;
    }

    public final List getMigratedSessions() {
        return this.migratedSessions;
    }

    @NotNull
    public final List getMigratedTimeStamps() {
        return this.migratedTimeStamps;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MigrationResult)) return false;
        MigrationResult result = (MigrationResult)other;
        // The lists compare by their own equals, so two results with equal elements in the same
        // order are equal even when the list instances differ.
        if (!Intrinsics.areEqual(this.incidents, result.incidents)) {
            return false;
        } else if (!Intrinsics.areEqual(this.migratedSessions, result.migratedSessions)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.migratedTimeStamps, result.migratedTimeStamps);
        }
    }

    @Override
    public int hashCode() {
        // This is the 31-multiplier combination: with hashes a, b and c the result is (a*31 +
        // b)*31 + c, so 1, 2 and 3 give 1026.
        return ((this.incidents.hashCode() * 31 + this.migratedSessions.hashCode()) * 31 + this.migratedTimeStamps.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        return "MigrationResult(incidents=" + this.incidents + ", migratedSessions=" + this.migratedSessions + ", migratedTimeStamps=" + this.migratedTimeStamps + ')';
    }
}
