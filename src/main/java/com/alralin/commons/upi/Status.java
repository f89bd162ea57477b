/*
 * Payment status values whose raw value equals each constant's name, with safeValueOf mapping a
 * raw string back to a constant. The static method forwards to the Companion, which walks the
 * constants in declaration order and returns FAILURE when none match.
 */
package com.alralin.commons.upi;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Status {
    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),
    @SerializedName("PENDING")
    PENDING("PENDING"),
    @SerializedName("FAILURE")
    FAILURE("FAILURE");
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** Kotlin callers' name for Companion.safeValueOf (the field and the class share the name Companion). */
    public static Status safeValueOf(String str) {
        return Companion.safeValueOf(str);
    }
    private final String rawValue;

    private Status(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Status safeValueOf(String str) {
            Object obj;
            Status[] values = Status.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                }
                Status obj2 = values[i];
                // The match is exact and case-sensitive; a null argument compares unequal to every
                // raw value instead of throwing.
                if (Intrinsics.areEqual(obj2.getRawValue(), str)) {
                    obj = obj2;
                    break;
                }
                i++;
            }
            Status status = (Status) obj;
            // Null or unmatched input gives FAILURE, so a lower-case "success" becomes FAILURE,
            // not SUCCESS.
            return status == null ? Status.FAILURE : status;
        }
    }
}
