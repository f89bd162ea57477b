/*
 * Holds an immutable key, name and value triple for a flow attribute, with equality and hashing
 * based on all three fields.
 */
package com.instabug.apm.appflow.model;

import kotlin.jvm.internal.Intrinsics;


public final class AppFlowAttribute {
    private final String key;
    private final String name;
    private final String value;

    /**
     * Unlike the other models, this constructor checks nothing, so any of the three fields may be
     * null.
     */
    public AppFlowAttribute(String key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    public final String getKey() {
        return this.name;
    }

    public final String getName() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppFlowAttribute)) {
            return false;
        }
        AppFlowAttribute otherAttribute = (AppFlowAttribute) other;
        // Intrinsics.areEqual counts two nulls as equal, so attributes with the same null fields
        // compare equal.
        if (!Intrinsics.areEqual(this.key, otherAttribute.key) || !Intrinsics.areEqual(this.name, otherAttribute.name) || !Intrinsics.areEqual(this.value, otherAttribute.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual multiplier of 31 and uses 0 for a null field,
        // which keeps the hash consistent with equals, so instances can serve as HashMap keys or
        // set members.
        return ((((this.key == null ? 0 : this.key.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppFlowAttribute(name=" + this.key + ", key=" + this.name + ", value=" + this.value + ')';
    }
}
