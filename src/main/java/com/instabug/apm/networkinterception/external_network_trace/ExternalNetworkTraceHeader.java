/*
 * An immutable value holding a trace id, a timestamp, and the header key and value built from
 * them, with equality, hashing and text form covering all four fields.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import kotlin.jvm.internal.Intrinsics;


public final class ExternalNetworkTraceHeader {
    private final String headerKey;
    private final String headerValue;
    private final long timestampMillis;
    private final long traceId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalNetworkTraceHeader)) {
            return false;
        }
        ExternalNetworkTraceHeader externalNetworkTraceHeader = (ExternalNetworkTraceHeader) other;
        // Equality covers the same four fields that hashCode combines, so equal headers always
        // produce equal hash codes.
        return this.traceId == externalNetworkTraceHeader.traceId && this.timestampMillis == externalNetworkTraceHeader.timestampMillis && Intrinsics.areEqual(this.headerKey, externalNetworkTraceHeader.headerKey) && Intrinsics.areEqual(this.headerValue, externalNetworkTraceHeader.headerValue);
    }

    @Override
    public int hashCode() {
        // The fields are folded in with the usual multiply-by-31 scheme. The key and value are
        // non-null because of the constructor checks, so their hashCode calls never hit null.
        return (((((Long.hashCode(this.traceId) * 31) + Long.hashCode(this.timestampMillis)) * 31) + this.headerKey.hashCode()) * 31) + this.headerValue.hashCode();
    }

    @Override
    public String toString() {
        return "ExternalNetworkTraceHeader(traceId=" + this.traceId + ", timestampMillis=" + this.timestampMillis + ", headerKey=" + this.headerKey + ", headerValue=" + this.headerValue + ')';
    }

    public ExternalNetworkTraceHeader(long traceId, long timestampMillis, String headerKey, String headerValue) {
        // Only the two strings are checked. The trace id and timestamp are primitives and accept
        // any long, including zero or negative values.
        Intrinsics.checkNotNullParameter(headerKey, "headerKey");
        Intrinsics.checkNotNullParameter(headerValue, "headerValue");
        this.traceId = traceId;
        this.timestampMillis = timestampMillis;
        this.headerKey = headerKey;
        this.headerValue = headerValue;
    }

    public final String getHeaderKey() {
        return this.headerKey;
    }

    public final String getHeaderValue() {
        return this.headerValue;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final long getTraceId() {
        return this.traceId;
    }
}
