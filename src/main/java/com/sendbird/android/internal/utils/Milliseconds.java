/*
 * Wraps a long count as a Time whose unit is always TimeUnit.MILLISECONDS. The static impl helpers
 * take the raw long, so callers can use a value without creating an object, and box_impl makes an
 * instance only when one is needed.
 */
package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;


public final class Milliseconds implements Time {
    private final long value;

    public static final Milliseconds box_impl(long j) {
        return new Milliseconds(j);
    }

    public static final int compareTo_nRu0N0E(long j, long j2) {
        return Intrinsics.compare(j, j2);
    }

    public static TimeUnit getTimeUnit_impl(long j) {
        return TimeUnit.MILLISECONDS;
    }

    @Override
    public long getValue() {
        return this.value;
    }

    @Override
    public TimeUnit getTimeUnit() {
        return getTimeUnit_impl(this.value);
    }

    private Milliseconds(long j) {
        this.value = j;
    }

    public static long constructor_impl(long j) {
        return j;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    /**
     * Equality needs both the same class and the same count. Milliseconds of 5 is therefore never
     * equal to a Seconds of 5, even though both implement Time.
     */
    public static boolean equals_impl(long j, Object obj) {
        return (obj instanceof Milliseconds) && j == ((Milliseconds) obj).unbox_impl();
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
        return "Milliseconds(value=" + j + ')';
    }

    public final long unbox_impl() {
        return this.value;
    }
}
