/*
 * Three health levels ranked from 0 for UP to 2 for DOWN, plus a factory that picks a level from a
 * down flag and a message. The static getObject forwards to the Companion instance.
 */
package com.alralin.commons;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HealthStatus {
    UP(0),
    FLUCTUATING(1),
    DOWN(2);
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final int rank;

    private HealthStatus(int i) {
        this.rank = i;
    }

    public final int getRank() {
        return this.rank;
    }

    /** Companion.getObject, for callers that name it on the class (Kotlin's @JvmStatic). */
    public static HealthStatus getObject(boolean z, String str) {
        return Companion.getObject(z, str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final HealthStatus getObject(boolean z, String str) {
            Intrinsics.checkNotNullParameter(str, "healthMessage");
            // The flag wins over any message, so (true, "slow") gives DOWN; with false, a
            // non-empty message gives FLUCTUATING and an empty one gives UP.
            return z ? HealthStatus.DOWN : !TextUtils.isEmpty(str) ? HealthStatus.FLUCTUATING : HealthStatus.UP;
        }
    }
}
