/*
 * Describes a session record as one of two kinds that share a start time and an optional info
 * timestamp. Invalid keeps only those two values, while Migratable also holds the session's
 * directory and whether it ran in the background. Both are immutable value types whose equality,
 * hash and text form cover every field, so equal records can stand in for each other in sets and
 * map keys.
 */
package com.instabug.bganr;

import java.io.File;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionRecord {

    long getStartTime();

    /**
     * Null when the record has no info timestamp; both variants treat two nulls as equal and hash
     * null as 0.
     */
    @Nullable
    Long getInfoTimeStamp();

    public static final class Invalid implements SessionRecord {

        private final long startTime;
        private final Long infoTimeStamp;

        public Invalid(long startTime, Long infoTimeStamp) {
            this.startTime = startTime;
            this.infoTimeStamp = infoTimeStamp;
        }

        @Nullable
        @Override
        public Long getInfoTimeStamp() {
            return this.infoTimeStamp;
        }

        @Override
        public long getStartTime() {
            return this.startTime;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            // The type check comes first, so a Migratable is never equal to an Invalid even when
            // their times match.
            if (!(other instanceof Invalid)) return false;
            Invalid invalid = (Invalid)other;
            if (this.getStartTime() != invalid.getStartTime()) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getInfoTimeStamp(), invalid.getInfoTimeStamp());
            }
        }

        @Override
        public int hashCode() {
            // For example, start time 5 and no info timestamp give Long.hashCode(5) = 5, then 5*31
            // + 0 = 155.
            return Long.hashCode(this.getStartTime()) * 31 + (this.getInfoTimeStamp() == null ? 0 : this.getInfoTimeStamp().hashCode());
        }

        @NotNull
        @Override
        public String toString() {
            return "Invalid(startTime=" + this.getStartTime() + ", infoTimeStamp=" + this.getInfoTimeStamp() + ')';
        }
    }

    public static final class Migratable implements SessionRecord {

        @NotNull
        private final File directory;
        private final long startTime;
        private final boolean isBackground;
        private final Long infoTimeStamp;

        public Migratable(@NotNull File directory, long startTime, boolean isBackground, Long infoTimeStamp) {
            Intrinsics.checkNotNullParameter(directory, "directory");
            this.directory = directory;
            this.startTime = startTime;
            this.isBackground = isBackground;
            this.infoTimeStamp = infoTimeStamp;
        }

        @Nullable
        @Override
        public Long getInfoTimeStamp() {
            return this.infoTimeStamp;
        }

        @Override
        public long getStartTime() {
            return this.startTime;
        }

        @NotNull
        public final File getDirectory() {
            return this.directory;
        }

        public final boolean isBackground() {
            return this.isBackground;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Migratable)) return false;
            Migratable migratable = (Migratable)other;
            // File equality compares abstract pathnames, so the same folder written as two
            // different paths counts as different.
            if (!Intrinsics.areEqual(this.directory, migratable.directory)) {
                return false;
            } else if (this.getStartTime() != migratable.getStartTime()) {
                return false;
            } else if (this.isBackground != migratable.isBackground) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getInfoTimeStamp(), migratable.getInfoTimeStamp());
            }
        }

        @Override
        public int hashCode() {
            int result = this.directory.hashCode();
            // The trailing multiplication by 31 makes room for the background flag, which is added
            // in the next step.
            result = (result * 31 + Long.hashCode(this.getStartTime())) * 31;
            // true counts as 1 and false as 0, so two records that differ only in isBackground get
            // different hashes.
            int background = this.isBackground ? 1 : 0;

            return (result + background) * 31 + (this.getInfoTimeStamp() == null ? 0 : this.getInfoTimeStamp().hashCode());
        }

        @NotNull
        @Override
        public String toString() {
            return "Migratable(directory=" + this.directory + ", startTime=" + this.getStartTime() + ", isBackground=" + this.isBackground + ", infoTimeStamp=" + this.getInfoTimeStamp() + ')';
        }
    }
}
