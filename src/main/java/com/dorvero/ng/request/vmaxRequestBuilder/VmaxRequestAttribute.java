package com.dorvero.ng.request.vmaxRequestBuilder;

/**
 * Base of the request attributes: a key, its value, whether the request needs it, and the
 * attribute's own comparison and validation.
 */
public abstract class VmaxRequestAttribute {

    public String key;
    public Object value;
    public boolean required;

    public final boolean isRequired() {
        return required;
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Whether a cached response may serve a new request only when this attribute's value is the
     * same in both.
     */
    public boolean shouldBeUnique() {
        return true;
    }

    public abstract boolean compare(VmaxRequestAttribute requestAttribute);

    public abstract boolean validate();
}
