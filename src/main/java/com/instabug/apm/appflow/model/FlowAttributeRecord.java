/*
 * Ties one attribute key and value to a stored flow by its numeric id, and is the input that
 * AppFlowAttributeMapper writes as a row.
 */
package com.instabug.apm.appflow.model;

import kotlin.jvm.internal.Intrinsics;


public final class FlowAttributeRecord {
    private final long flowId;
    private final String key;
    private final String value;

    /**
     * key and value must be non-null, and flowId is not checked against any stored flow here.
     */
    public FlowAttributeRecord(long flowId, String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.flowId = flowId;
        this.key = key;
        this.value = value;
    }

    public final long getFlowId() {
        return this.flowId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
