/*
 * Wraps a long count of seconds as a Time whose unit is always TimeUnit.SECONDS. Static helpers
 * compare, add and convert raw values without creating objects, and box_impl wraps a value when an
 * object is needed.
 */
package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;


public final class Seconds implements Time {
    private final long value;

    /**
     * Multiplies by 1000, so 90 seconds becomes 90000 milliseconds. Beyond about 9.2e15 seconds
     * the long product overflows and wraps silently.
     */
    public static final long getInMillis_MoL0HGc(long j) {
        return Milliseconds.constructor_impl(j * 1000);
    }

    public static TimeUnit getTimeUnit_impl(long j) {
        return TimeUnit.SECONDS;
    }

    @Override
    public TimeUnit getTimeUnit() {
        return getTimeUnit_impl(this.value);
    }

    @Override
    public long getValue() {
        return this.value;
    }

    private Seconds(long j) {
        this.value = j;
    }

    public static final Seconds box_impl(long j) {
        return new Seconds(j);
    }

    public static long constructor_impl(long j) {
        return j;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public static boolean equals_impl(long j, Object obj) {
        // Only another Seconds with the same count is equal, never a Milliseconds holding the same
        // number.
        return (obj instanceof Seconds) && j == ((Seconds) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(long j) {
        return Long.hashCode(j);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(long j) {
        return "Seconds(value=" + j + ')';
    }

    public final long unbox_impl() {
        return this.value;
    }

    public static final int compareTo_dZ_etpc(long j, long j2) {
        return Intrinsics.compare(j, j2);
    }

    /**
     * Adds the raw counts, for example 30 plus 45 gives 75, with ordinary long overflow.
     */
    public static final long plus_d_ewbFk(long j, long j2) {
        return constructor_impl(j + j2);
    }
}
