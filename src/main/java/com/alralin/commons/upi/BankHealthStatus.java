/*
 * Bank health levels whose raw value equals each constant's name, with safeValueOf mapping a raw
 * string back to a constant. The static method forwards to the Companion, which walks the
 * constants in declaration order and returns UP when none match.
 */
package com.alralin.commons.upi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BankHealthStatus {
    DOWN("DOWN"),
    UP("UP"),
    FLUCTUATING("FLUCTUATING");
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** Kotlin callers' name for Companion.safeValueOf (the field and the class share the name Companion). */
    public static BankHealthStatus safeValueOf(String str) {
        return Companion.safeValueOf(str);
    }
    private final String rawValue;

    private BankHealthStatus(String str) {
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

        public final BankHealthStatus safeValueOf(String str) {
            Object obj;
            BankHealthStatus[] values = BankHealthStatus.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                }
                BankHealthStatus obj2 = values[i];
                // The comparison is exact and case-sensitive, and Intrinsics.areEqual allows a
                // null argument, so null input simply matches nothing; "down" does not match DOWN.
                if (Intrinsics.areEqual(obj2.getRawValue(), str)) {
                    obj = obj2;
                    break;
                }
                i++;
            }
            BankHealthStatus bankHealthStatus = (BankHealthStatus) obj;
            // Null, lower-case or unknown strings all fall back to UP rather than throwing, unlike
            // the enum's built-in valueOf.
            return bankHealthStatus == null ? BankHealthStatus.UP : bankHealthStatus;
        }
    }
}
